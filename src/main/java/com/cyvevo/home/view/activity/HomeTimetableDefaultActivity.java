/*
 * Shows a month calendar above a list of the classes for a chosen day. initData asks the presenter
 * for today's schedules and builds the schedule adapter, the placeholder adapter and the calendar
 * adapter. initView styles the title bar and attaches the list and the month pager. initOnClicked
 * sends calendar, paging and back-button events to the HomeTimetableDefaultActClick instance,
 * after first giving it the presenter. showSchedules asks the presenter for the chosen day's rows
 * and the calendar marks, then switches the list between the real adapter and the placeholder.
 * initView and initOnClicked both use objects created in initData, so initData has to run first.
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
import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.R2;
import com.cyvevo.home.adapter.HomeTimetableDefaultAdapter;
import com.cyvevo.home.adapter.HomeTimetableDefaultNullAdapter;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.home.clicklisten.HomeTimetableDefaultActClick;
import com.cyvevo.home.contract.HomeTimetableDefaultActContract;
import com.cyvevo.home.contract.HomeTimetableDefaultActPresenter;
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

@Route(path = "/home/iqb/activity/timetable_default")
public class HomeTimetableDefaultActivity extends HomeTimetableDefaultActContract.View {
    /**
     * Must be set before initData, which calls loadTodaySchedules on it straight away.
     */
    @Inject
    protected HomeTimetableDefaultActPresenter presenter;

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
    /**
     * Assigned only in initData. showSchedules builds a local list with the same name and leaves
     * this field untouched.
     */
    private List classList;
    private HomeTimetableDefaultAdapter adapter;
    private HomeTimetableDefaultNullAdapter nullAdapter;

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        // Fills the @Inject presenter field. This has to happen before initData dereferences
        // presenter.
        homeComponent.injectHomeTimetableDefaultActivity(this);
    }

    @Override
    protected BaseFragment initFragment() {
        return null;
    }

    @Override
    protected int initFragmentId() {
        return 0;
    }

    @Override
    protected void initData() {
        // showSchedules reads adapter, nullAdapter and calendarAdapter, which are all built below,
        // so it must not run before this method returns.
        presenter.loadTodaySchedules();
        // Null on the first call; an existing list is kept if initData runs again.
        if(classList==null){
            classList = new ArrayList();
        }
        adapter = new HomeTimetableDefaultAdapter(classList);
        // single placeholder row, shown when the selected day has no classes
        ArrayList<String> nullList = new ArrayList<>();
        nullList.add(".");
        nullAdapter = new HomeTimetableDefaultNullAdapter(nullList);
        CustomDayView customDayView = new CustomDayView(this, R.layout.home_layout_custom_day);
        // Weeks start on Monday. The click instance is passed in as the adapter's listener, and
        // customDayView, inflated from home_layout_custom_day, becomes its day view.
        calendarAdapter = new CalendarViewAdapter(
                this,
                HomeTimetableDefaultActClick.getInstance(),
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
    }

    @Override
    protected void initOnClicked() {
        // The presenter is handed over before any listener is attached, so no event can reach the
        // instance before it has one.
        HomeTimetableDefaultActClick.getInstance().initPresenter(presenter);
        calendarAdapter.setOnCalendarTypeChangedListener(HomeTimetableDefaultActClick.getInstance());
        monthPager.setPageTransformer(false, HomeTimetableDefaultActClick.getInstance());
        monthPager.addOnPageChangeListener(HomeTimetableDefaultActClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeTimetableDefaultActClick.getInstance());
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

        // Tells RecyclerView that adapter changes never resize the list itself, so it can skip
        // relayout.
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Attaches the still-empty schedule adapter. showSchedules later replaces it with
        // nullAdapter or sets it again after a refresh.
        list.setAdapter(adapter);
        monthPager.setViewHeight(Utils.dpi2px(this, 270.0F));
        CalendarDate today = new CalendarDate();
        showYearView.setText(today.getYear() + "");
        showMonthView.setText(today.getMonth() + "");
        monthPager.setAdapter(calendarAdapter);
        // Runs after setAdapter, so the page at CURRENT_DAY_INDEX exists when the pager moves to
        // it.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_activity_timetable;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showDate(CalendarDate date) {
        showYearView.setText(date.getYear() + "");
        showMonthView.setText(date.getMonth() + "");
    }

    @Override
    public void scrollToPage(int position) {
        monthPager.selectOtherMonth(position);
    }

    @Override
    public void setCurrentPage(int position) {
        // position is ignored. Whatever page is now current, the class list simply scrolls back to
        // its first row.
        list.scrollToPosition(0);
    }

    @Override
    public ArrayList<Calendar> getCalendars() {
        return calendarAdapter.getPagers();
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showSchedules(List<HomeClassListEntity.ScheduleBean> schedules, CalendarDate onDate) {
        // Defaults to the current date. If onDate is given, its day, year and month are copied in,
        // so a null onDate shows today's classes.
        CalendarDate today = new CalendarDate();
        if (onDate != null) {
            today.day = onDate.day;
            today.year = onDate.year;
            today.month = onDate.month;
        }
        // This local list shadows the classList field, which stays as it was.
        ArrayList classList = presenter.buildDaySchedules(schedules, today);
        // An empty result puts the one-row placeholder on the list instead of an empty schedule
        // adapter.
        if(classList.size()==0){
            list.setAdapter(nullAdapter);
        }else {
            adapter.refresh(classList);
            list.setAdapter(adapter);
        }
        // The marks are built from the whole schedules argument, not only from the chosen day's
        // rows.
        HashMap<String, String> markData = presenter.buildScheduleMap(schedules);
        calendarAdapter.setMarkData(markData);
        calendarAdapter.notifyDataChanged(today);
    }
}
