/*
 * Shows the fixed empty-timetable layout for each string in the list when there are no lessons,
 * and binds nothing itself.
 */
package com.cyvevo.home.adapter;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.home.R;

import java.util.List;

/**
 * description ：没有课的时候显示的样式
 */
public class HomeTimetableDefaultNullAdapter extends BaseRecycleAdapter<String> {

    public HomeTimetableDefaultNullAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_timetable_default_list_null;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data) {
        // Passes straight to the base implementation, so the layout is shown as inflated.
        super.bindData(holder, data);
    }
}
