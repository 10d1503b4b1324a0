// Stand-in for a ShareSDK third-party login platform (cn.sharesdk.framework). showUser signs in
// the install's account on that platform: user id = platform name + "_" + the install's id (the one
// MobPush hands out), nickname = platform name + "用户", no avatar. The listener hears onComplete
// on the main Looper.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Authorizes and reads the account; account is ignored (it is always the signed-in one). */
    public void showUser(String account) {
        db.set(name + "_" + MobSDK.installId(), name + "用户");
        PlatformActionListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onComplete(this, ACTION_USER_INFOR, new HashMap<>()));
        }
    }
}
