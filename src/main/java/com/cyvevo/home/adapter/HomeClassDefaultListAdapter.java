/*
 * Binds a list of student entries into rows that show avatar, nickname and creation time, plus a
 * delete control. The base adapter takes the row layout from getLayoutId and fills each row
 * through the entity overload of bindData. Each delete view carries its student id as a tag, and
 * every row shares one click listener instance.
 */
package com.cyvevo.home.adapter;

import com.bumptech.glide.Glide;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeStudentListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeClassListClick;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

public class HomeClassDefaultListAdapter extends BaseRecycleAdapter<HomeStudentListEntity> {
    private BaseHomeIQBActivity activity;

    public HomeClassDefaultListAdapter(List<HomeStudentListEntity> data, BaseHomeIQBActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_class_default_list_item;
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position) {

    }

    @Override
    protected void bindData(BaseViewHolder holder, HomeStudentListEntity studentEntry) {
        // Avatar, name and time are set only when a student object is present; otherwise those
        // views keep whatever the recycled holder last showed. createdAt must be a numeric string,
        // or Long.parseLong throws NumberFormatException.
        if (studentEntry.getStudent() != null) {
            Glide.with(activity)
                    .load("http://www.tutor.example:80/" + studentEntry.getStudent().getIcon())
                    .into((IQBRoundImageView) holder.getView(R.id.home_class_item_icon_img));
            ((IQBTextView) holder.getView(R.id.home_class_item_name_tv)).setText(studentEntry.getStudent().getNickname());
            ((IQBTextView) holder.getView(R.id.home_class_item_time_tv)).setText(ConvertUtils.timeStamp2Date(Long.parseLong(studentEntry.getStudent().getCreatedAt()), null));
        }
        // Set even when the student is null, so every row's delete view carries its studentId for
        // the shared listener.
        holder.getView(R.id.home_class_item_delete_tv).setTag(studentEntry.getStudentId());
        holder.getView(R.id.home_class_item_delete_tv).setOnClickListener(HomeClassListClick.getInstance());
    }

    @Override
    public HomeStudentListEntity getData(int position) {
        return getData().get(position);
    }

}
