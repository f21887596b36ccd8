/*
 * Contract a login screen implements so LoginInjector and presenters can fetch strings, its
 * ActivityComponent and its presenter, and hand it a built LoginComponent.
 */
package com.cyvevo.login.base.view;

import androidx.annotation.StringRes;

import com.cyvevo.api.base.ui.BaseView;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.login.di.component.LoginComponent;
import com.cyvevo.login.presenter.LoginPresenter;

public interface LoginView extends BaseView {

    String getString(@StringRes int resourceId);

    void attachComponent(LoginComponent loginComponent);

    ActivityComponent getActivityComponent();

    LoginPresenter getPresenter();

}
