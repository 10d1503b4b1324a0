// Stand-in for SMSSDK (cn.smssdk). The app's codes are sent and checked by its own server and the app
// asks SMSSDK for none, so this only keeps the handlers.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public final class SMSSDK {
    private static final List<EventHandler> HANDLERS = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        if (!HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }
}
