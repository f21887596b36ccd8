/*
 * Binds one student row of a class card. It shows the avatar, the nickname, a
 * purchased-over-remaining lesson count and an evaluation button. The button's colour, background
 * and text switch on whether unread parent feedback exists. The button's tag packs the student id,
 * nickname, icon path and last course time into one string joined by "-=-", and a shared singleton
 * click listener is attached to it. A row with no icon path clears any pending Glide load and
 * shows a transparent avatar instead.
 */
package com.cyvevo.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeSenateLiveClick;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

/**
 * description ：课程学员列表
 */

public class HomeStudentSenateListAdapter extends BaseRecycleAdapter<HomeClassListCardEntity.ListBean.ScheduleListBean.StudentListBean> {
    private BaseHomeIQBActivity activity;
    public HomeStudentSenateListAdapter(List<HomeClassListCardEntity.ListBean.ScheduleListBean.StudentListBean> data, BaseHomeIQBActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_student_senate_list_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(BaseViewHolder holder, HomeClassListCardEntity.ListBean.ScheduleListBean.StudentListBean data) {
        IQBTextView labelTv = (IQBTextView) holder.getView(R.id.home_senate_student_label_tv);
        IQBRoundImageView icon = (IQBRoundImageView) holder.getView(R.id.home_senate_student_icon);
        IQBTextView nameTv = (IQBTextView) holder.getView(R.id.home_senate_student_name_tv);
        IQBTextView hourTv = (IQBTextView) holder.getView(R.id.home_senate_student_hour_tv);
        IQBTextView evaluateTv = (IQBTextView) holder.getView(R.id.home_senate_student_evaluate_tv);
        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the else branch.
        if(!TextUtils.isEmpty(data.getStudentIcon())){
            Glide.with(activity).load("http://www.media-host.example:80/"+data.getStudentIcon()).into(icon);
            // For id 7, nickname A and icon p/x.png, the tag reads "7-=-A-=-p/x.png-=-" followed
            // by the last course time.
            evaluateTv.setTag(data.getStudentId()+"-=-"+data.getStudentNickname()+"-=-"+data.getStudentIcon()+"-=-"+data.getLastCourseTime());
        }else {
            // Cancels a pending load and clears an image left over from a recycled row.
            Glide.with(activity).clear(icon);
            icon.setImageResource(R.color.transparent_color);
            // The third field becomes the literal text null, for example "7-=-A-=-null-=-"
            // followed by the time, so anything that splits the tag on "-=-" still gets four
            // fields.
            evaluateTv.setTag(data.getStudentId()+"-=-"+data.getStudentNickname()+"-=-null"+"-=-"+data.getLastCourseTime());
        }

        // Unread feedback selects the red colour, red background and new-feedback text, and
        // everything else selects yellow with the view-evaluation text. All three calls use the
        // same condition, so they always agree.
        evaluateTv.setTextColor(!data.isUnreadFeedback()?activity.getResources().getColor(R.color.home_yellow_label_bottom_color):activity.getResources().getColor(R.color.home_red_label_bottom_color));
        evaluateTv.setBackgroundResource(!data.isUnreadFeedback()?R.drawable.shape_home_yellow_label_bottom:R.drawable.shape_home_red_label_bottom);
        evaluateTv.setText(!data.isUnreadFeedback()?"查看课后评价":"有新的家长反馈");
        evaluateTv.setOnClickListener(HomeSenateLiveClick.getInstance());
        nameTv.setText(data.getStudentNickname());
        // The purchased count comes first, so 20 bought with 5 left shows "20/5".
        hourTv.setText(data.getPurchaseLesson()+"/"+data.getRemainLesson());
    }


}
