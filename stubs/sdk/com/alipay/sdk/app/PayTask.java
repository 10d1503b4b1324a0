// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): takes the signed order string and answers
// in the SDK's result map {resultStatus, result, memo}. No Alipay app pays here, so it answers "6001"
// (not paid); only a test's own payer (the user paying in the Alipay app) makes it answer "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    /** Test only: when set, it is given the order string and the answer is paid. */
    public static Consumer<String> payer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("memo", "");
        result.put("result", "");
        if (payer != null) {
            payer.accept(orderInfo);
        }
        result.put("resultStatus", payer != null ? "9000" : "6001");
        return result;
    }
}
