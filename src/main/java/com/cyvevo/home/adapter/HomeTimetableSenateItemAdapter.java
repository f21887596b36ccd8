/*
 * Binds each student entry of a schedule into a row that shows an avatar and a name, loading
 * avatars with Glide from a path on the media host. The list shows at most eight rows until
 * setShowAll(true) lifts the limit and redraws every row.
 */
package com.cyvevo.home.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.been.home.HomeClassSenateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

public class HomeTimetableSenateItemAdapter extends BaseRecycleAdapter<HomeClassSenateListEntity.ListBean.ScheduleListBean.StudentListBean> {
    /**
     * While false, getItemCount caps the list at eight rows.
     */
    private boolean showAll = false;
    /**
     * Used as the Glide context, so image requests follow this activity's lifecycle.
     */
    private BaseHomeIQBActivity activity;

    HomeTimetableSenateItemAdapter(List<HomeClassSenateListEntity.ListBean.ScheduleListBean.StudentListBean> data
            , BaseHomeIQBActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_timetable_senate_list_item_student;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HomeClassSenateListEntity.ListBean.ScheduleListBean.StudentListBean studentListBean) {
        IQBRoundImageView iconImg = (IQBRoundImageView) holder.getView(R.id.home_timetable_senate_student_icon_img);
        IQBTextView nameTv = (IQBTextView) holder.getView(R.id.home_timetable_senate_student_name_tv);
        // A pending load is cancelled and every branch sets the image, so a recycled row never
        // keeps the previous student's picture. The entry's own icon is tried first, then the
        // nested student's icon, else a transparent color.
        Glide.with(activity).clear(iconImg);
        if (!TextUtils.isEmpty(studentListBean.getStudentIcon()))
            Glide.with(activity).load("http://www.media.example:80/" + studentListBean.getStudentIcon()).into(iconImg);
        else if (studentListBean.getStudent() == null) {
            iconImg.setImageResource(R.color.transparent_color);
        } else if (!TextUtils.isEmpty(studentListBean.getStudent().getIcon())){
            Glide.with(activity).load("http://www.media.example:80/" + studentListBean.getStudent().getIcon()).into(iconImg);
        } else {
            iconImg.setImageResource(R.color.transparent_color);
        }

        // The name falls back the same way the image does: the entry's own nickname when it is
        // non-empty, else the nested student's nickname, which may itself be null or empty.
        // Otherwise it is an empty string, so a recycled row drops the last name.
        if (!TextUtils.isEmpty(studentListBean.getStudentNickname()))
            nameTv.setText(studentListBean.getStudentNickname());
        else if (studentListBean.getStudent() != null) {
            nameTv.setText(studentListBean.getStudent().getNickname());
        } else {
            nameTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (showAll)
            return getData().size();
        // Examples: 12 entries give 8 rows, 5 entries give 5, and an empty list gives 0.
        return getData().size() >= 8 ? 8 : getData().size();
    }

    /**
     * The item count changes with this flag, so the whole list is notified, and every visible row
     * is rebound.
     */
    void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }
}
