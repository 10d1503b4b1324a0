/*
 * Read-only product card with picture, name, description and price, all strings, so the price is
 * returned as stored rather than computed.
 */
package com.veldador.yjrs4android.bean;

public class ProductBean {

    private String pic;
    private String name;
    private String desc;
    private String price;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }
}
