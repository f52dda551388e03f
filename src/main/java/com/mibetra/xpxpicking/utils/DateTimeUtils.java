/*
 * Formats months and shifts them. getPreMonth and getNextMonth take a millisecond timestamp, such
 * as one from dateToTimeStamp, move it one month and format it again. Each call builds its own
 * SimpleDateFormat with the China locale.
 */
package com.mibetra.xpxpicking.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 月份的显示与前后翻月
 */
public class DateTimeUtils {

    private static final String MONTH_FORMAT = "yyyy年MM月";

    /** 当前月份，如 2026年12月 */
    public static String getCurrentTime() {
        return new SimpleDateFormat(MONTH_FORMAT, Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /** 按格式解析成毫秒时间戳，解析失败返回当前时间 */
    public static long dateToTimeStamp(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            // With this fallback, a bad string cannot be told apart from the current time.
            return System.currentTimeMillis();
        }
    }

    public static String getPreMonth(long timeStamp, String format) {
        return addMonth(timeStamp, -1, format);
    }

    public static String getNextMonth(long timeStamp, String format) {
        return addMonth(timeStamp, 1, format);
    }

    private static String addMonth(long timeStamp, int months, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Calendar clamps the day: one month back from 31 March gives the last day of February.
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }
}
