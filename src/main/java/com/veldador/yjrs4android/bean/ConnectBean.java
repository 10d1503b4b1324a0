/*
 * Pairs a tip text with a network-setup state code for the view to show.
 */
package com.veldador.yjrs4android.bean;

/**
 * 配网状态：0 重置，1 连接失败或断开，2 WiFi已写入，4 设备已加入网络，5 加入网络失败
 */
public class ConnectBean {

    private String tips;
    private int state;

    public ConnectBean(String tips, int state) {
        this.tips = tips;
        this.state = state;
    }

    public String getTips() {
        return tips;
    }

    public int getState() {
        return state;
    }
}
