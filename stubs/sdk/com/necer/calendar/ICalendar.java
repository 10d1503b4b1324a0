// Stand-in for NCalendar (fork): com.necer.calendar.ICalendar.
package com.necer.calendar;

import com.necer.painter.CalendarBackground;

import java.util.List;

public interface ICalendar {

    /** dates as yyyy-MM-dd */
    void setCheckedDates(List<String> dateList);

    void setCalendarBackground(CalendarBackground calendarBackground) throws IllegalAccessException;
}
