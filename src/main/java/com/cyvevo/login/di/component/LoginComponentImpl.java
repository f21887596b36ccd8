/*
 * Builds the login presenters directly and hands them to the login activity and fragments. A
 * caller gets an instance through builder(), supplying a LoginViewModule and an ActivityComponent.
 * Each inject method then creates a fresh presenter, taking the view from the module and, for some
 * presenters, the lifecycle provider and context from the ActivityComponent, and passes it to the
 * matching injector. Nothing is cached, so injecting the same screen twice gives it a second, new
 * presenter.
 */
package com.cyvevo.login.di.component;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.login.di.module.LoginActViewFactory;
import com.cyvevo.login.di.module.LoginForgetViewFactory;
import com.cyvevo.login.di.module.LoginInitViewFactory;
import com.cyvevo.login.di.module.LoginMainViewFactory;
import com.cyvevo.login.di.module.LoginViewModule;
import com.cyvevo.login.presenter.ActPresenter;
import com.cyvevo.login.presenter.ActPresenter_Factory;
import com.cyvevo.login.presenter.ForgetPwdPresenter;
import com.cyvevo.login.presenter.ForgetPwdPresenter_Factory;
import com.cyvevo.login.presenter.InitPhonePresenter;
import com.cyvevo.login.presenter.InitPhonePresenter_Factory;
import com.cyvevo.login.presenter.MainPresenter;
import com.cyvevo.login.presenter.MainPresenter_Factory;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.login.view.activity.LoginActivityInjector;
import com.cyvevo.login.view.fragment.LoginForgetFragment;
import com.cyvevo.login.view.fragment.LoginForgetFragmentInjector;
import com.cyvevo.login.view.fragment.LoginInitFragment;
import com.cyvevo.login.view.fragment.LoginInitFragmentInjector;
import com.cyvevo.login.view.fragment.LoginMainFragment;
import com.cyvevo.login.view.fragment.LoginMainFragmentInjector;

import dagger.internal.Preconditions;

public final class LoginComponentImpl implements LoginComponent {
  /**
   * Source of the view every presenter receives; the module casts one stored view to each contract
   * type.
   */
  private final LoginViewModule loginModule;

  /**
   * Supplies the lifecycle provider and activity context; a null from either is turned into a
   * NullPointerException carrying the message written below.
   */
  private final ActivityComponent activityComponent;

  private LoginComponentImpl(LoginViewModule loginModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.loginModule = loginModuleParam;
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  @Override
  public void injectActivity(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void injectMainFragment(LoginMainFragment fragment) {
    injectLoginMainFragment(fragment);
  }

  @Override
  public void injectForgetFragment(LoginForgetFragment fragment) {
    injectLoginForgetFragment(fragment);
  }

  @Override
  public void injectInitFragment(LoginInitFragment fragment) {
    injectLoginInitFragment(fragment);
  }

  /**
   * The forget-password presenter takes the view, the lifecycle provider and the activity context,
   * in that order; the null checks make a null from the parent component fail here, while the
   * presenter is being created.
   */
  private ForgetPwdPresenter createForgetPresenter() {
    ForgetPwdPresenter instance = ForgetPwdPresenter_Factory.newInstance(LoginForgetViewFactory.provideForgetView(loginModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InitPhonePresenter createInitPresenter() {
    InitPhonePresenter instance = InitPhonePresenter_Factory.newInstance(LoginInitViewFactory.provideInitView(loginModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the forget and init presenters, the main presenter receives only the view and the
   * lifecycle provider, not the context.
   */
  private MainPresenter createMainPresenter() {
    MainPresenter instance = MainPresenter_Factory.newInstance(LoginMainViewFactory.provideMainView(loginModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity presenter needs only the view, so the ActivityComponent is not consulted at all.
   */
  private ActPresenter createActPresenter() {
    ActPresenter instance = ActPresenter_Factory.newInstance(LoginActViewFactory.provideActView(loginModule));
    return instance;
  }

  /**
   * A new presenter is created on every call and handed to the injector; the same activity is
   * returned so the call can be chained.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivityInjector.injectPresenter(instance, createActPresenter());
    return instance;
  }

  private LoginMainFragment injectLoginMainFragment(LoginMainFragment instance) {
    LoginMainFragmentInjector.injectPresenter(instance, createMainPresenter());
    return instance;
  }

  private LoginForgetFragment injectLoginForgetFragment(LoginForgetFragment instance) {
    LoginForgetFragmentInjector.injectPresenter(instance, createForgetPresenter());
    return instance;
  }

  private LoginInitFragment injectLoginInitFragment(LoginInitFragment instance) {
    LoginInitFragmentInjector.injectPresenter(instance, createInitPresenter());
    return instance;
  }

  /**
   * Collects both dependencies before build(); each setter rejects null at once, and build()
   * throws IllegalStateException if either one was never set.
   */
  public static final class LoginComponentBuilder {
    private LoginViewModule loginModule;

    private ActivityComponent activityComponent;

    private LoginComponentBuilder() {
    }

    public LoginComponentBuilder loginModule(LoginViewModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      return this;
    }

    public LoginComponentBuilder activityComponent(ActivityComponent activityComponentParam) {
      this.activityComponent = Preconditions.checkNotNull(activityComponentParam);
      return this;
    }

    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginViewModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new LoginComponentImpl(loginModule, activityComponent);
    }
  }
}
