/*
 * Holds one content string, with a getter and no setter.
 */
package com.veldador.yjrs4android.bean;

public class AboutUsBean {

    private String content;

    public String getContent() {
        return content;
    }
}
