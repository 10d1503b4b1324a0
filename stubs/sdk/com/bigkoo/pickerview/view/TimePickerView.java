// Stand-in for Android-PickerView's TimePickerView: a DatePicker starting at today.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
        datePicker = new DatePicker(options.context);
        contentContainer.addView(datePicker);
    }

    @Override
    protected void returnData(View submit) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields, so the Date is local midnight of the chosen day.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), submit);
    }
}
