// Stand-in for skin-support's SkinPreference: keeps the chosen skin name in SharedPreferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SkinPreference {
    private static SkinPreference instance;
    private final SharedPreferences preferences;

    private SkinPreference(Context context) {
        preferences = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    /**
     * Lazy here; skin-support needs init(context) first.
     */
    public static synchronized SkinPreference getInstance() {
        if (instance == null) {
            instance = new SkinPreference(Utils.getApp());
        }
        return instance;
    }

    public String getSkinName() {
        return preferences.getString("skin-name", "");
    }

    public SkinPreference setSkinName(String skinName) {
        // Saved at once; skin-support waits for commitEditor().
        preferences.edit().putString("skin-name", skinName).apply();
        return this;
    }
}
