// Stand-in for the WeChat open SDK's PayReq (com.tencent.mm.opensdk.modelpay): the unified order's
// fields that the pay request hands to WeChat.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
