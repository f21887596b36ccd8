/*
 * Shows a month calendar with a list of one day's classes, built from HomeClassSenateListEntity
 * data. initData asks the presenter for today's schedules and creates the schedule, placeholder
 * and calendar adapters. initView styles the title bar and attaches those adapters, and
 * initOnClicked wires them to the HomeTimetableSenateActClick instance; both depend on initData
 * having run first. showSchedules turns a list of ListBean entries and an optional date into that
 * day's rows plus a map of calendar marks. It shows the one-row placeholder when the day's result
 * is empty.
 */
package com.cyvevo.home.view.activity;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.been.home.HomeClassSenateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.R2;
import com.cyvevo.home.adapter.HomeTimetableDefaultNullAdapter;
import com.cyvevo.home.adapter.HomeTimetableSenateAdapter;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.home.clicklisten.HomeTimetableSenateActClick;
import com.cyvevo.home.contract.HomeTimetableSenateActContract;
import com.cyvevo.home.contract.HomeTimetableSenateActPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.view.wight.CustomDayView;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.calendar.Utils;
import com.cyvevo.src.widget.calendar.component.CalendarAttr;
import com.cyvevo.src.widget.calendar.component.CalendarViewAdapter;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.Calendar;
import com.cyvevo.src.widget.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/home/iqb/activity/timetable_senate")
public class HomeTimetableSenateActivity extends HomeTimetableSenateActContract.View {
    /**
     * Package-private so the members injector can set it. It must be set before initData calls
     * loadTodaySchedules on it.
     */
    @Inject
    HomeTimetableSenateActPresenter presenter;

    @BindView(R2.id.show_month_view)
    TextView showMonthView;
    @BindView(R2.id.show_year_view)
    TextView showYearView;
    @BindView(R2.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R2.id.choose_date_view)
    LinearLayout chooseDateView;
    @BindView(R2.id.calendar_view)
    MonthPager monthPager;
    @BindView(R2.id.custom_list)
    IQBRecyclerView list;
    @BindView(R2.id.content)
    CoordinatorLayout content;
    @BindView(R2.id.class_no_content)
    IQBLinearLayout classNoContent;
    @BindView(R2.id.class_content_layout)
    IQBLinearLayout classContentLayout;

    private CalendarViewAdapter calendarAdapter;
    private HomeTimetableSenateAdapter adapter;
    private HomeTimetableDefaultNullAdapter nullAdapter;
    /**
     * Assigned only in initData. showSchedules works on its parameter and the presenter's result
     * and never touches this field.
     */
    private List<HomeClassSenateListEntity.ListBean.ScheduleListBean> classList;

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        // Fills presenter through the component. initData dereferences presenter immediately, so
        // this must come first.
        homeComponent.injectHomeTimetableSenateActivity(this);
    }

    @Override
    public int initFragmentId() {
        return 0;
    }

    @Override
    protected BaseFragment initFragment() {
        return null;
    }

    @Override
    protected void initData() {
        // The adapters that showSchedules needs are created below this call, so showSchedules must
        // not run before initData returns.
        presenter.loadTodaySchedules();
        if(classList==null){
            classList = new ArrayList<>();
        }
        // This adapter takes the activity as well as the list, which starts out empty.
        adapter = new HomeTimetableSenateAdapter(classList, this);
        // single placeholder row, shown when the selected day has no classes
        ArrayList<String> nullList = new ArrayList<>();
        nullList.add(".");
        nullAdapter = new HomeTimetableDefaultNullAdapter(nullList);
        CustomDayView customDayView = new CustomDayView(this, R.layout.home_layout_custom_day);
        // Weeks begin on Monday. The click instance is passed as the calendar's listener and
        // customDayView as its day view.
        calendarAdapter = new CalendarViewAdapter(
                this,
                HomeTimetableSenateActClick.getInstance(),
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
    }

    @Override
    public ArrayList<Calendar> getCalendars() {
        // Depends on initData having created calendarAdapter; called any earlier, this would hit a
        // null.
        return calendarAdapter.getPagers();
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {
        // The click instance gets the presenter before any of the listeners below are registered
        // on it.
        HomeTimetableSenateActClick.getInstance().initPresenter(presenter);
        calendarAdapter.setOnCalendarTypeChangedListener(HomeTimetableSenateActClick.getInstance());
        monthPager.setPageTransformer(false, HomeTimetableSenateActClick.getInstance());
        monthPager.addOnPageChangeListener(HomeTimetableSenateActClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeTimetableSenateActClick.getInstance());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        baseTitleBackImg.setImageResource(R.mipmap.base_back_white_icon);
        baseTitleBackImg.setBackgroundColor(getResources().getColor(R.color.yellow_color));
        baseTitleBackImg.setPadding(
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10)
        );
        titleBarTv.setText(getString(R.string.home_timetable_title_tv));
        titleBarTv.setTextColor(getResources().getColor(R.color.white_color));
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The empty schedule adapter stays on the list until showSchedules swaps in nullAdapter or
        // refreshes it.
        list.setAdapter(adapter);
        monthPager.setViewHeight(Utils.dpi2px(this, 270.0F));
        CalendarDate today = new CalendarDate();
        showYearView.setText(today.getYear() + "");
        showMonthView.setText(today.getMonth() + "");
        monthPager.setAdapter(calendarAdapter);
        // Moves to CURRENT_DAY_INDEX only after the adapter is set, so that page is available.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_activity_timetable;
    }

    @Override
    public void showSchedules(List<HomeClassSenateListEntity.ListBean> classList, CalendarDate onDate) {
        // Starts as the current date and takes day, year and month from onDate when one is given;
        // a null onDate uses today.
        CalendarDate today = new CalendarDate();
        if (onDate != null) {
            today.day = onDate.day;
            today.year = onDate.year;
            today.month = onDate.month;
        }
        ArrayList classLists = presenter.buildDaySchedules(classList, today);
        // An empty day shows the placeholder adapter. Otherwise the schedule adapter is refreshed
        // and then set on the list again.
        if(classLists.size()==0){
            list.setAdapter(nullAdapter);
        }else {
            adapter.refresh(classLists);
            list.setAdapter(adapter);
        }
        // The marks come from the full ListBean list, not only from the rows for the selected day.
        HashMap<String, String> markData = presenter.buildScheduleMap(classList);
        calendarAdapter.setMarkData(markData);
        calendarAdapter.notifyDataChanged(today);
    }

    @Override
    public void scrollToPage(int position) {
        monthPager.selectOtherMonth(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDate(CalendarDate date) {
        showYearView.setText(date.getYear() + "");
        showMonthView.setText(date.getMonth() + "");
    }

    @Override
    public void setCurrentPage(int position) {
        // Ignores position and returns the class list to its first row.
        list.scrollToPosition(0);
    }
}
