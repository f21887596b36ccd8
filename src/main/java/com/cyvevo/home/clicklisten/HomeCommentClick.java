/*
 * One shared listener object from getInstance serves both view clicks and list item taps on the
 * message screen. Each is forwarded to the presenter that getPresenter returns, and super.onClick
 * runs before the view id is matched.
 */
package com.cyvevo.home.clicklisten;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeMsgActPresenter;

/**
 * Handles the message screen: marking all read, going back and marking an item read.
 */
public class HomeCommentClick extends BaseOnClick<HomeMsgActPresenter> implements BaseRecycleAdapter.OnItemClickListener {

    // 单例
    private static HomeCommentClick instance;

    private HomeCommentClick() {
    }

    /**
     * Creates the single instance lazily. The method is synchronized, so two threads calling at
     * once cannot each create one.
     */
    public static synchronized HomeCommentClick getInstance() {
        if (null == instance) {
            instance = new HomeCommentClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_bar_submit_tv) {
            // Submit marks every message read, then reloads the list.
            getPresenter().markAllRead();
        } else if (v.getId() == R.id.base_title_back_img) {
            // The clicked view's context must be a FragmentActivity, or this cast throws.
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        }
    }

    @Override
    public void onItemClick(int position) {
        getPresenter().markMessageRead(position);
    }
}
