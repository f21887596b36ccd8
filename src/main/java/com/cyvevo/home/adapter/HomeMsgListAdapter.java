/*
 * Binds message-center rows. A status image shows whether each message has been handled, followed
 * by its title, its commit time formatted as month-day and hour-minute, and its text. The commit
 * time arrives as a string of epoch milliseconds and is parsed with Long.parseLong, so a
 * non-numeric value throws NumberFormatException.
 */
package com.cyvevo.home.adapter;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

/**
 * description ：消息中心
 */
public class HomeMsgListAdapter extends BaseRecycleAdapter<HomeMsgEntity> {

    public HomeMsgListAdapter(List<HomeMsgEntity> data, BaseHomeIQBActivity activity) {
        super(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_msg_list_item;
    }


    @Override
    protected void bindData(BaseViewHolder holder, HomeMsgEntity data) {
        // A false status gets the same positive drawable that marks unread feedback elsewhere, and
        // a true status gets the negative one.
        if(!data.isStatus()){
            ((IQBImageView)holder.getView(R.id.home_msg_item_icon_img)).setImageResource(R.drawable.shape_home_commit_bt_positive);
        }else {
            ((IQBImageView)holder.getView(R.id.home_msg_item_icon_img)).setImageResource(R.drawable.base_shape_commit_bt_negative);
        }
        ((IQBTextView)holder.getView(R.id.home_msg_item_name_tv)).setText(data.getTitle());
        ((IQBTextView)holder.getView(R.id.home_msg_item_time_tv)).setText(ConvertUtils.timeStamp2Date(Long.parseLong(data.getCommitTime()),"MM-dd  HH:mm"));
        ((IQBTextView)holder.getView(R.id.home_msg_content_time_tv)).setText(data.getText());
    }

    @Override
    public HomeMsgEntity getData(int position) {
        // Returns the list element at the position, typed as the message entity.
        return getData().get(position);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {

    }
}
