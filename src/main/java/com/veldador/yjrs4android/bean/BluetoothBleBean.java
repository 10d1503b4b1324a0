/*
 * Wraps a library BleDevice with a selection flag for the add-device list.
 */
package com.veldador.yjrs4android.bean;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * BLE库扫描到的设备，同一地址视为同一项
 */
public class BluetoothBleBean {

    private BleDevice bleDevice;
    private boolean select;

    public BluetoothBleBean(BleDevice bleDevice, boolean select) {
        this.bleDevice = bleDevice;
        this.select = select;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Equality compares address strings only and ignores select. A device with a null address
     * throws here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BluetoothBleBean && bleDevice.getBleAddress().equals(((BluetoothBleBean) o).bleDevice.getBleAddress());
    }

    @Override
    public int hashCode() {
        return bleDevice.getBleAddress().hashCode();
    }
}
