/*
 * Dagger component that fills the presenter field of the user activity and its three fragments.
 * Each inject call builds a fresh presenter through its factory. The factory receives the contract
 * view from the single UserViewModule and, where needed, the lifecycle provider and activity
 * context from the parent ActivityComponent. Nothing is cached, so injecting the same screen twice
 * yields two presenters. Instances come only from Builder, which requires both the module and the
 * parent component.
 */
package com.cyvevo.user.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.user.module.UserEditorViewFactory;
import com.cyvevo.user.module.UserIntroduceViewFactory;
import com.cyvevo.user.module.UserMainActViewFactory;
import com.cyvevo.user.module.UserMainFrgViewFactory;
import com.cyvevo.user.module.UserViewModule;
import com.cyvevo.user.presenter.UserEditorPresenterFactory;
import com.cyvevo.user.presenter.UserEditorPresenterImpl;
import com.cyvevo.user.presenter.UserIntroducePresenterFactory;
import com.cyvevo.user.presenter.UserIntroducePresenterImpl;
import com.cyvevo.user.presenter.UserMainActPresenterFactory;
import com.cyvevo.user.presenter.UserMainActPresenterImpl;
import com.cyvevo.user.presenter.UserMainFrgPresenterFactory;
import com.cyvevo.user.presenter.UserMainFrgPresenterImpl;
import com.cyvevo.user.view.activity.UserMainActivity;
import com.cyvevo.user.view.activity.UserMainActivity_MembersInjector;
import com.cyvevo.user.view.fragment.UserEditorFragment;
import com.cyvevo.user.view.fragment.UserEditorFragmentInjector;
import com.cyvevo.user.view.fragment.UserIntroduceFragment;
import com.cyvevo.user.view.fragment.UserIntroduceFragmentInjector;
import com.cyvevo.user.view.fragment.UserMainFragment;
import com.cyvevo.user.view.fragment.UserMainFragmentInjector;

public final class DaggerUserMainComponent implements UserMainComponent {
  /**
   * Holds the one view object, and every provide call casts it to the contract that the requesting
   * presenter needs. Injecting a screen whose contract the view does not implement therefore fails
   * with ClassCastException.
   */
  private final UserViewModule viewModule;

  /**
   * Source of the lifecycle provider and the activity context; both are read again on every
   * presenter build.
   */
  private final ActivityComponent activityComponent;

  private DaggerUserMainComponent(UserViewModule viewModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UserMainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(UserMainFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(UserEditorFragment fragment) {
    injectEditorFragment(fragment);
  }

  @Override
  public void inject(UserIntroduceFragment fragment) {
    injectIntroduceFragment(fragment);
  }

  /**
   * Only the editor presenter also gets the activity context. A null from either parent method
   * throws NullPointerException with the given message instead of reaching the factory.
   */
  private UserEditorPresenterImpl editorPresenter() {
    return UserEditorPresenterFactory.newInstance(UserEditorViewFactory.provideEditorView(viewModule),
        checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserIntroducePresenterImpl introducePresenter() {
    return UserIntroducePresenterFactory.newInstance(UserIntroduceViewFactory.provideIntroduceView(viewModule),
        checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The activity presenter takes only the view, so injecting the activity never touches
   * activityComponent.
   */
  private UserMainActPresenterImpl mainActPresenter() {
    return UserMainActPresenterFactory.newInstance(UserMainActViewFactory.provideMainActView(viewModule));
  }

  private UserMainFrgPresenterImpl mainFrgPresenter() {
    return UserMainFrgPresenterFactory.newInstance(UserMainFrgViewFactory.provideMainFrgView(viewModule),
        checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the presenter first, then stores it through the generated injector. The instance is
   * returned unchanged, and the public inject methods ignore that return value.
   */
  private UserMainActivity injectMainActivity(UserMainActivity instance) {
    UserMainActivity_MembersInjector.injectPresenter(instance, mainActPresenter());
    return instance;
  }

  private UserMainFragment injectMainFragment(UserMainFragment instance) {
    UserMainFragmentInjector.injectPresenter(instance, mainFrgPresenter());
    return instance;
  }

  private UserEditorFragment injectEditorFragment(UserEditorFragment instance) {
    UserEditorFragmentInjector.injectPresenter(instance, editorPresenter());
    return instance;
  }

  private UserIntroduceFragment injectIntroduceFragment(UserIntroduceFragment instance) {
    UserIntroduceFragmentInjector.injectPresenter(instance, introducePresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * so a missing value can only come from never calling that setter.
   */
  public static final class Builder {
    private UserViewModule viewModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder viewModule(UserViewModule viewModuleParam) {
      this.viewModule = checkNotNull(viewModuleParam);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponentParam) {
      this.activityComponent = checkNotNull(activityComponentParam);
      return this;
    }

    /**
     * Fails fast, naming the missing type, if either setter was skipped, so no inject call can
     * reach a null field.
     */
    public UserMainComponent build() {
      checkBuilderRequirement(viewModule, UserViewModule.class);
      checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerUserMainComponent(viewModule, activityComponent);
    }
  }
}
