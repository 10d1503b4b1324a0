// Stand-in for SecVerify (com.mob.secverify), one-key login: it answers for the phone number the
// device reports (TelephonyManager.getLine1Number(); in Robolectric a test sets it through
// ShadowTelephonyManager.setLine1Number). The number is reduced to its digits, without a leading
// country code 86 on a 13-digit number. Token format (both getOpToken() and getToken()):
// "optoken-" + number, e.g. "optoken-13800138000"; the backend stand-in reads the number back from
// it. Operator: "CUCC" or "CTCC" by the SIM's MCC+MNC, otherwise "CMCC". With no number (no SIM)
// or no MobSDK.init, onFailure. Callbacks come on the main Looper.
package com.mob.secverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public final class SecVerify {
    /**
     * Completes at once without showing any authorization page. SecVerify opens its one-key login
     * page and completes only after the user confirms, so a user cancelling is never reported
     * here.
     */
    public static void verify(VerifyCallback callback) {
        String phone = phone();
        String operator = operator();
        post(() -> {
            if (phone == null) {
                callback.onFailure(noNumber());
            } else {
                callback.onComplete(new VerifyResult("optoken-" + phone, "optoken-" + phone, operator));
            }
        });
    }

    private static String phone() {
        TelephonyManager telephony = telephony();
        String number;
        try {
            number = telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        number = number.replaceAll("\\D", "");
        if (number.length() == 13 && number.startsWith("86")) {
            number = number.substring(2);
        }
        return number.isEmpty() ? null : number;
    }

    private static String operator() {
        TelephonyManager telephony = telephony();
        String simOperator = telephony == null ? "" : telephony.getSimOperator();
        switch (simOperator == null ? "" : simOperator) {
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "CMCC";
        }
    }

    private static TelephonyManager telephony() {
        Context context = MobSDK.getContext();
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static VerifyException noNumber() {
        return new VerifyException("无法获取本机号码");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
