// Stand-in for MPAndroidChart 3.0.x: com.github.mikephil.charting.components.XAxis.
package com.github.mikephil.charting.components;

/**
 * The library also offers BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
 */
public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
