// Stand-in device registry for the BLE library stand-in (not part of the real library): the training
// devices within reach of this phone. A run or a test registers each one by name and MAC, e.g.
// StandInDevices.register("YJRS-01", "AA:BB:CC:DD:EE:01"); Ble then scans, connects and reads/writes
// by UUID against it. The device answers the MAC descriptor read with its MAC, takes the Wi-Fi name,
// password and type writes, and after the type write notifies "成功" when those credentials could
// join a network (non-empty name, and no password or one of 8+ characters), otherwise "失败".
package cn.com.heaton.blelibrary.ble;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInDevices {
    // the device's GATT layout, as the app addresses it
    static final UUID SERVICE = UUID.fromString("10000000-0000-0000-0000-000000000000");
    static final UUID READ_NOTIFY = UUID.fromString("11000000-0000-0000-0000-000000000000");
    static final UUID DESC = UUID.fromString("11100000-0000-0000-0000-000000000000");
    static final UUID WRITE_NAME = UUID.fromString("12000000-0000-0000-0000-000000000001");
    static final UUID WRITE_PSW = UUID.fromString("12000000-0000-0000-0000-000000000002");
    static final UUID WRITE_TYPE = UUID.fromString("12000000-0000-0000-0000-000000000003");
    static final UUID WRITE = UUID.fromString("12000000-0000-0000-0000-000000000000");

    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();

    public static synchronized Device register(String name, String mac) {
        Device device = new Device(name, mac);
        DEVICES.put(mac, device);
        return device;
    }

    public static synchronized void clear() {
        DEVICES.clear();
    }

    static synchronized List<Device> all() {
        return new ArrayList<>(DEVICES.values());
    }

    static synchronized Device get(BleDevice bleDevice) {
        Device device = bleDevice == null ? null : DEVICES.get(bleDevice.getBleAddress());
        return device != null && device.bleDevice == bleDevice ? device : null;
    }

    public static final class Device {
        final BleDevice bleDevice;
        BleConnectCallback connectCallback;
        BleNotifyCallback notifyCallback;
        private String wifiName = "";
        private String wifiPassword = "";
        private String wifiType = "";
        private String written = "";
        private String status = "";

        Device(String name, String mac) {
            bleDevice = new BleDevice(mac, name);
        }

        public String getWifiName() {
            return wifiName;
        }

        public String getWifiPassword() {
            return wifiPassword;
        }

        public String getWifiType() {
            return wifiType;
        }

        /** The last text written to the plain write characteristic (the app sends "配置成功"). */
        public String getWritten() {
            return written;
        }

        /** The MAC descriptor's value, as the app decodes it (new String(bytes)). */
        byte[] readDescriptor(UUID service, UUID chr, UUID desc) {
            return SERVICE.equals(service) && READ_NOTIFY.equals(chr) && DESC.equals(desc)
                    ? bleDevice.getBleAddress().getBytes() : null;
        }

        byte[] read(UUID service, UUID chr) {
            return SERVICE.equals(service) && READ_NOTIFY.equals(chr) ? status.getBytes() : null;
        }

        boolean write(UUID service, UUID chr, byte[] data) {
            if (!SERVICE.equals(service) || data == null) {
                return false;
            }
            String value = new String(data);
            if (WRITE_NAME.equals(chr)) {
                wifiName = value;
            } else if (WRITE_PSW.equals(chr)) {
                wifiPassword = value;
            } else if (WRITE_TYPE.equals(chr)) {
                wifiType = value;
            } else if (WRITE.equals(chr)) {
                written = value;
            } else {
                return false;
            }
            return true;
        }

        /** Tries the received credentials; the result becomes the read/notify characteristic's value. */
        byte[] join() {
            boolean joined = !wifiName.isEmpty() && (wifiPassword.isEmpty() || wifiPassword.length() >= 8);
            status = joined ? "成功" : "失败";
            return status.getBytes();
        }
    }
}
