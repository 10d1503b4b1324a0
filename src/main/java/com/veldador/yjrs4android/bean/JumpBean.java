/*
 * Values are fixed by the constructor and only getters follow, so no observer that receives a
 * posted instance can change it.
 */
package com.veldador.yjrs4android.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * LiveEventBus event asking a screen to jump: code is one of the SystemConst.CODE_* values.
 */
public class JumpBean implements LiveEvent {

    private int code;
    /**
     * url is stored as given and may be null; nothing here checks it against code.
     */
    private String url;

    public JumpBean(int code, String url) {
        this.code = code;
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
