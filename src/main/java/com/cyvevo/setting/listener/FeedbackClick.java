/*
 * Handles the feedback screen: clicks pick a feedback type, submit, or go back to the main
 * settings fragment, and as a TextWatcher it reports the content length to the presenter on each
 * edit. One instance fills both roles, so to do both it is set as the click listener and also
 * added to the content field as a text watcher.
 */
package com.cyvevo.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.FeedbackContract;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 意见反馈页面 - 点击事件
 */
@SuppressWarnings("unchecked")
public class FeedbackClick extends BaseOnClick<FeedbackContract> implements TextWatcher {
    /**
     * 单例
     */
    private static FeedbackClick instance = null;

    private FeedbackClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static FeedbackClick getInstance() {
        // Synchronized lazy creation keeps one handler shared by all views.
        if (instance == null) {
            instance = new FeedbackClick();
        }
        return instance;
    }


    /**
     * 点击事件
     *
     * @param v 控件
     */
    @Override
    public void onClick(final View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_bar_submit_tv) {
            getPresenter().submitFeedback();
        } else if (v.getId() == R.id.type_suggest_tv) {
            getPresenter().selectSuggestType();
        } else if (v.getId() == R.id.type_other_tv) {
            getPresenter().selectOtherType();
        } else if (v.getId() == R.id.type_software_disaster_tv) {
            getPresenter().selectSoftwareDisasterType();
        } else if (v.getId() == R.id.base_title_back_img) {
            // The context must be a SettingMainActivity; both casts depend on it.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }

    /**
     * Left empty; only onTextChanged reports to the presenter.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the length of the whole text, not the number of changed characters: typing one
        // character into "abc" reports 4, and deleting all the text reports 0.
        getPresenter().onContentLengthChanged(s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
