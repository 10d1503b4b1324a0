// Stand-in for EasySwipeMenuLayout: a horizontal row that shows its content child and its menu child.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EasySwipeMenuLayout extends LinearLayout {
    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Closes the menu: scrolls the row back to its content. */
    public void resetStatus() {
        scrollTo(0, 0);
    }
}
