// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk.openapi): registers the app and
// takes a pay request. No WeChat app pays here; only a test's own payer (the user paying in WeChat)
// is given the request.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.function.Consumer;

public class IWXAPI {
    /** Test only: when set, it is given each pay request, as a user paying it would. */
    public static Consumer<PayReq> payer;

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean sendReq(PayReq req) {
        if (payer != null) {
            payer.accept(req);
        }
        // Always true; the WeChat SDK gives false when sending fails.
        return true;
    }
}
