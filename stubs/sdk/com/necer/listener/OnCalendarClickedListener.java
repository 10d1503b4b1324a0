// Stand-in for NCalendar (fork): com.necer.listener.OnCalendarClickedListener, told the day tapped
// and its cell index on the page.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarClickedListener {

    void onCalendarClick(BaseCalendar baseCalendar, LocalDate localDate, int index);
}
