/*
 * Read-only order entry. price and expireTime are kept as strings, so this class does no numeric
 * or date handling and callers get the text as stored.
 */
package com.veldador.yjrs4android.bean;

public class OrderBean {

    private String title;
    private String info;
    private String price;
    private String expireTime;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getPrice() {
        return price;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
