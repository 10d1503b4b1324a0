// Stand-in for NCalendar (fork): com.necer.calendar.MonthCalendar, pages by month (six weeks shown).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, 6);
    }

    @Override
    protected LocalDate pageStart(LocalDate date) {
        return date.withDayOfMonth(1);
    }

    @Override
    protected LocalDate shift(LocalDate pageStart, int pages) {
        return pageStart.plusMonths(pages);
    }

    @Override
    protected boolean isCurrent(LocalDate date, LocalDate pageDate) {
        return date.getYear() == pageDate.getYear() && date.getMonthOfYear() == pageDate.getMonthOfYear();
    }
}
