package com.cyvevo.home.clicklisten;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeEvaluateListActPresenter;
import com.cyvevo.src.widget.IQBTextView;

/**
 * Handles the evaluation list: marking feedback read, filtering or marking all read, and opening
 * an entry.
 */
public class HomeMessageClick extends BaseOnClick<HomeEvaluateListActPresenter> implements BaseRecycleAdapter.OnItemClickListener {

    // 单例
    private static HomeMessageClick instance;

    private HomeMessageClick() {
    }

    public static synchronized HomeMessageClick getInstance() {
        if (null == instance) {
            instance = new HomeMessageClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.home_is_read_bt) {
            // The button's label carries the read state. A button already reading "已读" ignores
            // clicks; otherwise its tag, as text, goes to markRead.
            if (((IQBTextView) v).getText().equals("已读")) {
                return;
            }
            getPresenter().markRead(v.getTag().toString());
        } else if (v.getId() == R.id.base_title_back_img) {
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        } else if (v.getId() == R.id.title_bar_submit_tv) {
            // The submit button acts by its label. "未读留言" shows only the unread feedback, and any
            // other text marks all read.
            if (((IQBTextView) v).getText().equals("未读留言")) {
                getPresenter().showUnread();
            } else {
                getPresenter().markAllRead();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Tapping an item opens the evaluation at that position.
        getPresenter().openEvaluate(position);
    }
}
