// Stand-in for the BLE library's (cn.com.heaton.blelibrary) device model: name, address and link state.
package cn.com.heaton.blelibrary.ble.model;

import android.bluetooth.BluetoothProfile;

public class BleDevice {
    private final String address;
    private final String name;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    public BleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getBleName() {
        return name;
    }

    public String getBleAddress() {
        return address;
    }

    /** One of BluetoothProfile.STATE_DISCONNECTED, STATE_CONNECTING, STATE_CONNECTED. */
    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public boolean isConnected() {
        return connectionState == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == BluetoothProfile.STATE_CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == BluetoothProfile.STATE_DISCONNECTED;
    }

    /** Nothing reads the record back: not kept. */
    public void setScanRecord(ScanRecord scanRecord) {
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + name + ", address=" + address + ", state=" + connectionState + "}";
    }
}
