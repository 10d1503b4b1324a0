// Stand-in for NCalendar (fork): com.necer.painter.CalendarBackground, the drawable behind a page.
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackground {

    /** localDate: the page's first date; the distances: the page's shown and full height */
    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
