// Stand-in for NCalendar (fork): com.necer.calendar.BaseCalendar. A View showing one page of days
// (weeks start on Sunday) around a page date, today at first. A swipe or toLastPager/toNextPager
// turns the page (not past setDateInterval), a tap reports the day; each day cell is drawn by the
// painter.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarClickedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends View implements ICalendar {
    private final int mRows;
    private LocalDate mPageDate = new LocalDate();
    private LocalDate mStart, mEnd;
    private List<LocalDate> mCheckedDates = new ArrayList<>();
    private CalendarPainter mPainter;
    private CalendarBackground mBackground;
    private OnCalendarMultipleChangedListener mChangedListener;
    private OnCalendarClickedListener mClickedListener;
    private float mDownX, mDownY;

    protected BaseCalendar(Context context, AttributeSet attrs, int rows) {
        super(context, attrs);
        mRows = rows;
        mPainter = new DayPainter(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /** the first day of the week or month that holds the date */
    protected abstract LocalDate pageStart(LocalDate date);

    protected abstract LocalDate shift(LocalDate pageStart, int pages);

    /** whether the date belongs to the page's own week or month */
    protected boolean isCurrent(LocalDate date, LocalDate pageDate) {
        return true;
    }

    /** The stand-in keeps any number of checked dates (MULTIPLE). */
    public void setCheckMode(CheckModel checkModel) {
    }

    /** yyyy-MM-dd */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        mStart = LocalDate.parse(startFormatDate);
        mEnd = LocalDate.parse(endFormatDate);
        invalidate();
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        mPainter = calendarPainter;
        invalidate();
    }

    @Override
    public void setCheckedDates(List<String> dateList) {
        mCheckedDates = new ArrayList<>();
        for (String date : dateList) {
            mCheckedDates.add(LocalDate.parse(date));
        }
        invalidate();
    }

    @Override
    public void setCalendarBackground(CalendarBackground calendarBackground) {
        mBackground = calendarBackground;
        invalidate();
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        mChangedListener = listener;
    }

    public void setOnCalendarClickedListener(OnCalendarClickedListener listener) {
        mClickedListener = listener;
    }

    /** every day the page shows, from its first Sunday */
    public List<LocalDate> getCurrPagerDateList() {
        List<LocalDate> dates = new ArrayList<>();
        LocalDate first = pageStart(mPageDate);
        first = first.minusDays(first.getDayOfWeek() % 7);
        for (int i = 0; i < mRows * 7; i++) {
            dates.add(first.plusDays(i));
        }
        return dates;
    }

    /** the first day of the shown week or month */
    public LocalDate getFirstDate() {
        return pageStart(mPageDate);
    }

    public void toLastPager() {
        toPage(-1);
    }

    public void toNextPager() {
        toPage(1);
    }

    public void toToday() {
        mPageDate = new LocalDate();
        changed(DateChangeBehavior.API);
    }

    private boolean inInterval(LocalDate date) {
        return (mStart == null || !date.isBefore(mStart)) && (mEnd == null || !date.isAfter(mEnd));
    }

    /** The new page's date is today if it shows today, else its first day. */
    private void toPage(int pages) {
        LocalDate start = shift(pageStart(mPageDate), pages);
        LocalDate today = new LocalDate();
        LocalDate old = mPageDate;
        mPageDate = pageStart(today).equals(start) ? today : start;
        for (LocalDate date : getCurrPagerDateList()) {
            if (isCurrent(date, mPageDate) && inInterval(date)) {
                changed(DateChangeBehavior.PAGE);
                return;
            }
        }
        mPageDate = old;
    }

    private void changed(DateChangeBehavior behavior) {
        requestLayout();
        invalidate();
        if (mChangedListener == null) {
            return;
        }
        List<LocalDate> pageChecked = new ArrayList<>();
        for (LocalDate date : getCurrPagerDateList()) {
            if (isCurrent(date, mPageDate) && mCheckedDates.contains(date)) {
                pageChecked.add(date);
            }
        }
        mChangedListener.onCalendarChange(this, mPageDate.getYear(), mPageDate.getMonthOfYear(),
                mPageDate.getDayOfMonth(), pageChecked, mCheckedDates, behavior);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        changed(DateChangeBehavior.INITIALIZE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mRows * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackground != null) {
            Drawable background = mBackground.getBackgroundDrawable(getFirstDate(), getHeight(), getHeight());
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        List<LocalDate> dates = getCurrPagerDateList();
        LocalDate today = new LocalDate();
        float width = getWidth() / 7f;
        float height = getHeight() / (float) mRows;
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            RectF rectF = new RectF(i % 7 * width, i / 7 * height, (i % 7 + 1) * width, (i / 7 + 1) * height);
            if (!inInterval(date)) {
                mPainter.onDrawDisableDate(canvas, rectF, date);
            } else if (!isCurrent(date, mPageDate)) {
                mPainter.onDrawLastOrNextMonth(canvas, rectF, date, mCheckedDates);
            } else if (date.equals(today)) {
                mPainter.onDrawToday(canvas, rectF, date, mCheckedDates);
            } else {
                mPainter.onDrawCurrentMonthOrWeek(canvas, rectF, date, mCheckedDates);
            }
        }
    }

    /** A swipe of a fifth of the width turns the page; a tap on a day in the interval reports it, and one on the page's own week or month selects it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 5f) {
                toPage(dx < 0 ? 1 : -1);
            } else {
                performClick();
                int column = Math.min(6, (int) (mDownX * 7 / getWidth()));
                int row = Math.min(mRows - 1, (int) (mDownY * mRows / getHeight()));
                LocalDate date = getCurrPagerDateList().get(row * 7 + column);
                if (mClickedListener != null && inInterval(date)) {
                    mClickedListener.onCalendarClick(this, date, row * 7 + column);
                }
                // Only a day of the shown week or month becomes the page date, and a tap never
                // adds it to or removes it from the checked dates, unlike NCalendar in MULTIPLE
                // mode, which toggles a tapped date's check.
                if (isCurrent(date, mPageDate) && inInterval(date)) {
                    mPageDate = date;
                    changed(DateChangeBehavior.CLICK);
                }
            }
        }
        return true;
    }

    /** Draws the day numbers when the app sets no painter: today red, other months and disabled days grey. */
    private static class DayPainter implements CalendarPainter {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DayPainter(float textSize) {
            mPaint.setTextSize(textSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        private void day(Canvas canvas, RectF rectF, LocalDate date, int color) {
            mPaint.setColor(color);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rectF.centerX(), rectF.centerY() + mPaint.getTextSize() / 3, mPaint);
        }

        @Override
        public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
            day(canvas, rectF, localDate, Color.RED);
        }

        @Override
        public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
            day(canvas, rectF, localDate, Color.BLACK);
        }

        @Override
        public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
            day(canvas, rectF, localDate, Color.LTGRAY);
        }

        @Override
        public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
            day(canvas, rectF, localDate, Color.LTGRAY);
        }
    }
}
