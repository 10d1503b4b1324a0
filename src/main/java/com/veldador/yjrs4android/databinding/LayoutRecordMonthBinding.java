/*
 * Binds layout_record_month, which holds a MonthCalendar, a WeekBar and an included time section.
 * bind looks up the calendar, the included section and the week bar by id, wrapping the included
 * view with LayoutChangeTimeBinding.bind. It throws a NullPointerException naming the first id it
 * cannot find. The root ConstraintLayout is stored as both rootView and cslMonth.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

public final class LayoutRecordMonthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MonthCalendar calendar;

    @NonNull
    public final ConstraintLayout cslMonth;

    /**
     * A nested binding for the included section, not a raw view.
     */
    @NonNull
    public final LayoutChangeTimeBinding time;

    @NonNull
    public final WeekBar weekbar;

    private LayoutRecordMonthBinding(@NonNull ConstraintLayout rootView, @NonNull MonthCalendar calendar,
                                     @NonNull ConstraintLayout cslMonth, @NonNull LayoutChangeTimeBinding time,
                                     @NonNull WeekBar weekbar) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.cslMonth = cslMonth;
        this.time = time;
        this.weekbar = weekbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordMonthBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's own root. With attachToParent
        // true, addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_record_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordMonthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MonthCalendar calendar = rootView.findViewById(R.id.calendar);
            if (calendar == null) {
                id = R.id.calendar;
                break missingId;
            }

            ConstraintLayout cslMonth = (ConstraintLayout) rootView;

            // Looked up as a plain View and null-checked first, so LayoutChangeTimeBinding.bind
            // below never receives null from this method.
            View time = rootView.findViewById(R.id.time);
            if (time == null) {
                id = R.id.time;
                break missingId;
            }
            LayoutChangeTimeBinding timeBinding = LayoutChangeTimeBinding.bind(time);

            // Checked after the included section was bound, so a missing week bar is reported only
            // once calendar and time were both found.
            WeekBar weekbar = rootView.findViewById(R.id.weekbar);
            if (weekbar == null) {
                id = R.id.weekbar;
                break missingId;
            }

            return new LayoutRecordMonthBinding((ConstraintLayout) rootView, calendar, cslMonth, timeBinding,
                    weekbar);
        }
        // For example, if calendar is absent, id holds R.id.calendar and the message names
        // "com.veldador.yjrs4android:id/calendar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
