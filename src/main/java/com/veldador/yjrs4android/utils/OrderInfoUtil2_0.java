/*
 * Builds the parameters of a fast-login authorization request for Alipay and turns them into query
 * strings. buildAuthInfoMap fills fixed fields plus the caller's ids. buildOrderParam gives the
 * sorted, URL-encoded key=value string, and getSign signs the same sorted pairs unencoded and
 * returns a "sign=" fragment. Both go through join, so the key order is the same in what is sent
 * and in what is signed.
 */
package com.veldador.yjrs4android.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝授权参数的拼接与签名（RSA2 为 SHA256withRSA，RSA 为 SHA1withRSA）
 */
public class OrderInfoUtil2_0 {

    /**
     * 支付宝快捷登录授权参数
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
        Map<String, String> map = new HashMap<>();
        map.put("apiname", "com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        map.put("app_id", appId);
        map.put("app_name", "mc");
        map.put("biz_type", "openservice");
        map.put("pid", pid);
        map.put("product_id", "APP_FAST_LOGIN");
        map.put("scope", "kuaijie");
        map.put("target_id", targetId);
        map.put("auth_type", "AUTHACCOUNT");
        // This value must agree with the rsa2 flag later passed to getSign, which picks the digest
        // that matches it.
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return map;
    }

    /**
     * 按键排序拼接 key=value&...，value 做 URL 编码
     */
    public static String buildOrderParam(Map<String, String> map) {
        // Values are URL-encoded here, unlike the text getSign signs.
        return join(map, true);
    }

    /**
     * 对按键排序拼接的 key=value&...（未编码）签名，返回 "sign=" 加 URL 编码后的签名；
     * 私钥（PKCS8，Base64）无效时签名为空
     */
    public static String getSign(Map<String, String> map, String privateKey, boolean rsa2) {
        String sign = "";
        try {
            // The key is a Base64 PKCS#8 blob. Bad Base64, a bad key or an unavailable algorithm
            // all land in the catch, leaving sign empty so the result is just "sign=".
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            // The signature covers the unencoded pairs (encode false), not the encoded string
            // buildOrderParam produces.
            signature.update(join(map, false).getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 on one line; the result is URL-encoded because Base64 can
            // contain +, / and =.
            sign = encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "sign=" + sign;
    }

    private static String join(Map<String, String> map, boolean encode) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in natural String order whatever map type was passed;
        // for example, "apiname" comes before "app_id" because 'i' sorts before 'p'.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            // The separator goes before every pair except the first, so there is no leading or
            // trailing &.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode ? encode(entry.getValue()) : entry.getValue());
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
