/*
 * Serializable holder of a device id string and a boolean hasOtherChild flag, read and written
 * only through its plain getter and setter pairs.
 */
package com.veldador.yjrs4android.bean;

import java.io.Serializable;

public class BindDeviceBean implements Serializable {
    private String deviceId;
    private boolean hasOtherChild;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isHasOtherChild() {
        return hasOtherChild;
    }

    public void setHasOtherChild(boolean hasOtherChild) {
        this.hasOtherChild = hasOtherChild;
    }
}
