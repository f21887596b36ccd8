package com.cyvevo.home.clicklisten;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeTimetableSenateActPresenter;
import com.cyvevo.src.widget.calendar.component.CalendarAttr;
import com.cyvevo.src.widget.calendar.component.CalendarViewAdapter;
import com.cyvevo.src.widget.calendar.interf.OnSelectDateListener;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.MonthPager;

/**
 * This is the timetable listener for the senate variant. It adds the live button, which either
 * shows the big-class notice or opens the class list.
 */
public class HomeTimetableSenateActClick extends BaseOnClick<HomeTimetableSenateActPresenter>
        implements OnSelectDateListener, ViewPager.PageTransformer,
        CalendarViewAdapter.OnCalendarTypeChanged, MonthPager.OnPageChangeListener {

    // 单例
    private static HomeTimetableSenateActClick instance;

    private HomeTimetableSenateActClick() {
    }

    /**
     * The instance is created on first use and shared. The method is synchronized so that two
     * first calls cannot create two instances.
     */
    public static synchronized HomeTimetableSenateActClick getInstance() {
        if (null == instance) {
            instance = new HomeTimetableSenateActClick();
        }
        return instance;
    }

    @Override
    public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
        // Every switch of calendar type jumps back to page 0, whatever the new type is.
        getPresenter().changePage(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_title_back_img) {
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        } else if (v.getId() == R.id.home_timetable_students_live_tv) {
            // The live button's tag must be a Boolean, or the cast fails. true means a big class,
            // whose button only shows a notice.
            if ((boolean) v.getTag()) { // 大班课
                getPresenter().showBigClassNotice();
            } else {
                // Otherwise it navigates only while its label reads exactly "去上课". Any other label
                // makes the click do nothing.
                if (!((TextView) v).getText().equals("去上课")) {
                    return;
                }
                ARouter.getInstance()
                        .build("/home/iqb/activity/class_list")
                        .navigation();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getCalendar can return null for a position. In that case no schedule is loaded.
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
        getPresenter().selectDate(date);
    }

    @Override
    public void onSelectOtherMonth(int offset) {
        getPresenter().scrollToPage(offset);
    }

    @Override
    public void transformPage(@NonNull View view, float v) {
        // v is the page offset. v = 0 gives alpha 1, v = 0.75 gives alpha 0.5, and |v| >= 1 gives 0.
        view.setAlpha((float) Math.sqrt(Math.max(0, 1 - Math.abs(v))));
    }
}
