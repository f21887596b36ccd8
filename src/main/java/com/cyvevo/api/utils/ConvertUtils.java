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
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 文字时间转毫秒；无法解析时为 0
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd"（或毫秒时间串）是星期几，如 "周一"
     */
    public static String getDayOfWeek(String date) {
        Calendar c = Calendar.getInstance();
        if (date != null && date.matches("\\d{9,}")) {
            c.setTimeInMillis(Long.parseLong(date));
        } else {
            long millis = getStringToDate(date, "yyyy-MM-dd");
            if (millis == 0) return "";
            c.setTimeInMillis(millis);
        }
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 该时区中 now 所在月份第一天 0 点
     */
    public static long getMonthStartTime(long now, String timeZone) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        c.setTimeInMillis(now);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * 该时区中 now 所在月份最后一天 23:59:59.999
     */
    public static long getMonthEndTime(long now, String timeZone) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        c.setTimeInMillis(getMonthStartTime(now, timeZone));
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }
}
