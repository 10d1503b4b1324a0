/*
 * Mutable record of per-page state with public fields that callers read and write directly, with
 * no getters or setters. Every int field starts at -1 and every String field at null, so a reader
 * can tell a field never filled in from one set to 0 or to an empty string. toString prints all
 * fields for inspection.
 */
package com.veldador.yjrs4android.bean;

/**
 * 存储页面状态的数据bean
 */
public class PageBean {

    public String deviceId;//设备id,

    public String deviceName;//设备名字

    /**
     * Starts at -1 like every int field here, so step 0 can be told apart from a step never
     * assigned.
     */
    public int setp = -1;//步骤

    public String productId;//产品号

    public String orderId;//订单id,

    public String orderNumber;//订单号

    public String orderPrice;

    /**
     * -1 until assigned, so an order state of 0 is not mistaken for an unset one.
     */
    public int orderState = -1;//订单状态

    public String addressId;//地址id

    public int trainId = -1;//训练计划id

    public String childName;//孩子姓名

    public int online = -1;//设备在线离线

    public String produceId;//孩子详情id

    public String macAddress;//mac地址

    public int addState = -1;//添加设备状态

    public int inputState = -1;//输入内容状态

    public int resetState = -1;//重新配网状态

    /**
     * -1 until assigned; 0 and 1 or any other number set later are distinct from that start value.
     */
    public int isClock = -1;//签到状态


    @Override
    public String toString() {
        // Lists every field in declaration order, with string values in single quotes; a null
        // string prints as 'null' inside the quotes and an unset int prints as -1.
        return "PageBean{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", setp=" + setp +
                ", productId='" + productId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", orderPrice='" + orderPrice + '\'' +
                ", orderState=" + orderState +
                ", addressId='" + addressId + '\'' +
                ", trainId=" + trainId +
                ", childName='" + childName + '\'' +
                ", online=" + online +
                ", produceId='" + produceId + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", addState=" + addState +
                ", inputState=" + inputState +
                ", resetState=" + resetState +
                ", isClock=" + isClock +
                '}';
    }
}
