/*
 * Converts between epoch milliseconds and date text, names weekdays and finds month bounds.
 * Formatting and parsing use the device's default time zone with the Chinese locale. The
 * month-bound methods take an explicit time-zone ID, and getMonthEndTime builds on
 * getMonthStartTime.
 */
package com.cyvevo.api.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间转换（设备时区）
 */
public final class ConvertUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private ConvertUtils() {
    }

    /**
     * 毫秒时间转文字；pattern 为空时为 "yyyy-MM-dd HH:mm:ss"（补零）
     */
    public static String timeStamp2Date(long millis, String pattern) {
        // Each call makes a new SimpleDateFormat, so no instance of that non-thread-safe class is
        // shared; for example, 0 ms on a device at UTC+8 gives "1970-01-01 08:00:00".
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 文字时间转毫秒；无法解析时为 0
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            // A null date or pattern raises NullPointerException, and that case, like unparsable
            // text, yields 0.
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd"（或毫秒时间串）是星期几，如 "周一"
     */
    public static String getDayOfWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        // Nine or more digits are read as epoch milliseconds, for example "1700000000000";
        // anything else, null included, goes through the yyyy-MM-dd parse.
        if (date != null && date.matches("\\d{9,}")) {
            calendar.setTimeInMillis(Long.parseLong(date));
        } else {
            long millis = getStringToDate(date, "yyyy-MM-dd");
            // Unparsable or null text returns an empty string instead of a weekday.
            if (millis == 0) return "";
            calendar.setTimeInMillis(millis);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_DAYS
        // starting from Sunday.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 该时区中 now 所在月份第一天 0 点
     */
    public static long getMonthStartTime(long now, String timeZone) {
        // TimeZone.getTimeZone falls back to GMT for an unknown ID.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 该时区中 now 所在月份最后一天 23:59:59.999
     */
    public static long getMonthEndTime(long now, String timeZone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.setTimeInMillis(getMonthStartTime(now, timeZone));
        // The start of this month plus one month, minus 1 ms, is the last millisecond of this
        // month: a February start becomes 1 March 00:00:00.000, then 28 or 29 February
        // 23:59:59.999.
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
