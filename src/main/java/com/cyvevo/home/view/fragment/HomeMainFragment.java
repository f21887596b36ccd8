/*
 * Runs the home dashboard: organization name, teacher avatar and nickname, live-time totals, a
 * pending-forms banner, and a two-column grid of records with a strip of date labels. initData
 * creates the records adapter and asks the presenter for live time and home data. The presenter
 * answers through the show methods, which toggle views and refill the adapter. onResume reloads
 * pending evaluations and re-reads the stored teacher data, nickname and icon. Every click,
 * including clicks on date labels built at run time, goes to the HomeMainClick singleton.
 */
package com.cyvevo.home.view.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.been.home.HomeLiveTimeEntity;
import com.cyvevo.been.home.HomeRecordEntity;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.home.R;
import com.cyvevo.home.R2;
import com.cyvevo.home.adapter.HomeRecordsAdapter;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeMainClick;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.contract.HomeMainFrgContract;
import com.cyvevo.home.contract.HomeMainFrgPresenter;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import base.util.json.GsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * ARouter path through which other modules open the dashboard.
 */
@Route(path = "/home/iqb/fragment/main")
public class HomeMainFragment extends HomeMainFrgContract.View{

    /**
     * Injected through setHomeComponent and handed to the base view by getPresenter.
     */
    @Inject
    protected HomeMainFrgPresenter presenter;

    @BindView(R2.id.home_main_screen_tv)
    IQBTextView homeMainScreenTv;
    @BindView(R2.id.home_main_timetable_img)
    IQBImageView homeMainTimetableImg;

    @BindView(R2.id.home_main_record_list)
    IQBRecyclerView homeMainRecordList;
    @BindView(R2.id.home_main_record_week_scope)
    IQBTextView homeMainRecordWeekScope;
    @BindView(R2.id.home_main_record_scope)
    IQBTextView homeMainRecordScope;
    @BindView(R2.id.home_main_record_time_linear)
    IQBLinearLayout homeMainRecordTimeLinear;
    @BindView(R2.id.home_main_attend_class_linear)
    IQBLinearLayout homeMainAttendClassLinear;
    @BindView(R2.id.home_main_organization_name_tv)
    IQBTextView homeMainOrganizationNameTv;
    @BindView(R2.id.home_main_setting_img)
    IQBImageView homeMainSettingImg;
    @BindView(R2.id.home_main_teacher_icon)
    IQBRoundImageView homeMainTeacherIcon;
    @BindView(R2.id.home_main_teacher_name)
    IQBTextView homeMainTeacherName;
    @BindView(R2.id.home_main_msg_img)
    IQBImageView homeMainMsgImg;

    @BindView(R2.id.home_feedback_layout)
    IQBLinearLayout homeFeedbackLayout;
    @BindView(R2.id.home_feedback_tv)
    IQBTextView homeFeedbackTv;

    @BindView(R2.id.home_main_month_duration)
    IQBTextView homeMainMonthDuration;
    @BindView(R2.id.home_main_my_students)
    IQBTextView homeMainMyStudents;
    @BindView(R2.id.home_main_today_duration)
    IQBTextView homeMainTodayDuration;

    /**
     * Backs the two-column record grid; both record show methods refresh it and then call
     * notifyDataSetChanged.
     */
    private HomeRecordsAdapter recordsAdapter;

