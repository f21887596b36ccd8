/*
 * Shows a growing list of text messages in a RecyclerView, binding each into a scrolling text view
 * behind a bracketed date prefix. addString appends one message and notifies only that inserted
 * row, so existing rows are not rebound.
 */
package com.cyvevo.player.adapter;

import android.annotation.SuppressLint;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.player.R;
import com.cyvevo.src.widget.IQBPlayerScrollTextView;

import java.util.List;

public class LiveContentMsgAdapter extends BaseRecycleAdapter<String> {
    public LiveContentMsgAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void addString(String s){
        getData().add(s);
        // The new item sits at size minus one, so a fourth message is inserted at position 3.
        notifyItemInserted(getData().size()-1);
    }

    @Override
    public Object getData(int position) {
        return getData().get(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.class_live_msg_item;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        holder.getView(R.id.live_msg_tv).setFocusable(true);
        holder.getView(R.id.live_msg_tv).setFocusableInTouchMode(true);
        holder.getView(R.id.live_msg_tv).requestFocus();
    }

    /**
     * The date comes from the clock at bind time, not from when the message arrived, so a row
     * rebound on a later day shows the later date.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(BaseViewHolder holder, String s) {
        ((IQBPlayerScrollTextView) holder.getView(R.id.live_msg_tv)).setText("["+ ConvertUtils.timeStamp2Date(System.currentTimeMillis(),"yyyy-MM-dd")+"]"+s);
        ((IQBPlayerScrollTextView) holder.getView(R.id.live_msg_tv)).setSpeed(-2);
    }
}
