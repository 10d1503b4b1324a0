/*
 * Detailed device record: picture, model name and number, serial, version and online flag. It also
 * lists the children attached to the device, each ChildsBean with an id, a nickname and a
 * current-user flag.
 */
package com.veldador.yjrs4android.bean;

import java.util.List;

public class DeviceInfoBean {

    private String devicePic;
    private String modelName;
    private String modelNo;
    private String serialNum;
    private String version;
    private boolean online;
    /**
     * A separate flag, not computed from the childs list.
     */
    private boolean hasOtherChild;
    private List<ChildsBean> childs;

    public String getDevicePic() {
        return devicePic;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getVersion() {
        return version;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isHasOtherChild() {
        return hasOtherChild;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    /**
     * Entries are read-only. currentUser is set per entry, so nothing here stops several entries,
     * or none, from having it.
     */
    public static class ChildsBean {

        private String childId;
        private String nickName;
        private boolean currentUser;

        public String getChildId() {
            return childId;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isCurrentUser() {
            return currentUser;
        }
    }
}
