// Stand-in for NCalendar (fork): com.necer.enumeration.CheckModel. The stand-in calendar keeps any
// number of checked dates (setCheckedDates), as in MULTIPLE.
package com.necer.enumeration;

public enum CheckModel {
    /**
     * NCalendar also defines single-check modes; this stub has only MULTIPLE.
     */
    MULTIPLE
}
