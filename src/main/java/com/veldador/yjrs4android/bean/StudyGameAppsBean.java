/*
 * Groups the apps of one type under a group-wide canOpen flag, read through canOpen(). Each Apps
 * entry has its own canOpen that only setCanOpen writes, so code copying the outer flag down must
 * call it on every entry before reading isCanOpen; until then the entry reports false.
 */
package com.veldador.yjrs4android.bean;

import java.util.List;

/**
 * type：1 游戏，2 学习
 */
public class StudyGameAppsBean {

    private int type;
    private boolean canOpen;
    private List<Apps> apps;

    public int getType() {
        return type;
    }

    public boolean canOpen() {
        return canOpen;
    }

    public List<Apps> getApps() {
        return apps;
    }

    public static class Apps {

        private String icon;
        private String name;
        private String packageName;
        /**
         * open is read-only per app and separate from the copied group flag.
         */
        private boolean open;
        //客户端使用，取自外层的canOpen
        private boolean canOpen;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public boolean isOpen() {
            return open;
        }

        public boolean isCanOpen() {
            return canOpen;
        }

        public void setCanOpen(boolean canOpen) {
            this.canOpen = canOpen;
        }
    }
}
