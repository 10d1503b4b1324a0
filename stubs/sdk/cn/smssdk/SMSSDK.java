// Stand-in for SMSSDK (cn.smssdk). The app's codes are sent and checked by its own server and the app
// asks SMSSDK for none, so no event comes to a registered handler and none is kept.
package cn.smssdk;

public final class SMSSDK {
    public static void registerEventHandler(EventHandler handler) {
    }

    public static void unregisterEventHandler(EventHandler handler) {
    }
}
