/*
 * Checks and masks mainland mobile numbers: the check is a full-string regex for 11 digits
 * starting with 1 and then 3–9, and the mask replaces the fourth to seventh characters with
 * asterisks.
 */
package com.veldador.yjrs4android.utils;

import android.text.TextUtils;

public class PhoneFormatCheckUtils {

    /**
     * 大陆手机号：1开头，第二位3~9，共11位
     */
    public static boolean isPhoneLegal(String phone) {
        // matches requires the whole string to fit, so "1380013800" (ten digits) and "12800138000"
        // (second digit 2) both fail.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 隐藏中间四位，如 138****8000；不足11位的原样返回
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // substring(7) keeps everything from the eighth character on, so input longer than 11
        // characters keeps its extra tail after the mask.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
