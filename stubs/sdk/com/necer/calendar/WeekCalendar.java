// Stand-in for NCalendar (fork): com.necer.calendar.WeekCalendar, pages by week (Sunday to Saturday).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }

    @Override
    protected LocalDate pageStart(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    @Override
    protected LocalDate shift(LocalDate pageStart, int pages) {
        return pageStart.plusWeeks(pages);
    }
}
