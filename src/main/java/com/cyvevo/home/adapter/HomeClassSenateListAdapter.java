/*
 * Binds class cards. Each row shows the first schedule's course name, date, weekday and time
 * range, up to three student avatars, and a join button. Unread-feedback flags from the card's
 * bundles are copied onto the matching students by student id. Inside the join window the button
 * is styled active and tagged with the schedule; otherwise it shows a countdown and an empty tag.
 * One shared click listener handles both cases, and formatDuration turns countdown minutes into
 * minutes, hours and minutes, or days.
 */
package com.cyvevo.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeSenateClassClick;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

public class HomeClassSenateListAdapter extends BaseRecycleAdapter<HomeClassListCardEntity.ListBean> {
    private BaseHomeIQBActivity activity;

    public HomeClassSenateListAdapter(List<HomeClassListCardEntity.ListBean> data, BaseHomeIQBActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_class_senate_list_item;
    }

    /**
     * Every bind reads only getScheduleList().get(0). The list must be non-null and non-empty,
     * because later steps dereference it without a null check.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(BaseViewHolder holder, HomeClassListCardEntity.ListBean homeClassListCardEntity) {
        // Holders are recycled, so the avatars' pending loads are cancelled and the avatars cleared
        // first; otherwise a previous row's icons would remain when this row has fewer students.
        IQBRoundImageView one = (IQBRoundImageView) holder.getView(R.id.home_senate_class_item_one_icon);
        IQBRoundImageView two = (IQBRoundImageView) holder.getView(R.id.home_senate_class_item_two_icon);
        IQBRoundImageView three = (IQBRoundImageView) holder.getView(R.id.home_senate_class_item_three_icon);
        Glide.with(activity).clear(one);
        Glide.with(activity).clear(two);
        Glide.with(activity).clear(three);
        one.setImageResource(R.color.transparent_color);
        two.setImageResource(R.color.transparent_color);
        three.setImageResource(R.color.transparent_color);

        // Index 0 goes to the first avatar, index 1 to the second, and every later index to the
        // third. With four students, the fourth's icon is the last load started on the third
        // avatar. Students with an empty icon are skipped, so their slot stays transparent.
        if (homeClassListCardEntity.getScheduleList() != null && homeClassListCardEntity.getScheduleList().get(0).getStudentList() != null) {
            for (int i = 0; i < homeClassListCardEntity.getScheduleList().get(0).getStudentList().size(); i++) {
                if (!TextUtils.isEmpty(homeClassListCardEntity.getScheduleList().get(0).getStudentList().get(i).getStudentIcon())) {
                    if (i == 0) {
                        Glide.with(activity)
                                .load("http://www.tutor.example:80/" + homeClassListCardEntity.getScheduleList().get(0).getStudentList().get(i).getStudentIcon())
                                .into(one);
                    } else if (i == 1) {
                        Glide.with(activity)
                                .load("http://www.tutor.example:80/" + homeClassListCardEntity.getScheduleList().get(0).getStudentList().get(i).getStudentIcon())
                                .into(two);
                    } else {
                        Glide.with(activity)
                                .load("http://www.tutor.example:80/" + homeClassListCardEntity.getScheduleList().get(0).getStudentList().get(i).getStudentIcon())
                                .into(three);
                    }
                }
            }
        }

        IQBTextView table = (IQBTextView) holder.getView(R.id.home_senate_class_item_table_tv);
        IQBTextView go = (IQBTextView) holder.getView(R.id.home_senate_class_item_go_tv);
        IQBTextView open = (IQBTextView) holder.getView(R.id.home_senate_class_item_open_tv);
        IQBTextView time = (IQBTextView) holder.getView(R.id.home_senate_class_item_time_tv);
        IQBTextView title = (IQBTextView) holder.getView(R.id.home_senate_class_item_title_tv);


        // Each student takes unreadFeedback from every bundle whose studentId matches, so the last
        // matching bundle wins; students with no match keep their value. The entity is changed in
        // place, so the flags persist after this bind.
        if (homeClassListCardEntity.getScheduleList().get(0).getStudentList() != null) {
            for (int i = 0; i < homeClassListCardEntity.getScheduleList().get(0).getStudentList().size(); i++) {
                for (HomeClassListCardEntity.ListBean.BundlesBean data : homeClassListCardEntity.getBundles()
                        ) {
                    if (homeClassListCardEntity.getScheduleList().get(0).getStudentList().get(i).getStudentId().equals(data.getStudentId())) {
                        homeClassListCardEntity.getScheduleList().get(0).getStudentList().get(i).setUnreadFeedback(data.isUnreadFeedback());
                    }
                }
            }
        }

        // Whole minutes until the class starts; negative once it has started. Division truncates
        // toward zero.
        long minutesToStart = (Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()) - System.currentTimeMillis()) / 60 / 1000;
        // The join button is active from under 30 whole minutes before the start until at least one
        // whole minute remains before the end (scheduleTime plus coursePeriod minutes).
        if (minutesToStart < 30 && ((Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()) + 60 * 1000 * homeClassListCardEntity.getScheduleList().get(0).getCoursePeriod() - System.currentTimeMillis()) / 60 / 1000) > 0) {
            // Example: the start is 20 minutes away and coursePeriod is 45. minutesToStart is 20
            // and the end is 65 minutes away, so the button is active. While the class runs,
            // minutesToStart is negative and still below 30. The tag holds the schedule object for
            // the click listener.
            go.setBackgroundResource(R.drawable.shape_home_commit_bt_positive);
            go.setTextColor(activity.getResources().getColor(R.color.white_color));
            go.setText("去上课");
            go.setTag(homeClassListCardEntity.getScheduleList().get(0));
        } else {
            // Same value as minutesToStart, narrowed to int. This branch runs 30 or more minutes
            // before the start, or in the class's last minute and after the end. For example, 90
            // minutes ahead gives "距离上课还有1小时30分".
            int countdownMinutes = (int) ((Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()) - System.currentTimeMillis()) / 60 / 1000);
            String countdown = formatDuration(countdownMinutes);
            go.setBackgroundColor(activity.getResources().getColor(R.color.transparent_color));
            go.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
            go.setText("距离上课还有" + countdown);
            // Here a negative value means the class has ended, so no countdown is shown. Zero
            // still shows "0分钟".
            if (countdownMinutes < 0) {
                go.setText("");
            }
            // The empty-string tag marks an inactive button, as opposed to the schedule object set
            // in the active branch.
            go.setTag("");
        }

        table.setVisibility(View.GONE);

        // Weekday and start time come from scheduleTime, and the end is scheduleTime plus
        // coursePeriod minutes. For example, a 09:00 start with 45 gives "09:00 - 09:45".
        time.setText(ConvertUtils.getDayOfWeek(ConvertUtils.timeStamp2Date(Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()), "yyyy-MM-dd")) + " " + ConvertUtils.timeStamp2Date(Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()), "HH:mm") + " - " + ConvertUtils.timeStamp2Date(Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()) + 60 * 1000 * homeClassListCardEntity.getScheduleList().get(0).getCoursePeriod(), "HH:mm"));
        open.setText(ConvertUtils.timeStamp2Date(Long.parseLong(homeClassListCardEntity.getScheduleList().get(0).getScheduleTime()), "yyyy年MM月dd日") + "开课       |       " + homeClassListCardEntity.getScheduleList().get(0).getCoursePeriod() + "分钟");
        title.setText(homeClassListCardEntity.getScheduleList().get(0).getCourseName());
        // Attached on every bind whatever the state, so the shared listener receives either the
        // schedule or an empty string as the tag.
        go.setOnClickListener(HomeSenateClassClick.getInstance());

    }


    /**
     * The thresholds are strict: 60 gives "60分钟", 61 gives "1小时1分", 1440 gives "24小时0分" and 1441
     * gives "1天". Days truncate, so 2879 gives "1天". Negative input falls through as minutes text
     * such as "-5分钟".
     */
    private String formatDuration(int time) {
        String countdown = time + "分钟";
        if (time > 60) {
            countdown = (time / 60) + "小时" + ((time % 60)) + "分";
        }
        // Checked after the hour case, so it replaces that text for anything above one day.
        if (time > 60 * 24) {
            countdown = (time / 60 / 24) + "天";
        }
        return countdown;
    }

}
