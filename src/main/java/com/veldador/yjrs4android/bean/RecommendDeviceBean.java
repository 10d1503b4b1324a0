/*
 * Read-only recommended product: id, name, description, picture and a link url, all strings. It
 * has no setters, so any field that was never filled reads as null, productLinkUrl included.
 */
package com.veldador.yjrs4android.bean;

public class RecommendDeviceBean {

    private String productId;
    private String productName;
    private String productDesc;
    private String productPic;
    private String productLinkUrl;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductLinkUrl() {
        return productLinkUrl;
    }
}
