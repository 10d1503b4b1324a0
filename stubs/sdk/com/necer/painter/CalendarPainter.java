// Stand-in for NCalendar (fork, joda-time API): com.necer.painter.CalendarPainter, draws one day
// cell. The lists hold the calendar's checked dates.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

public interface CalendarPainter {

    void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** a day outside setDateInterval */
    void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate);
}
