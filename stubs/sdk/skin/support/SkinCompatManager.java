// Stand-in for skin-support's SkinCompatManager: records the chosen skin; no skin package is loaded.
package skin.support;

import skin.support.utils.SkinPreference;

public class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Strategy ignored, nothing loaded; skin-support loads the named skin.
     */
    public void loadSkin(String skinName, int strategy) {
        SkinPreference.getInstance().setSkinName(skinName);
    }

    public void restoreDefaultTheme() {
        SkinPreference.getInstance().setSkinName("");
    }
}
