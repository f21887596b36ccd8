/*
 * Singleton listener for the main login screen that handles clicks, focus and text changes and
 * forwards them to the LoginMainPresenter held by BaseOnClick. The forget-password text swaps in
 * the fragment routed at /login/iqb/fragment/forget, while the login button and the clear icon
 * call presenter methods. Focus moves the cursor to the end of the field.
 */
package com.cyvevo.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.login.R;
import com.cyvevo.login.contract.LoginMainPresenter;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.src.widget.IQBEditText;

public class LoginForgetClick extends BaseOnClick<LoginMainPresenter> implements TextWatcher, View.OnFocusChangeListener {

    /**
     * One instance for the whole process, created lazily under the class lock in getInstance.
     */
    private static LoginForgetClick instance;

    private LoginForgetClick(){

    };

    public static synchronized LoginForgetClick getInstance() {

        if (instance == null) {
            instance = new LoginForgetClick();
        }

        return instance;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.login_forget_password_tv){
            // The view's context is cast both to FragmentActivity and to LoginActivity, so these
            // views must live in a LoginActivity. The routed fragment replaces whatever occupies
            // the container from initFragmentId.
            FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl((FragmentActivity) v.getContext());
            fragmentBridge.init((BaseFragment) ARouter.getInstance().build("/login/iqb/fragment/forget").navigation(),
                    ((LoginActivity)v.getContext()).initFragmentId()).replace();
        }else if (v.getId() == R.id.login_bt){
            getPresenter().onLoginClick();
        }else if (v.getId() == R.id.login_phone_num_clear_img){
            getPresenter().clearInputs();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            // The cast assumes this listener is only set on IQBEditText views. Moving the cursor
            // to the end makes new typing append to existing text.
            IQBEditText editText = (IQBEditText) v;
            editText.setSelection(editText.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit and calls onInputChanged on the presenter each time.
        getPresenter().onInputChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
