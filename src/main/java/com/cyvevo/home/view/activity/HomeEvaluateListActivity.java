/*
 * Shows the class records of one student: a header with the student's photo, name, teacher line
 * and last class time, above a scrolling list of evaluations. initData reads the student id and
 * creates the adapter. initView wires the list and its endless-scroll listener to the presenter.
 * initOnClicked routes item, back and title-bar clicks through the shared HomeMessageClick
 * instance. Records come back through showFirstPage and showEvaluations, which replace the list,
 * and through appendEvaluations, which adds to it; onRestart queries again with the same id.
 */
package com.cyvevo.home.view.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.adapter.HomeEvaluateListAdapter;
import com.cyvevo.home.clicklisten.HomeEndLessOnScrollListener;
import com.cyvevo.home.clicklisten.HomeMessageClick;
import com.cyvevo.home.contract.HomeEvaluateListActContract;
import com.cyvevo.home.contract.HomeEvaluateListActPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描    述：点评列表
 */

@Route(path = "/home/iqb/activity/evaluate_list")
public class HomeEvaluateListActivity extends HomeEvaluateListActContract.View {

    /**
     * An empty result ends the screen with a toast instead of showing a header. Otherwise the
     * header is filled from intent extras and the first record, and the adapter's rows are
     * replaced with the records.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showFirstPage(List<HomeEvaluateListEntity.SetBean> setBeans) {
        // setBeans.get(0) below is reached only in the else branch, so it never runs on an empty
        // list.
        if (setBeans.size() == 0) {
            ToastUtils.showShort("该学生暂无上课记录！");
            ActivityHelper.getInstance().finishActivity();
        } else {
            // The icon extra is appended to a fixed address prefix, and Glide loads the result
            // into the round image view.
            Glide.with(this).load("http://www.host.example:80/" + getIntent().getStringExtra("recordsStudentIcon")).into(homeEvaluateParticularsIconImg);//头像
            homeEvaluateParticularsNameTv.setText(getIntent().getStringExtra("recordsStudentName"));//姓名
            //点评老师
            homeEvaluateParticularsNameCardTv.setVisibility(View.VISIBLE);
            homeEvaluateParticularsNameCardTv.setText(setBeans.get(0).getTeacher().getNickname());
            // Every occurrence of 老师 is removed from the nickname before the phrase 老师的小班课教学 is
            // appended. A nickname already ending in 老师 therefore does not show it twice.
            homeEvaluateParticularsNameCardTv.setText(setBeans.get(0).getTeacher().getNickname().replace("老师", "") + "老师的小班课教学");
            //最近上课
            if (Long.parseLong(getIntent().getStringExtra("recordsStudentLastTime")) == 0) {
                homeEvaluateParticularsTimeTv.setText(getString(R.string.home_evaluate_list_recently_tv) + "--");
            } else {
                homeEvaluateParticularsTimeTv.setText(getString(R.string.home_evaluate_list_recently_tv) + ConvertUtils.timeStamp2Date(Long.parseLong(getIntent().getStringExtra("recordsStudentLastTime")), null));
            }
            adapter.refresh(setBeans);//Adapter刷新
        }
    }

    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    @BindView(R.id.home_evaluate_particulars_icon_img)
    IQBRoundImageView homeEvaluateParticularsIconImg;
    @BindView(R.id.home_evaluate_particulars_name_tv)
    IQBTextView homeEvaluateParticularsNameTv;
    @BindView(R.id.home_evaluate_particulars_name_card_tv)
    IQBTextView homeEvaluateParticularsNameCardTv;
    @BindView(R.id.home_evaluate_particulars_time_tv)
    IQBTextView homeEvaluateParticularsTimeTv;
    @Inject
    HomeEvaluateListActPresenter presenter;

    /**
     * Set once in initData from the intent, then reused by onRestart and getStudentId.
     */
    private String studentId;
    /**
     * Created in initData. Every list update goes through it, and getEvaluations returns its data.
     */
    private HomeEvaluateListAdapter adapter;

    @Override
    public void setHomeComponent(HomeComponent component) {
        component.injectHomeEvaluateListActivity(this);
    }

    @Override
    public String getStudentId() {
        // The student id read from the intent, not user input.
        return studentId;
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_activity_evaluate_list;
    }

    @Override
    protected BaseFragment initFragment() {
        return null;
    }

    @Override
    protected int initFragmentId() {
        return 0;
    }

    /**
     * This uses adapter, which is assigned only in initData, so initData must run first.
     * initPresenter is called before the listener is attached, so the one shared listener has this
     * activity's presenter before any click reaches it.
     */
    @Override
    protected void initOnClicked() {
        HomeMessageClick.getInstance().initPresenter(presenter);
        adapter.setItemClickListener(HomeMessageClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeMessageClick.getInstance());
        titleBarSubmitTv.setOnClickListener(HomeMessageClick.getInstance());
    }

    @Override
    protected void initView() {
        // The submit text starts as the list title string; showEvaluations later swaps it for the
        // submit string.
        titleBarSubmitTv.setTextColor(getResources().getColor(R.color.white_color));
        titleBarSubmitTv.setText(R.string.home_evaluate_list_title_tv);

        baseTitleBackImg.setImageResource(R.mipmap.base_back_white_icon);
        baseTitleBackImg.setBackgroundColor(getResources().getColor(R.color.yellow_color));
        baseTitleBackImg.setPadding(getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10));

        // The scroll listener is built on the same layout manager the recycler uses, and the
        // presenter is passed to it as its load-more callback.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        homeEvaluateListRecycler.setLayoutManager(layoutManager);
        homeEvaluateListRecycler.setAdapter(adapter);
        HomeEndLessOnScrollListener scrollListener = new HomeEndLessOnScrollListener(layoutManager).setLoadMoreCallback(presenter);
        homeEvaluateListRecycler.addOnScrollListener(scrollListener);
    }

    @BindView(R.id.home_evaluate_list_recycler)
    IQBRecyclerView homeEvaluateListRecycler;

    @Override
    protected void onRestart() {
        super.onRestart();
        // The list is re-queried with the same student id each time the activity returns from
        // stopped.
        presenter.searchRecord(studentId);
    }

    @Override
    protected void initData() {
        // The student id's intent key is itself a string resource, so sender and receiver must use
        // the same resource.
        studentId = getIntent().getStringExtra(getString(R.string.home_evaluate_intent_data_records));
        presenter.searchRecord(studentId);
        // The adapter starts empty; only the show and append methods fill it.
        adapter = new HomeEvaluateListAdapter(new ArrayList<>(), this);
    }

    /**
     * Replaces all rows with setBeans and switches the title-bar submit text to the submit string.
     */
    @Override
    public void showEvaluations(List<HomeEvaluateListEntity.SetBean> setBeans) {
        titleBarSubmitTv.setText(R.string.home_evaluate_title_submit_tv);
        adapter.refresh(setBeans);
    }

    /**
     * Adds to the existing rows rather than replacing them, then redraws the whole list.
     */
    @Override
    public void appendEvaluations(List<HomeEvaluateListEntity.SetBean> setBeans) {
        adapter.addData(setBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<HomeEvaluateListEntity.SetBean> getEvaluations() {
        return adapter.getData();
    }
}
