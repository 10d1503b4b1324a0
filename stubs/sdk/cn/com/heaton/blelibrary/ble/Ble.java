// Stand-in for the BLE library cn.com.heaton.blelibrary (Ble): scans, connects and reads/writes/notifies
// by UUID against the in-process devices of StandInDevices. Bluetooth must be on (the platform
// BluetoothAdapter, which Robolectric's shadow serves), and options().create(context) must have run.
// Every callback is delivered on the main Looper.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleReadCallback;
import cn.com.heaton.blelibrary.ble.callback.BleReadDescCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Ble<T extends BleDevice> {
    private static final long SCAN_PERIOD = 5000;
    /**
     * Every scan result reports this fixed signal strength, while a real scan reports what the
     * radio measured for each device.
     */
    private static final int RSSI = -60;
    private static final Ble<BleDevice> INSTANCE = new Ble<>();

    private Context context;
    private BleScanCallback<T> scanCallback;
    private int scans;

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    public static Options options() {
        return new Options();
    }

    public static final class Options {
        public <T extends BleDevice> Ble<T> create(Context context) {
            INSTANCE.context = context.getApplicationContext();
            return getInstance();
        }
    }

    /** Reports each registered device once, then onStop after the scan period (5 s). */
    @SuppressWarnings("unchecked")
    public void startScan(BleScanCallback<T> callback) {
        if (!bluetoothOn()) {
            post(() -> callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR));
            return;
        }
        int scan = ++scans;
        scanCallback = callback;
        post(() -> {
            if (scanning(scan, callback)) {
                callback.onStart();
            }
        });
        for (StandInDevices.Device device : StandInDevices.all()) {
            byte[] name = device.bleDevice.getBleName().getBytes(StandardCharsets.UTF_8);
            byte[] record = new byte[name.length + 2];
            record[0] = (byte) (name.length + 1);
            record[1] = 0x09; // complete local name
            System.arraycopy(name, 0, record, 2, name.length);
            post(() -> {
                if (scanning(scan, callback)) {
                    callback.onLeScan((T) device.bleDevice, RSSI, record);
                }
            });
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (scanning(scan, callback)) {
                scanCallback = null;
                callback.onStop();
            }
        }, SCAN_PERIOD);
    }

    /** Drops the callback: a scan callback hears nothing more of its scan. */
    public void cancelCallback(Object callback) {
        if (callback == scanCallback) {
            scanCallback = null;
        }
    }

    public void connect(T device, BleConnectCallback<T> callback) {
        StandInDevices.Device standIn = StandInDevices.get(device);
        if (standIn != null) {
            standIn.connectCallback = callback;
            standIn.notifyCallback = null;
        }
        device.setConnectionState(BluetoothProfile.STATE_CONNECTING);
        post(() -> {
            if (!device.isConnecting()) {
                return;
            }
            callback.onConnectionChanged(device);
            if (standIn == null || !bluetoothOn()) {
                device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                callback.onConnectFailed(device, BluetoothGatt.GATT_FAILURE);
                return;
            }
            device.setConnectionState(BluetoothProfile.STATE_CONNECTED);
            callback.onConnectionChanged(device);
            // Passes null where a real connection hands over its BluetoothGatt, so a callback that
            // touches that argument gets a NullPointerException here.
            callback.onServicesDiscovered(device, null);
            callback.onReady(device);
        });
    }

    @SuppressWarnings("unchecked")
    public void cancelConnecting(T device) {
        StandInDevices.Device standIn = StandInDevices.get(device);
        if (device.isConnecting() && standIn != null) {
            device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
            BleConnectCallback<T> callback = standIn.connectCallback;
            post(() -> callback.onConnectCancel(device));
        }
    }

    @SuppressWarnings("unchecked")
    public void disconnect(T device) {
        StandInDevices.Device standIn = StandInDevices.get(device);
        if (device.isConnected() && standIn != null) {
            device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
            BleConnectCallback<T> callback = standIn.connectCallback;
            post(() -> callback.onConnectionChanged(device));
        }
    }

    public void readDesByUuid(T device, UUID service, UUID chr, UUID desc, BleReadDescCallback<T> callback) {
        StandInDevices.Device standIn = linked(device);
        byte[] value = standIn == null ? null : standIn.readDescriptor(service, chr, desc);
        post(() -> {
            if (value == null) {
                callback.onDescReadFailed(device, BluetoothGatt.GATT_FAILURE);
            } else {
                callback.onDescReadSuccess(device, descriptor(desc, value));
            }
        });
    }

    public void writeDesByUuid(T device, byte[] data, UUID service, UUID chr, UUID desc, BleWriteDescCallback<T> callback) {
        StandInDevices.Device standIn = linked(device);
        boolean ok = standIn != null && standIn.readDescriptor(service, chr, desc) != null;
        post(() -> {
            if (ok) {
                callback.onDescWriteSuccess(device, descriptor(desc, data));
            } else {
                callback.onDescWriteFailed(device, BluetoothGatt.GATT_FAILURE);
            }
        });
    }

    public void readByUuid(T device, UUID service, UUID chr, BleReadCallback<T> callback) {
        StandInDevices.Device standIn = linked(device);
        byte[] value = standIn == null ? null : standIn.read(service, chr);
        post(() -> {
            if (value == null) {
                callback.onReadFailed(device, BluetoothGatt.GATT_FAILURE);
            } else {
                callback.onReadSuccess(device, characteristic(chr, value));
            }
        });
    }

    /** The type write (the last credential) makes the device try the network and notify the result. */
    @SuppressWarnings("unchecked")
    public void writeByUuid(T device, byte[] data, UUID service, UUID chr, BleWriteCallback<T> callback) {
        StandInDevices.Device standIn = linked(device);
        boolean ok = standIn != null && standIn.write(service, chr, data);
        post(() -> {
            if (ok) {
                callback.onWriteSuccess(device, characteristic(chr, data));
            } else {
                callback.onWriteFailed(device, BluetoothGatt.GATT_FAILURE);
            }
        });
        if (ok && StandInDevices.WRITE_TYPE.equals(chr)) {
            post(() -> {
                byte[] status = standIn.join();
                BleNotifyCallback<T> notify = standIn.notifyCallback;
                if (notify != null && device.isConnected()) {
                    notify.onChanged(device, characteristic(StandInDevices.READ_NOTIFY, status));
                }
            });
        }
    }

    public void enableNotifyByUuid(T device, boolean enable, UUID service, UUID chr, BleNotifyCallback<T> callback) {
        StandInDevices.Device standIn = linked(device);
        if (standIn != null && standIn.read(service, chr) != null) {
            standIn.notifyCallback = enable ? callback : null;
        }
    }

    private StandInDevices.Device linked(T device) {
        return device != null && device.isConnected() && bluetoothOn() ? StandInDevices.get(device) : null;
    }

    private boolean scanning(int scan, BleScanCallback<T> callback) {
        return scan == scans && scanCallback == callback;
    }

    private boolean bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return context != null && adapter != null && adapter.isEnabled();
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, byte[] value) {
        // Callbacks get a newly built characteristic with fixed read, write and notify properties
        // and no permissions. It is not the object from a discovered service, so its getService()
        // is null, unlike on a real device.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(value);
        return characteristic;
    }

    private static BluetoothGattDescriptor descriptor(UUID uuid, byte[] value) {
        BluetoothGattDescriptor descriptor = new BluetoothGattDescriptor(uuid, 0);
        descriptor.setValue(value);
        return descriptor;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
