// Stand-in for FlycoTabLayout's CommonTabLayout: a row of centred tabs (24 dp icon over the title), the
// chosen tab in the theme's accent colour with its selected icon, taps reported to the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;
    private final int selectColor;
    private final int unselectColor = Color.parseColor("#818791");

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray theme = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        selectColor = theme.getColor(0, Color.BLUE);
        theme.recycle();
    }

    /**
     * An empty list leaves an empty row in this stub, and a null list throws a
     * NullPointerException at size(); FlycoTabLayout instead throws an IllegalStateException for
     * either case before building any tab.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities = tabEntitys;
        removeAllViews();
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(tabEntities.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the tab selected: its selected icon and the accent colour; the others show their unselected icon. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            int icon = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView iconView = (ImageView) tab.getChildAt(0);
            if (icon != 0) {
                iconView.setImageResource(icon);
            }
            iconView.setVisibility(icon != 0 ? VISIBLE : GONE);
            ((TextView) tab.getChildAt(1)).setTextColor(i == currentTab ? selectColor : unselectColor);
            tab.setSelected(i == currentTab);
        }
    }
}
