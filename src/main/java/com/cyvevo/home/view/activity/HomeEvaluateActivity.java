/*
 * Shows one item at a time from an evaluation list that arrives as JSON in the intent. It displays
 * the student's avatar, name, class time range and pictures, and either the existing comment as
 * read-only text or an input box with a submit action. initView reads evaluateList and position,
 * which only initData sets, so initData has to run before it. The previous and next buttons, the
 * back image, the submit text and the input box all report to one shared HomeEvaluateInputClick
 * instance, which holds the presenter. The view calls back into showAdjacent and showInputCount,
 * and getLiveId, getComment and getStudentId report on the current item.
 */
package com.cyvevo.home.view.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.clicklisten.HomeEvaluateInputClick;
import com.cyvevo.home.contract.HomeEvaluateActContract;
import com.cyvevo.home.contract.HomeEvaluateActPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;
import com.google.gson.reflect.TypeToken;

import base.util.json.GsonHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/home/iqb/activity/evaluate")
public class  HomeEvaluateActivity extends HomeEvaluateActContract.View {

    /**
     * 当前课程位置
     */
    private int position;

    /**
     * 课程列表
     */
    private List<HomeEvaluateListEntity.SetBean> evaluateList;

    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.home_evaluate_particulars_icon_img)
    IQBRoundImageView homeEvaluateParticularsIconImg;
    @BindView(R.id.home_evaluate_particulars_name_tv)
    IQBTextView homeEvaluateParticularsNameTv;
    @BindView(R.id.home_evaluate_particulars_time_tv)
    IQBTextView homeEvaluateParticularsTimeTv;
    @BindView(R.id.home_evaluate_particulars_pic_linear)
    IQBLinearLayout homeEvaluateParticularsPicLinear;
    @BindView(R.id.return_msg_content_tv)
    IQBTextView returnMsgContentTv;
    @BindView(R.id.return_msg_content)
    IQBEditText returnMsgContent;
    @BindView(R.id.return_msg_content_num_tv)
    IQBTextView returnMsgContentNumTv;
    @BindView(R.id.home_previous_bt)
    IQBButton homePreviousBt;
    @BindView(R.id.home_next_bt)
    IQBButton homeNextBt;

    /**
     * Filled by setHomeComponent; initOnClicked passes it to the click handler, so injection has
     * to have happened before then.
     */
    @Inject
    HomeEvaluateActPresenter presenter;

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        homeComponent.injectHomeEvaluateActivity(this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_activity_evaluate_particulars;
    }

    @Override
    protected BaseFragment initFragment() {
        return null;
    }

    @Override
    protected int initFragmentId() {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Editing mode is used when the comment is null or empty, or contains the fixed
        // placeholder text checked here. It shows the input box, submit action and counter;
        // otherwise the comment is shown read-only.
        if (TextUtils.isEmpty(evaluateList.get(position).getComment()) || evaluateList.get(position).getComment().contains("教师未填写评价")) {
            returnMsgContentTv.setVisibility(View.GONE);
            returnMsgContent.setVisibility(View.VISIBLE);
            titleBarSubmitTv.setVisibility(View.VISIBLE);
            returnMsgContentNumTv.setVisibility(View.VISIBLE);
        } else {
            returnMsgContentTv.setVisibility(View.VISIBLE);
            returnMsgContent.setVisibility(View.GONE);
            returnMsgContentTv.setText(evaluateList.get(position).getComment());
            titleBarSubmitTv.setVisibility(View.GONE);
            returnMsgContentNumTv.setVisibility(View.GONE);
        }

        // The title bar setup runs again on each initView call, including the redraws that
        // showAdjacent triggers.
        titleBarSubmitTv.setText(R.string.home_evaluate_submit_tv);
        titleBarSubmitTv.setTextColor(getResources().getColor(R.color.white_color));
        baseTitleBackImg.setImageResource(R.mipmap.base_back_white_icon);
        baseTitleBackImg.setBackgroundColor(getResources().getColor(R.color.yellow_color));
        baseTitleBackImg.setPadding(getResources().getDimensionPixelSize(R.dimen.x10), getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10), getResources().getDimensionPixelSize(R.dimen.x10));

        // When the item has no student, the current user's icon and nickname from preferences are
        // shown instead; the HH:mm start~end range comes from the item in both cases.
        if(evaluateList.get(position).getStudent() != null){
            // The icon path is appended to a fixed media base URL before Glide loads it.
            Glide.with(this).load("http://www.media.example:80/" + evaluateList.get(position).getStudent().getIcon()).into(homeEvaluateParticularsIconImg);
            homeEvaluateParticularsNameTv.setText(evaluateList.get(position).getStudent().getNickname());
            homeEvaluateParticularsTimeTv.setText(getString(R.string.home_evaluate_class_time_tv) +
                    ConvertUtils.timeStamp2Date(evaluateList.get(position).getStartAt(), "HH:mm") + "~" +
                    ConvertUtils.timeStamp2Date(evaluateList.get(position).getEndAt(), "HH:mm"));
        }else{
            Glide.with(this).load("http://www.media.example:80/" + getDataManager().getSharePreferenceHelper().getUserIcon()).into(homeEvaluateParticularsIconImg);
            homeEvaluateParticularsNameTv.setText(getDataManager().getSharePreferenceHelper().getNickName());
            homeEvaluateParticularsTimeTv.setText(getString(R.string.home_evaluate_class_time_tv) +
                    ConvertUtils.timeStamp2Date(evaluateList.get(position).getStartAt(), "HH:mm") + "~" +
                    ConvertUtils.timeStamp2Date(evaluateList.get(position).getEndAt(), "HH:mm"));
        }

        // Cleared first so that paging to another item does not add its pictures to those of the
        // previous one.
        homeEvaluateParticularsPicLinear.removeAllViews();

        // One LayoutParams object is shared by every picture: wrap-content width, full height and
        // an x20 left margin.
        LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        picParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.x20);

        // A null picture list simply leaves the strip empty.
        if(evaluateList.get(position).getPicUrl() != null){
            for (String url : evaluateList.get(position).getPicUrl()) {
                IQBRoundImageView img = new IQBRoundImageView(this);
                img.setmBorderRadius((int) getResources().getDimension(R.dimen.x10));
                homeEvaluateParticularsPicLinear.addView(img, picParams);

                Glide.with(this).load("http://www.media.example:80/" + url).into(img);
            }
        }
    }

    @Override
    protected void initData() {
        // The position defaults to 0 when the extra is missing; the list is parsed with a
        // TypeToken so Gson keeps the SetBean element type.
        position = getIntent().getIntExtra(getString(R.string.home_evaluate_intent_data_position), 0);
        evaluateList = GsonHelper.getInstance().fromJson(getIntent().getStringExtra(getString(R.string.home_evaluate_intent_data_list)),
                new TypeToken<List<HomeEvaluateListEntity.SetBean>>() {}.getType());
    }

    @Override
    protected void initOnClicked() {
        // A single listener instance serves every control and the text watcher; it needs the
        // presenter before any click arrives.
        HomeEvaluateInputClick.getInstance().initPresenter(presenter);

        homePreviousBt.setOnClickListener(HomeEvaluateInputClick.getInstance());
        homeNextBt.setOnClickListener(HomeEvaluateInputClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeEvaluateInputClick.getInstance());
        titleBarSubmitTv.setOnClickListener(HomeEvaluateInputClick.getInstance());
        returnMsgContent.addTextChangedListener(HomeEvaluateInputClick.getInstance());
    }

    @Override
    public HomePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showAdjacent(boolean next) {
        // Steps one item and redraws, staying within 0 and size - 1. Example: with 3 items at
        // position 2, next returns with no change; at position 1 it moves to 2 and calls initView.
        if (next) {
            //判断 如果是对后一个 直接返回
            if (position == evaluateList.size() - 1) {
                return;
            }

            position++;

        } else {
            //判断 如果是第一个 直接返回
            if (position == 0) {
                return;
            }

            position--;
        }

        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInputCount(int num) {
        // Example: 37 gives "37/100". This method only shows the count; the limit is not enforced
        // here.
        returnMsgContentNumTv.setText(num + "/100");
    }

    @Override
    public String getLiveId() {
        // Reads the item at the current position, so the value follows paging, as getStudentId
        // does.
        return evaluateList.get(position).getLiveId();
    }

    @Override
    public String getComment() {
        // Reads the input box even when it is hidden in read-only mode.
        return returnMsgContent.getText().toString();
    }

    @Override
    public String getStudentId() {
        return evaluateList.get(position).getStudentId();
    }
}
