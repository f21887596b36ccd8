/*
 * Binds the home page's default timetable rows with the teacher nickname, the student nickname and
 * the lesson's start time as hour and minute. The schedule time is a string of epoch milliseconds,
 * so a non-numeric value throws NumberFormatException.
 */
package com.cyvevo.home.adapter;

import android.widget.TextView;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.home.R;

import java.util.List;

/**
 * description ：首页默认课程表列表
 */
public class HomeTimetableDefaultAdapter extends BaseRecycleAdapter<HomeClassListEntity.ScheduleBean> {

    public HomeTimetableDefaultAdapter(List<HomeClassListEntity.ScheduleBean> data) {
        super(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_timetable_default_list_item;
    }

    /**
     * The time text formats the timestamp with a null pattern, splits it on spaces and keeps the
     * first five characters of the second piece. That only works if the default output has a space
     * followed by a time starting HH:mm, and otherwise it throws an index exception.
     */
    @Override
    protected void bindData(BaseViewHolder holder, HomeClassListEntity.ScheduleBean data) {
        ((TextView)holder.getView(R.id.timetable_list_item_title_tv)).setText(data.getTeacherNickname());
        ((TextView)holder.getView(R.id.student_name_tv)).setText(data.getStudentNickname());
        ((TextView)holder.getView(R.id.timetable_list_item_time_tv)).setText(ConvertUtils.timeStamp2Date(Long.parseLong(data.getScheduleTime()),null).split(" ")[1].substring(0,5));
    }

    @Override
    public Object getData(int position) {
        // Returns the schedule entry at the position, typed as Object.
        return getData().get(position);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {

    }
}
