/*
 * Wraps a scanned BluetoothDevice with a selection flag for the add-device list.
 */
package com.veldador.yjrs4android.bean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

/**
 * 系统扫描到的蓝牙设备，同一设备（地址）视为同一项
 */
public class BluetoothBean {

    private BluetoothDevice dev;
    private boolean select;

    public BluetoothBean(BluetoothDevice dev, ScanResult result, boolean select) {
        this.dev = dev;
        this.select = select;
    }

    public BluetoothDevice getDev() {
        return dev;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * select takes no part in equality, so contains and indexOf find an entry whether or not it is
     * selected. dev must be non-null, because equals and hashCode dereference it.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BluetoothBean && dev.equals(((BluetoothBean) o).dev);
    }

    @Override
    public int hashCode() {
        return dev.hashCode();
    }
}
