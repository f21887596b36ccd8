/*
 * Static factory returning a new InitPhonePresenter on each call; that presenter's model stays
 * null until createModel runs.
 */
package com.cyvevo.login.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.login.contract.LoginInitFrgContract;


public final class InitPhonePresenter_Factory {

    public static InitPhonePresenter newInstance(LoginInitFrgContract.View view, LifecycleOwner owner, BaseActivity activity) {
        return new InitPhonePresenter(view, owner, activity);
    }
}
