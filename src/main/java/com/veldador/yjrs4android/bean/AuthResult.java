/*
 * Parses a result map into a status, an auth code and a user id at construction; the getters only
 * return what was parsed then. The map itself must not be null.
 */
package com.veldador.yjrs4android.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus "9000" 为成功，result 形如 "auth_code=xx&user_id=yy"
 */
public class AuthResult {

    private String resultStatus;
    private String authCode;
    private String userId;

    public AuthResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // A null or empty result leaves authCode and userId null. Keys other than these two are
        // ignored, and a repeated key keeps its last value.
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                // Limit 2 keeps any later '=' in the value, so "user_id=a=b" gives "a=b"; a pair
                // with no '=' is skipped.
                String[] kv = pair.split("=", 2);
                if (kv.length < 2) {
                    continue;
                }
                if ("auth_code".equals(kv[0])) {
                    authCode = kv[1];
                } else if ("user_id".equals(kv[0])) {
                    userId = kv[1];
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }
}
