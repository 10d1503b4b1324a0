// Stand-in for ShareSDK (cn.sharesdk.framework): hands out the third-party login platforms.
package cn.sharesdk.framework;

public final class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
