// Stand-in for NCalendar (fork, 7 arguments): com.necer.listener.OnCalendarMultipleChangedListener,
// told the page's date (year, month, day) whenever the shown page changes.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import java.util.List;

public interface OnCalendarMultipleChangedListener {

    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, int day,
                          List<LocalDate> currPagerCheckedList, List<LocalDate> totalCheckedList,
                          DateChangeBehavior dateChangeBehavior);
}
