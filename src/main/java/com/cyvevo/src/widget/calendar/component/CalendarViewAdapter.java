package com.cyvevo.src.widget.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvevo.src.widget.calendar.Utils;
import com.cyvevo.src.widget.calendar.interf.IDayRenderer;
import com.cyvevo.src.widget.calendar.interf.OnSelectDateListener;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.Calendar;
import com.cyvevo.src.widget.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 月日历的页：三个 Calendar 轮流使用；页 MonthPager.CURRENT_DAY_INDEX 是本月
 */
public class CalendarViewAdapter extends PagerAdapter {

    private static final int PAGES = 3;

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final CalendarDate thisMonth = new CalendarDate().firstDayOfMonth(0);
    private CalendarDate selectedDate = new CalendarDate();
    private OnCalendarTypeChanged onCalendarTypeChangedListener;

    public CalendarViewAdapter(Context context, OnSelectDateListener listener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        for (int i = 0; i < PAGES; i++) {
            calendars.add(new Calendar(context, listener, weekArrayType, i == 0 ? dayRenderer : dayRenderer.copy(), this));
        }
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % PAGES);
        calendar.showDate(thisMonth.firstDayOfMonth(position - MonthPager.CURRENT_DAY_INDEX));
        calendar.setTag(position);
        if (calendar.getParent() != null) ((ViewGroup) calendar.getParent()).removeView(calendar);
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        if (Integer.valueOf(position).equals(view.getTag())) container.removeView(view);
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDate date) {
        selectedDate = date;
        invalidatePages();
    }

    public void setMarkData(HashMap<String, String> markData) {
        Utils.saveMarkData(markData);
        invalidatePages();
    }

    /**
     * 数据变了：选中 date 并重画
     */
    public void notifyDataChanged(CalendarDate date) {
        setSelectedDate(date);
    }

    private void invalidatePages() {
        for (Calendar calendar : calendars) calendar.invalidate();
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        this.onCalendarTypeChangedListener = listener;
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }
}
