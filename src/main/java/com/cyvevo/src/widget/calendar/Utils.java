package com.cyvevo.src.widget.calendar;

import android.content.Context;

import java.util.HashMap;

/**
 * 日历工具：dp 换算与日期标记（键为 CalendarDate.toString()，如 "2024-3-5"）
 */
public final class Utils {

    private static HashMap<String, String> markData = new HashMap<>();

    private Utils() {
    }

    public static int dpi2px(Context context, float dpi) {
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }

    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    public static void saveMarkData(HashMap<String, String> data) {
        markData = data == null ? new HashMap<>() : data;
    }
}
