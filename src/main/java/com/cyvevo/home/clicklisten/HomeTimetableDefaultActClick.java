/*
 * Drives the default timetable calendar as one shared listener for several widget callbacks. Date
 * taps, month jumps and calendar type changes go straight to the presenter. A page change looks up
 * that page's calendar and loads the schedule for its seed date. As a PageTransformer it fades
 * pages by their distance from the centre, and its click handler only closes the screen.
 */
package com.cyvevo.home.clicklisten;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeTimetableDefaultActPresenter;
import com.cyvevo.src.widget.calendar.component.CalendarAttr;
import com.cyvevo.src.widget.calendar.component.CalendarViewAdapter;
import com.cyvevo.src.widget.calendar.interf.OnSelectDateListener;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.MonthPager;

public class HomeTimetableDefaultActClick extends BaseOnClick<HomeTimetableDefaultActPresenter>
        implements OnSelectDateListener, ViewPager.PageTransformer,
        CalendarViewAdapter.OnCalendarTypeChanged, MonthPager.OnPageChangeListener {

    // 单例
    private static HomeTimetableDefaultActClick instance;

    private HomeTimetableDefaultActClick() {
    }

    public static synchronized HomeTimetableDefaultActClick getInstance() {
        if (null == instance) {
            instance = new HomeTimetableDefaultActClick();
        }
        return instance;
    }

    @Override
    public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
        // Switching the calendar type always returns to page 0.
        getPresenter().changePage(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_title_back_img) {
            // The context must be a FragmentActivity for this cast.
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A null calendar at that position loads nothing. getCalendar is called twice, once for
        // this check and once for the date.
        if (getPresenter().getCalendar(position) != null) {
            CalendarDate date = getPresenter().getCalendar(position).getSeedDate();
            getPresenter().loadScheduleOn(date);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSelectDate(CalendarDate date) {
        // The selected date is passed to the presenter unchanged.
        getPresenter().selectDate(date);
    }

    @Override
    public void onSelectOtherMonth(int offset) {
        // The offset from the calendar is passed to scrollToPage unchanged.
        getPresenter().scrollToPage(offset);
    }

    @Override
    public void transformPage(@NonNull View view, float v) {
        // v is the page offset, with 0 for the centred page. v = 0 gives alpha 1, and v = 0.75
        // gives sqrt(0.25) = 0.5; a page a full width or more away gives 0.
        view.setAlpha((float) Math.sqrt(Math.max(0, 1 - Math.abs(v))));
    }
}
