/*
 * Carries one orderInfo string, read through its only getter.
 */
package com.veldador.yjrs4android.bean;

public class AliPayInfoBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
