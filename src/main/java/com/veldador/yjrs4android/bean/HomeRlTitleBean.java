/*
 * Immutable row data: the constructor sets title, content and the device flag once, and only
 * getters follow, so changing a row means building a new instance.
 */
package com.veldador.yjrs4android.bean;

public class HomeRlTitleBean {

    private String title;
    private String content;
    private boolean device;

    public HomeRlTitleBean(String title, String content, boolean device) {
        this.title = title;
        this.content = content;
        this.device = device;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isDevice() {
        return device;
    }
}
