/*
 * Static factory that builds a ForgetPwdPresenter from view, lifecycle owner and activity; being
 * in the same package lets it call the package-private constructor.
 */
package com.cyvevo.login.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.login.contract.LoginForgetFrgContract;


public final class ForgetPwdPresenter_Factory {

    public static ForgetPwdPresenter newInstance(LoginForgetFrgContract.View view, LifecycleOwner owner, BaseActivity activity) {
        return new ForgetPwdPresenter(view, owner, activity);
    }
}
