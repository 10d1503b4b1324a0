// Stand-in for SMSSDK (cn.smssdk). The app's codes are sent and checked by its own server, so this
// only keeps the handlers and reports a code request as sent (RESULT_COMPLETE, data Boolean.FALSE)
// to each of them on the main Looper.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        if (!HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static synchronized void getVerificationCode(String country, String phone) {
        for (EventHandler handler : new ArrayList<>(HANDLERS)) {
            new Handler(Looper.getMainLooper()).post(
                    () -> handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE));
        }
    }
}
