// Stand-in for MobPush (com.mob.pushsdk): hands out one registration id per install and keeps the
// receivers. Callbacks come on the main Looper.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

public final class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new ArrayList<>();

    public interface GetRegIdCallback {
        void onCallback(String registrationId);
    }

    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void getRegistrationId(GetRegIdCallback callback) {
        String id = MobSDK.installId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(id));
    }
}
