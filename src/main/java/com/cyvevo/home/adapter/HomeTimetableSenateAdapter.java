/*
 * Binds small-class and big-class lesson cards. Each bind builds a fresh nested adapter with an
 * eight-column grid of the lesson's students. An arrow toggles that grid between collapsed and
 * show-all, with its state held in the arrow's tag. The go-to-class button carries the big-class
 * flag as its tag for a shared listener. Small classes hide the arrow and, near or during the
 * lesson, turn the button into an active one. Otherwise the button becomes grey countdown text.
 * The class-type label, course name and start-to-end time range are set last.
 */
package com.cyvevo.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeClassSenateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.clicklisten.HomeTimetableSenateActClick;
import com.cyvevo.home.view.activity.HomeTimetableSenateActivity;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

/**
 * description ：大小班课程列表
 */
public class HomeTimetableSenateAdapter extends BaseRecycleAdapter<HomeClassSenateListEntity.ListBean.ScheduleListBean> {
    private HomeTimetableSenateActivity activity;
    public HomeTimetableSenateAdapter(List<HomeClassSenateListEntity.ListBean.ScheduleListBean> data, HomeTimetableSenateActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_timetable_senate_list_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(BaseViewHolder holder, HomeClassSenateListEntity.ListBean.ScheduleListBean data) {
        IQBRecyclerView iqbRecyclerView = (IQBRecyclerView)holder.getView(R.id.home_timetable_students_layout);
        IQBTextView labelTv = (IQBTextView) holder.getView(R.id.home_timetable_students_type_tv);
        IQBTextView nameTv = (IQBTextView) holder.getView(R.id.home_timetable_students_title_tv);
        IQBTextView timeLabel = (IQBTextView) holder.getView(R.id.home_timetable_students_label_tv);
        IQBTextView timeTv = (IQBTextView) holder.getView(R.id.home_timetable_students_time_tv);
        IQBTextView goTv = (IQBTextView) holder.getView(R.id.home_timetable_students_live_tv);
        IQBTextView imgDown = (IQBTextView) holder.getView(R.id.home_timetable_senate_unfold_icon_img);
        // A new nested adapter is created on every bind, so the expand state from a recycled row's
        // earlier entity never carries over.
        HomeTimetableSenateItemAdapter adapter = new HomeTimetableSenateItemAdapter(data.getStudentList(),activity);
        iqbRecyclerView.setLayoutManager(new GridLayoutManager(activity,8));
        iqbRecyclerView.setAdapter(adapter);
        // Resetting the tag to false and the icon to down on every bind makes each card start
        // collapsed. The visibility is restored here because small-class cards hide the arrow
        // further down.
        imgDown.setTag(false);
        imgDown.setBackgroundResource(R.drawable.home_timetable_icon_down);
        imgDown.setVisibility(View.VISIBLE);
        // The shared listener receives only the view, so the tag is how it tells a big class from
        // a small class.
        goTv.setTag(data.isBigClass());
        goTv.setOnClickListener(HomeTimetableSenateActClick.getInstance());
        imgDown.setOnClickListener(v -> {
            // Flips the boolean tag in place. The next two lines read it back, so show-all and the
            // up icon go together, and collapsed goes with the down icon.
            v.setTag(!((boolean)v.getTag()));
            adapter.setShowAll((Boolean) v.getTag());
            imgDown.setBackgroundResource(!(boolean) v.getTag()?R.drawable.home_timetable_icon_down:R.drawable.home_timetable_icon_up);
        });
        if (!data.isBigClass()) {
            // Small classes cannot expand the student grid.
            imgDown.setVisibility(View.GONE);
            // 去上课 shows from under 30 whole minutes before the start ((scheduleTime − now) / 60000,
            // integer division) until at least one whole minute remains before the end
            // (scheduleTime + coursePeriod × 60000).
            if((Long.parseLong(data.getScheduleTime())-System.currentTimeMillis())/60/1000<30 && ((Long.parseLong(data.getScheduleTime())+data.getCoursePeriod()*60*1000)-System.currentTimeMillis())/60/1000 > 0){
                goTv.setBackgroundResource(R.drawable.shape_home_commit_bt_positive);
                goTv.setTextColor(activity.getResources().getColor(R.color.white_color));
                goTv.setText("去上课");
            }else {
                // Outside the window, a lesson that has already ended gives a negative minute
                // count, and setRemainingTimeText turns that into empty text.
                goTv.setBackgroundColor(activity.getResources().getColor(R.color.transparent_color));
                goTv.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
                // Whole minutes until the start, narrowed to int.
                setRemainingTimeText(goTv,(int) ((Long.parseLong(data.getScheduleTime())-System.currentTimeMillis())/60/1000));
            }
        }else {
            // Big classes never get the active button and always show the countdown, even while
            // the lesson is running.
            goTv.setBackgroundColor(activity.getResources().getColor(R.color.transparent_color));
            goTv.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
            setRemainingTimeText(goTv,(int) ((Long.parseLong(data.getScheduleTime())-System.currentTimeMillis())/60/1000));
        }
        // The same flag picks the label text and its background, so the two always match.
        labelTv.setText(!data.isBigClass()?"小班课":"大班课");
        labelTv.setBackgroundResource(!data.isBigClass()?R.drawable.shape_home_senate_label_tv:R.drawable.shape_home_senate_green_label_tv);
        nameTv.setText(data.getCourseName());
        timeLabel.setText("临时课");
        // The end time is the start plus coursePeriod minutes, so a 09:00 start with a 45-minute
        // period shows "09:00 - 09:45".
        timeTv.setText(ConvertUtils.timeStamp2Date(Long.parseLong(data.getScheduleTime()),"HH:mm")+" - "+ConvertUtils.timeStamp2Date(Long.parseLong(data.getScheduleTime())+data.getCoursePeriod()*60*1000,"HH:mm"));
    }

    @Override
    public Object getData(int position) {
        // Returns the schedule entry at the position, typed as Object.
        return getData().get(position);
    }

    // 剩余分钟数按天/小时/分钟显示，负数时清空
    private void setRemainingTimeText(IQBTextView view, int minutes){
        // The base form, used when the count is 60 or less, for example 45 gives "45分钟".
        String minute = minutes+"分钟";
        // The test is strictly greater than 60, so 60 stays as "60分钟", while 90 becomes "1小时30分".
        String hour = minutes>60?(minutes/60)+"小时"+(minutes%60)+"分":minute;
        // Above 1440 only whole days are shown and the leftover hours are dropped, so 2879 shows
        // "1天". Exactly 1440 shows "24小时0分".
        String day = minutes>24*60?(minutes/60/24)+"天":hour;
        view.setText("距离上课还有"+day);
        // This runs after setText, so a negative count first sets a countdown text and then
        // replaces it with empty text.
        if(minutes < 0){
            view.setText("");
        }
    }
}
