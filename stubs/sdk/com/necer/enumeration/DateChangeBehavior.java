// Stand-in for NCalendar (fork): com.necer.enumeration.DateChangeBehavior, why the shown page changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, PAGE, API, CLICK
}
