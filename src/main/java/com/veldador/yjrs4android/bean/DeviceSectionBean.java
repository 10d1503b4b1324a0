/*
 * Heading row of the device list, which DeviceItem wraps as its SECTION type.
 */
package com.veldador.yjrs4android.bean;

public class DeviceSectionBean {

    private String title;
    /**
     * A flag carried next to the title; this class does not act on it.
     */
    private boolean more;

    public DeviceSectionBean(String title, boolean more) {
        this.title = title;
        this.more = more;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMore() {
        return more;
    }
}
