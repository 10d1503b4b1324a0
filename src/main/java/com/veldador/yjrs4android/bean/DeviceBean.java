/*
 * Holds one device's display data: picture, name, id, battery level, network state with its tip
 * text, and two child flags. Values arrive through the full constructor or the setters, and two
 * derived checks read them: isEmpty treats a missing name as no device, and isOnline reduces the
 * network state int to a yes or no.
 */
package com.veldador.yjrs4android.bean;

import android.text.TextUtils;

public class DeviceBean {

    //通用
    private String devicePic;
    private String networkStateTips;
    /**
     * Only the value 1 counts as online in isOnline; 0, 2 or any other number reads as offline.
     */
    private int networkState;//1-->在线
    private String deviceName;
    private int battery;
    private String deviceId;
    private boolean hasChild;
    private boolean hasOtherChild;

    public DeviceBean() {

    }

    /**
     * Assigns every field from its argument in declaration order; the no-argument constructor
     * leaves strings null, ints 0 and booleans false.
     */
    public DeviceBean(String devicePic, String networkStateTips, int networkState, String deviceName, int battery, String deviceId, boolean hasChild, boolean hasOtherChild) {
        this.devicePic = devicePic;
        this.networkStateTips = networkStateTips;
        this.networkState = networkState;
        this.deviceName = deviceName;
        this.battery = battery;
        this.deviceId = deviceId;
        this.hasChild = hasChild;
        this.hasOtherChild = hasOtherChild;
    }

    public String getDevicePic() {
        return devicePic;
    }

    public void setDevicePic(String devicePic) {
        this.devicePic = devicePic;
    }

    public String getNetworkStateTips() {
        return networkStateTips;
    }

    public void setNetworkStateTips(String networkStateTips) {
        this.networkStateTips = networkStateTips;
    }

    public int getNetworkState() {
        return networkState;
    }

    public void setNetworkState(int networkState) {
        this.networkState = networkState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so a bean built with the
     * no-argument constructor reports empty until a name is set; a name of a single space counts
     * as present.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(deviceName);
    }

    /**
     * Exact comparison with 1, for example networkState 1 gives true and 0 gives false.
     */
    public boolean isOnline() {
        return networkState == 1;
    }


    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isHasOtherChild() {
        return hasOtherChild;
    }

    public void setHasOtherChild(boolean hasOtherChild) {
        this.hasOtherChild = hasOtherChild;
    }
}
