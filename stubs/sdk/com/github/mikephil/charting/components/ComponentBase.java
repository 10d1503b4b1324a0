// Stand-in for MPAndroidChart 3.0.x: com.github.mikephil.charting.components.ComponentBase.
package com.github.mikephil.charting.components;

/**
 * Only the enabled flag is kept; the library's ComponentBase also holds offsets, text size,
 * typeface and colour.
 */
public abstract class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
