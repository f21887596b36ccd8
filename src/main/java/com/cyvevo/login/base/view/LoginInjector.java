/*
 * Static helpers that tie a LoginView to its dependency graph. inject builds a LoginComponentImpl
 * from the view's ActivityComponent plus a LoginViewModule for that view, and hands it back
 * through view.attachComponent. releasePresenter destroys the view's presenter. bindComponent,
 * reached from attachComponent, does nothing with the component it receives.
 */
package com.cyvevo.login.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.login.di.component.LoginComponent;
import com.cyvevo.login.di.component.LoginComponentImpl;
import com.cyvevo.login.di.module.LoginViewModule;
import com.cyvevo.login.presenter.LoginPresenter;

public final class LoginInjector {

    @CallSuper
    public static void inject(LoginView view) {
        //给对应view绑定component
        view.attachComponent(LoginComponentImpl.builder()
                .activityComponent(view.getActivityComponent()) //绑定到activityComponent
                .loginModule(new LoginViewModule(view))//绑定到view相关的生命周期
                .build());
    }

    public static void bindComponent(final LoginView view, LoginComponent component) {

    }


    /**
     * A null presenter is skipped, so calling this on a view without a presenter does nothing.
     */
    @CallSuper
    public static void releasePresenter(final LoginView view) {
        //取得presenter 脱离两边赖关系
        LoginPresenter presenter = view.getPresenter();
        if (presenter != null) presenter.destroy();
    }
}
