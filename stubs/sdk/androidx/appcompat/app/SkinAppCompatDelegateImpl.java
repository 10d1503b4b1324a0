// Stand-in for skin-support's SkinAppCompatDelegateImpl: hands out AppCompat's own delegate.
package androidx.appcompat.app;

import android.app.Activity;

public class SkinAppCompatDelegateImpl {
    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        return AppCompatDelegate.create(activity, callback);
    }
}
