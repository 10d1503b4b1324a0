// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app): answers an auth request for the
// Alipay account of this install (one user id per install, kept in the app's preferences) with a
// fresh auth code, in the SDK's result map {resultStatus, result, memo}. Auth info without its RSA2
// sign (empty, or signed with no key): "4000".
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("memo", "");
        if (TextUtils.isEmpty(authInfo) || !authInfo.matches(".*&sign=[^&]+.*")) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            return result;
        }
        SharedPreferences prefs = activity.getSharedPreferences("alipay_stand_in", Activity.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            userId = String.format("2088%012d", (long) (new Random().nextDouble() * 1e12));
            prefs.edit().putString("userId", userId).apply();
        }
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "") + "&user_id=" + userId);
        return result;
    }
}
