// Stand-in for MobPush (com.mob.pushsdk): hands out one registration id per install. No push arrives
// through it, so a receiver is taken and not kept. Callbacks come on the main Looper.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

public final class MobPush {
    public interface GetRegIdCallback {
        void onCallback(String registrationId);
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
    }

    public static void getRegistrationId(GetRegIdCallback callback) {
        String id = MobSDK.installId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(id));
    }
}