    /**
     * Empty-state panel shown in place of the grid and date strip when a record list has no
     * entries.
     */
    @BindView(R2.id.home_no_record_linear)
    IQBLinearLayout homeNoRecordLinear;
    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        homeComponent.injectHomeMainFragment(this);
    }

    @Override
    public void showFirstDayRecords(List<HomeRecordEntity> records) {
        // After unbind this field is null, so a result that arrives late is dropped instead of
        // throwing.
        if(homeNoRecordLinear == null){
            return;
        }
        // An empty list shows the empty panel and hides both the grid and the date strip; a
        // non-empty list does the reverse. The adapter is refilled either way, so an empty list
        // also clears old rows.
        if(records.size()==0){
            homeNoRecordLinear.setVisibility(View.VISIBLE);
            homeMainRecordList.setVisibility(View.GONE);
            homeMainRecordTimeLinear.setVisibility(View.GONE);
        }else{
            homeNoRecordLinear.setVisibility(View.GONE);
            homeMainRecordList.setVisibility(View.VISIBLE);
            homeMainRecordTimeLinear.setVisibility(View.VISIBLE);
        }
        recordsAdapter.refresh(records);
        recordsAdapter.notifyDataSetChanged();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    /**
     * The records adapter is created before the presenter loads anything, so results delivered to
     * showFirstDayRecords or showRecords find it in place.
     */
    @Override
    protected void initData() {
        // The host activity must be a BaseHomeIQBActivity, or this cast throws ClassCastException.
        recordsAdapter = new HomeRecordsAdapter(new ArrayList<>(), (BaseHomeIQBActivity) getActivity());
        presenter.loadLiveTime();
        presenter.loadHomeData();
    }

    /**
     * One shared HomeMainClick serves every clickable view here, including the date labels built
     * in showRecordDates. initPresenter comes first so the handler has the presenter.
     */
    @Override
    protected void initOnClicked() {
        HomeMainClick.getInstance().initPresenter(presenter);
        homeMainTimetableImg.setOnClickListener(HomeMainClick.getInstance());
        homeMainScreenTv.setOnClickListener(HomeMainClick.getInstance());
        homeMainAttendClassLinear.setOnClickListener(HomeMainClick.getInstance());
        recordsAdapter.setItemClickListener(HomeMainClick.getInstance());
        homeMainSettingImg.setOnClickListener(HomeMainClick.getInstance());
        homeMainTeacherIcon.setOnClickListener(HomeMainClick.getInstance());
        homeMainMsgImg.setOnClickListener(HomeMainClick.getInstance());
        homeFeedbackLayout.setOnClickListener(HomeMainClick.getInstance());
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    protected void initView(View view) {
        // The stored teacher data is parsed from JSON into TeacherData only when present, and its
        // agent name fills the organization label.
        if (!TextUtils.isEmpty(getDataManager().getSharePreferenceHelper().getTeacherData())) {
            //设置机构名称
            homeMainOrganizationNameTv.setText(GsonHelper.getInstance()
                    .fromJson(getDataManager().getSharePreferenceHelper().getTeacherData(),
                            TeacherData.class).getAgentName());
        }
        // Two columns, so records lay out in pairs per row.
        homeMainRecordList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeMainRecordList.setAdapter(recordsAdapter);
        // The avatar address is a fixed server prefix joined with the stored icon path; Glide
        // loads it asynchronously into the round image view.
        Glide.with(getActivity())
                .load("http://www.teach-app.example:80/" + getDataManager().getSharePreferenceHelper().getUserIcon())
                .into(homeMainTeacherIcon);
        homeMainTeacherName.setText(getDataManager().getSharePreferenceHelper().getNickName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending evaluations are fetched on every resume rather than in initData, so the feedback
        // banner reflects the count each time the screen returns.
        presenter.loadPendingEvaluations();
        // Repeats the header setup from initView on each resume, so values stored while the
        // fragment was in the background appear.
        if (!TextUtils.isEmpty(getDataManager().getSharePreferenceHelper().getTeacherData())) {
            //设置机构名称
            homeMainOrganizationNameTv.setText(GsonHelper.getInstance()
                    .fromJson(getDataManager().getSharePreferenceHelper().getTeacherData(),
                            TeacherData.class).getAgentName());
        }
        homeMainTeacherName.setText(getDataManager().getSharePreferenceHelper().getNickName());
        Glide.with(getActivity())
                .load("http://www.teach-app.example:80/" + getDataManager().getSharePreferenceHelper().getUserIcon())
                .into(homeMainTeacherIcon);
    }

    @Override
    public void showRecords(List<HomeRecordEntity> records) {
        // Only replaces the grid rows; the empty panel and date strip keep whatever visibility
        // showFirstDayRecords last set.
        recordsAdapter.refresh(records);
        recordsAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showWeek(String dateRange, String year) {
        // dateRange must contain at least one space, otherwise date[1] throws. For "A B", the week
        // view shows year + "年 A" and the scope view shows "B".
        String[] date = dateRange.split(" ");
        homeMainRecordWeekScope.setText(year + "年 " + date[0]);
        homeMainRecordScope.setText(date[1]);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRecordDates(Set<String> dates) {
        // Returns once the views are unbound. Otherwise the strip is rebuilt from scratch on each
        // call, one label per date.
        if (homeMainRecordTimeLinear == null) return;
        homeMainRecordTimeLinear.removeAllViews();
        for (String dateStr : dates) {
            // Each date must have the form year-month-day with numeric parts, or parseInt or the
            // array index throws. Month 3 and day 7 become "03" and "07" for the weekday lookup,
            // while the label shows the raw parts as "3.7".
            String[] dateParts = dateStr.split("-");
            // Inflated with a null parent, so the root layout params from the label XML are not
            // applied, and the strip gives the label LinearLayout defaults when it is added.
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.home_layout_record_title
                    , null);

            homeMainRecordTimeLinear.addView(layout);
            IQBTextView textView = layout.findViewById(R.id.home_layout_record_title_tv);
            textView.setOnClickListener(HomeMainClick.getInstance());
            int year = Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt(dateParts[1]);
            int day = Integer.parseInt(dateParts[2]);
            // month and day padded to two digits
            String date = year + "-"
                    + (month < 10 ? "0" + month : month) + "-"
                    + (day < 10 ? "0" + day : day);
            // Label text is the weekday name from ConvertUtils, three spaces, the raw month and
            // day joined by a dot, then three trailing spaces.
            textView.setText(ConvertUtils.getDayOfWeek(date) + "   "
                    + dateParts[1] + "."
                    + dateParts[2] + "   ");
            // The raw date is stored as the tag on the view that receives the shared click listener.
            textView.setTag(dateStr);
        }
    }


    @Override
    public void showOrganizationName() {
        // Same header update as in initView, plus a null check so a call after unbind changes
        // nothing.
        if (!TextUtils.isEmpty(getDataManager().getSharePreferenceHelper().getTeacherData())) {
            //设置机构名称
            if(homeMainOrganizationNameTv!=null)
            homeMainOrganizationNameTv.setText(GsonHelper.getInstance()
                    .fromJson(getDataManager().getSharePreferenceHelper().getTeacherData(),
                            TeacherData.class).getAgentName());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLiveTime(HomeLiveTimeEntity liveTimeEntity) {
        // Returns once the views are unbound. Otherwise each of the three values is turned into a
        // string by appending it to "", then written to the student-count, today and month labels.
        if (homeMainMyStudents==null)return;
        if (!TextUtils.isEmpty(liveTimeEntity.getStuCount()+"")&&
                !TextUtils.isEmpty(liveTimeEntity.getTodayTime()+"")
                &&!TextUtils.isEmpty(liveTimeEntity.getMonthTime()+"")){
        homeMainMyStudents.setText(liveTimeEntity.getStuCount()+"");
        homeMainTodayDuration.setText(liveTimeEntity.getTodayTime()+"");
        homeMainMonthDuration.setText(liveTimeEntity.getMonthTime()+"");
        }
    }

    @Override
    public void showPendingEvaluations(int size, List<HomeEvaluateListEntity.SetBean> setBeanList) {
        // A size of 1 or more shows the banner with the count appended in full-width parentheses,
        // so size 3 ends the text with （3）. Zero or a negative size hides the banner.
        if (size >= 1) {
            homeFeedbackLayout.setVisibility(View.VISIBLE);
            homeFeedbackTv.setText("待填写课后陪练单（" + size + "）");
        } else {
            homeFeedbackLayout.setVisibility(View.GONE);
        }
    }
}
