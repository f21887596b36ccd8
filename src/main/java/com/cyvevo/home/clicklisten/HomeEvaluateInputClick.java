/*
 * Serves the evaluation input screen as one shared instance. Buttons step to the next or previous
 * entry, submit the comment or close the screen. As a TextWatcher it reports the text length after
 * each edit so the presenter can show the count.
 */
package com.cyvevo.home.clicklisten;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeEvaluateActPresenter;

public class HomeEvaluateInputClick extends BaseOnClick<HomeEvaluateActPresenter> implements TextWatcher {

    // 单例
    private static HomeEvaluateInputClick instance;

    private HomeEvaluateInputClick() {
    }

    public static synchronized HomeEvaluateInputClick getInstance() {
        if (null == instance) {
            instance = new HomeEvaluateInputClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 下一条
        if (v.getId() == R.id.home_next_bt) {
            // true steps forward, and the false call below steps back.
            getPresenter().showAdjacent(true);
        }
        // 上一条
        else if (v.getId() == R.id.home_previous_bt) {
            getPresenter().showAdjacent(false);
        } else if (v.getId() == R.id.base_title_back_img) { // 后退
            // The clicked view's context must be a FragmentActivity, or this cast throws.
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        } else if (v.getId() == R.id.title_bar_submit_tv) { // 提交
            getPresenter().submitComment();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the length is passed: text "hello" gives showInputCount(5). The other two
        // TextWatcher callbacks do nothing.
        getPresenter().showInputCount(s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
