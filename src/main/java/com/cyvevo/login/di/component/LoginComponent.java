/*
 * Dagger component for the login screens, held in the business scope: it depends on
 * ActivityComponent for activity-level objects and fills in the login activity and three
 * fragments, each through its own inject method, drawing views from LoginViewModule and presenter
 * bindings from LoginBindsModule.
 */
package com.cyvevo.login.di.component;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.api.dagger.scope.BusinessScope;
import com.cyvevo.login.di.module.LoginBindsModule;
import com.cyvevo.login.di.module.LoginViewModule;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.login.view.fragment.LoginForgetFragment;
import com.cyvevo.login.view.fragment.LoginInitFragment;
import com.cyvevo.login.view.fragment.LoginMainFragment;

import dagger.Component;

@BusinessScope
@Component(modules = { LoginViewModule.class, LoginBindsModule.class }, dependencies = ActivityComponent.class)
public interface LoginComponent {

    void injectActivity(LoginActivity activity);

    void injectMainFragment(LoginMainFragment fragment);

    void injectForgetFragment(LoginForgetFragment fragment);

    void injectInitFragment(LoginInitFragment fragment);
}
