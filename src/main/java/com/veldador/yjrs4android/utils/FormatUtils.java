/*
 * Static helpers that turn numbers and date strings into display text: durations in minutes,
 * distances in metres, timestamps, a stopwatch-style timer and money with two decimals. One more
 * helper checks whether the current time falls inside a daily window. Each method builds its own
 * SimpleDateFormat or DecimalFormat per call, so none of them shares state. The date methods catch
 * ParseException, print it, and return an empty string or false.
 */
package com.veldador.yjrs4android.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class FormatUtils {
    /**
     * 显示时间
     *
     * @param minute
     * @return
     */
    public static String formatMinTime(int minute) {
        // Negative input is shown as 0min. Under an hour the minutes are shown as they are, so 45
        // gives "45min".
        if (minute < 0) {
            return "0min";
        }
        if (minute < 60) {
            return minute + "min";
        }
        //如果时长大于60min 显示小时
        int hour = minute / 60;
        // For example, 135 gives 2 and 15, shown as "2h15min", and 120 gives "2h".
        int remainingMinutes = minute % 60;
        if (remainingMinutes == 0) {
            return hour + "h";
        }
        return hour + "h" + remainingMinutes + "min";
    }

    /**
     * 距离显示
     *
     * @param distance
     * @return 800m  1km
     */
    public static String formatDistance(double distance) {
        String unit = "m";
        // Rounds to whole metres first. Only values above 1000 switch to km, and integer division
        // drops the remainder. So 999.6 gives "1000m" and 1800 gives "1km".
        long showDis = Math.round(distance);
        if (showDis > 1_000) {
            unit = "km";
            showDis /= 1_000;
        }
        return showDis + unit;
    }

    public static String formatTime(String timeStr) {
        // The input is read as Shanghai time and written in the device's zone with the same
        // pattern. On a device set to UTC, an input time of 08:00:00 comes out as 00:00:00 on the
        // same day.
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputSdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        outputSdf.setTimeZone(TimeZone.getDefault());


        try {
            Date date = inputSdf.parse(timeStr);
            Log.d("timeZone", "formatTime: =======" + date);
            return outputSdf.format(date.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化消息时间
     * @param msgTime
     * @return
     */
    public static String formatMsgTime(String msgTime) {
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both formats use the device's zone, so only the shape changes: the year and the seconds
        // are dropped.
        SimpleDateFormat outputSdf = new SimpleDateFormat("MM-dd HH:mm");


        try {
            return outputSdf.format(Objects.requireNonNull(inputSdf.parse(msgTime)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化计时
     *
     * @param time 时间毫秒
     * @return
     */
    public static String formatTimer(long time) {
        // Milliseconds are truncated to whole seconds, and hours are not capped at 24. For
        // example, 3,725,000 ms gives 3725 s, which is hour 1, min 2 and sec 5, so "01:02:05".
        // Hours of 10 or more print without a leading zero, and under an hour the result is just
        // "mm:ss".
        int totalSeconds = (int) (time / 1000);
        String timerStr = "";
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int hour = totalSeconds / 3600;
        int min = totalMinutes % 60;
        if (hour > 0) {
            if (hour < 10) {
                if (min < 10) {
                    if (seconds < 10) {
                        timerStr = "0" + hour + ":0" + min + ":0" + seconds;
                    } else {
                        timerStr = "0" + hour + ":0" + min + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        timerStr = "0" + hour + ":" + min + ":0" + seconds;
                    } else {
                        timerStr = "0" + hour + ":" + min + ":" + seconds;
                    }
                }
            } else {
                if (min < 10) {
                    if (seconds < 10) {
                        timerStr = hour + ":0" + min + ":0" + seconds;
                    } else {
                        timerStr = hour + ":0" + min + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        timerStr = hour + ":" + min + ":0" + seconds;
                    } else {
                        timerStr = hour + ":" + min + ":" + seconds;
                    }
                }
            }
        } else {
            if (min < 10) {
                if (seconds < 10) {
                    timerStr = "0" + min + ":0" + seconds;
                } else {
                    timerStr = "0" + min + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    timerStr = min + ":0" + seconds;
                } else {
                    timerStr = min + ":" + seconds;
                }
            }
        }
        return timerStr;
    }

    /**
     * 判断当前时间是否处于当天的开始时间和结束时间之间
     *
     * @param startTime 开始时间 HH:mm:ss
     * @param endTime   结束时间 HH:mm:ss
     * @return
     */
    public static boolean isAvailableTime(String startTime, String endTime) {
        // Only the hours, minutes and seconds of each string are used. They are copied onto
        // today's date in the device's zone so they can be compared with now.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getDefault());


        //获取当前日期的时间
        Date currentTime = new Date();


        try {
            //获取传递过来的开始时间的 小时 分钟 秒
            Date parseStartTime = sdf.parse(startTime);
            int startHour = parseStartTime.getHours();
            int startMinute = parseStartTime.getMinutes();
            int startSecond = parseStartTime.getSeconds();
            //获取传递过来的结束时间的 小时 分钟 秒
            Date parseEndTime = sdf.parse(endTime);
            int endHour = parseEndTime.getHours();
            int endMinute = parseEndTime.getMinutes();
            int endSecond = parseEndTime.getSeconds();


            //将开始和结束时间设置为当天日期的时间
            Calendar calendar = Calendar.getInstance();
            //将开始时间的时 分 秒 设置为当天的时间 以便于和当前时间比较
            calendar.set(Calendar.HOUR_OF_DAY, startHour);
            calendar.set(Calendar.MINUTE, startMinute);
            calendar.set(Calendar.SECOND, startSecond);
            //获取到开始时间
            Date startDate = calendar.getTime();
            //将结束时间的时 分 秒 设置为当天的时间 以便于和当前时间比较
            calendar.set(Calendar.HOUR_OF_DAY, endHour);
            calendar.set(Calendar.MINUTE, endMinute);
            calendar.set(Calendar.SECOND, endSecond);
            //获取到结束时间
            Date endDate = calendar.getTime();


            //判断当前时间是否处于开始时间和结束时间之间
            return currentTime.after(startDate) && currentTime.before(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return false;
    }

    public static String forMatMoney(double money) {
        // Always gives two decimals and at least one integer digit, so 5 gives "5.00" and 0.5
        // gives "0.50". DecimalFormat rounds half-even by default.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(money);
    }
}
