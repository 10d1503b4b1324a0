/*
 * Paints each day cell of a calendar from the necer calendar library, whose draw callbacks receive
 * the cell rectangle, the date and the list of checked dates. Today gets a filled circle: the
 * checked color if it is checked, grey otherwise. It also shows the character 今 in place of its
 * number. Other days get a circle only when checked, with white text on it and black text off it.
 * Days of the previous or next month draw the same way but with faded text. All text goes through
 * one shared Paint, so each text method sets its size, color and alpha before drawing.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.veldador.yjrs4android.R;
import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 订票时间样式
 */
public class TicketPainter implements CalendarPainter {

    private Context mContext;
    private ICalendar mICalendar;

    protected Paint mTextPaint;
    protected Paint mBgPaint;
    protected Paint mTodayBgPaint;

    private int mCircleRadius;

    public TicketPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mTodayBgPaint = getPaint();
        mBgPaint.setColor(mContext.getResources().getColor(R.color.color_FC6011));
        mTodayBgPaint.setColor(mContext.getResources().getColor(R.color.color_D7D7D7));
        // Circle radius of 12dp, converted to pixels once for this screen's density.
        mCircleRadius = DensityUtil.dp2px(context, 12f);
        try {
            // The lambda ignores its arguments, so every date gets the same background drawable.
            mICalendar.setCalendarBackground((localDate, datePickerControllerType, calendarBackground) -> mContext.getResources().getDrawable(R.drawable.shape_calender));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Disabled dates are left blank: nothing is painted.
     */
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        // Background goes first so the text is drawn on top of the circle.
        drawTodaySelectBg(canvas, rectF, checkedDateList.contains(localDate), true);
        drawTodaySolar(canvas, rectF, localDate, checkedDateList.contains(localDate), true);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), true);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList) {
        // Passing false only fades the text; drawSelectBg ignores isCurrentMonth, so a checked
        // adjacent-month day still gets a full circle.
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), false);
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), false);
    }

    /**
     * 绘制背景
     *
     * @param canvas canvas
     * @param rectF  rectF
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isPointDate, boolean isCurrentMonth) {
        if (isPointDate) {
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        }
    }

    /**
     * 绘制背景
     *
     * @param canvas canvas
     * @param rectF  rectF
     */
    private void drawTodaySelectBg(Canvas canvas, RectF rectF, boolean isPointDate, boolean isCurrentMonth) {
        if (isPointDate) {
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        } else {
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mTodayBgPaint);
        }
    }

    /**
     * 绘制日期数字
     *
     * @param canvas   canvas
     * @param rectF    rectF
     * @param localDate localDate
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isPointDate, boolean isCurrentMonth) {
        // Size must be set before getBaseLineY, which reads the font metrics of this same paint.
        mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 11f));
        mTextPaint.setColor(isPointDate ? Color.WHITE : Color.BLACK);
        // Alpha is applied after setColor, because setColor replaces the alpha too; 100 of 255
        // gives the faded adjacent-month look.
        mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);


        canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
    }

    /**
     * 绘制今天的文字
     *
     * @param canvas   canvas
     * @param rectF    rectF
     * @param today    today
     */
    private void drawTodaySolar(Canvas canvas, RectF rectF, LocalDate today, boolean isPointDate, boolean isCurrentMonth) {
        mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 11f));
        mTextPaint.setColor(Color.WHITE);
        // onDrawToday always passes true, so today's label is drawn fully opaque.
        mTextPaint.setAlpha(isCurrentMonth ? 255 : 100);


        canvas.drawText("今", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
    }

    private int getBaseLineY(RectF rectF) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and bottom positive, so this centers the glyph box vertically; e.g.
        // centerY 50, top -30, bottom 8 gives 50 + 15 - 4 = 61.
        return (int) (rectF.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
    }

    public void setSelectDays(List<String> tickets) {
        // Passes the strings unchanged to the calendar's checked-date setter.
        mICalendar.setCheckedDates(tickets);
    }
}
