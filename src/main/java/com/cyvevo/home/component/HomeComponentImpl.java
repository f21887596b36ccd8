/*
 * Implements HomeComponent. The Builder requires a HomeViewModule and an ActivityComponent, and
 * each public inject method hands off to a private members method. That method builds a new
 * presenter and passes it to the screen's members injector. Each presenter is made from its view,
 * which a view factory takes from the module, plus the lifecycle provider, the activity context,
 * or both, all read from the ActivityComponent. Those are null-checked on every call. Nothing is
 * cached, so every injection creates a fresh presenter.
 */
package com.cyvevo.home.component;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.home.inject.HomeClassListDefaultFrgViewFactory;
import com.cyvevo.home.inject.HomeClassListSenateFrgViewFactory;
import com.cyvevo.home.inject.HomeEvaluateActViewFactory;
import com.cyvevo.home.inject.HomeEvaluateListViewFactory;
import com.cyvevo.home.inject.HomeMainActViewFactory;
import com.cyvevo.home.inject.HomeMainFrgViewFactory;
import com.cyvevo.home.inject.HomeMsgActViewFactory;
import com.cyvevo.home.inject.HomeQAActViewFactory;
import com.cyvevo.home.inject.HomeStudentListSenateFrgViewFactory;
import com.cyvevo.home.inject.HomeTimetableDefaultActViewFactory;
import com.cyvevo.home.inject.HomeTimetableSenateActViewFactory;
import com.cyvevo.home.inject.HomeViewModule;
import com.cyvevo.home.presenter.HomeClassListDefaultFrgPresenter;
import com.cyvevo.home.presenter.HomeClassListDefaultFrgPresenterFactory;
import com.cyvevo.home.presenter.HomeClassListSenateFrgPresenter;
import com.cyvevo.home.presenter.HomeClassListSenateFrgPresenterFactory;
import com.cyvevo.home.presenter.HomeEvaluateListPresenter;
import com.cyvevo.home.presenter.HomeEvaluateListPresenterFactory;
import com.cyvevo.home.presenter.HomeEvaluatePresenter;
import com.cyvevo.home.presenter.HomeEvaluatePresenterFactory;
import com.cyvevo.home.presenter.HomeMainFrgPresenter;
import com.cyvevo.home.presenter.HomeMainFrgPresenterFactory;
import com.cyvevo.home.presenter.HomeMainPresenter;
import com.cyvevo.home.presenter.HomeMainPresenterFactory;
import com.cyvevo.home.presenter.HomeMsgActPresenter;
import com.cyvevo.home.presenter.HomeMsgActPresenterFactory;
import com.cyvevo.home.presenter.HomeQAActPresenter;
import com.cyvevo.home.presenter.HomeQAActPresenterFactory;
import com.cyvevo.home.presenter.HomeStudentListSenateFrgPresenterFactory;
import com.cyvevo.home.presenter.HomeTimetableDefaultActPresenter;
import com.cyvevo.home.presenter.HomeTimetableDefaultActPresenterFactory;
import com.cyvevo.home.presenter.HomeStudentListSenateFrgPresenter;
import com.cyvevo.home.presenter.HomeTimetableSenatePresenter;
import com.cyvevo.home.presenter.HomeTimetableSenatePresenterFactory;
import com.cyvevo.home.view.activity.HomeEvaluateActivity;
import com.cyvevo.home.view.activity.HomeEvaluateActivityMembersInjector;
import com.cyvevo.home.view.activity.HomeEvaluateListActivity;
import com.cyvevo.home.view.activity.HomeEvaluateListActivityMembersInjector;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.home.view.activity.HomeMainActivityMembersInjector;
import com.cyvevo.home.view.activity.HomeMsgActivity;
import com.cyvevo.home.view.activity.HomeMsgActivityMembersInjector;
import com.cyvevo.home.view.activity.HomeQRActivity;
import com.cyvevo.home.view.activity.HomeQRActivityMembersInjector;
import com.cyvevo.home.view.activity.HomeTimetableDefaultActivity;
import com.cyvevo.home.view.activity.HomeTimetableDefaultActivityMembersInjector;
import com.cyvevo.home.view.activity.HomeTimetableSenateActivity;
import com.cyvevo.home.view.activity.HomeTimetableSenateActivityMembersInjector;
import com.cyvevo.home.view.fragment.HomeClassListDefaultFragment;
import com.cyvevo.home.view.fragment.HomeClassListDefaultFragment_MembersInjector;
import com.cyvevo.home.view.fragment.HomeClassListSenateFragment;
import com.cyvevo.home.view.fragment.HomeClassListSenateFragment_MembersInjector;
import com.cyvevo.home.view.fragment.HomeMainFragment;
import com.cyvevo.home.view.fragment.HomeMainFragment_MembersInjector;
import com.cyvevo.home.view.fragment.HomeStudentListSenateFragment;
import com.cyvevo.home.view.fragment.HomeStudentListSenateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class HomeComponentImpl implements HomeComponent {
  /**
   * Asked for the lifecycle provider and activity context each time a presenter is built. Neither
   * value is stored here.
   */
  private final ActivityComponent activityComponent;

  /**
   * Passed to each view factory to get the view that a presenter is built around.
   */
  private final HomeViewModule homeModule;

  /**
   * Private, so the only way to get an instance is Builder.build, which first checks that both
   * parts are set.
   */
  private HomeComponentImpl(HomeViewModule homeModuleParam, ActivityComponent activityComponentParam) {

    this.activityComponent = activityComponentParam;
    this.homeModule = homeModuleParam;
  }

  /**
   * Typical use is builder().homeModule(m).activityComponent(c).build(). The two setters can be
   * called in either order.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Needs three inputs: the view, the lifecycle provider and the activity context. If the
   * ActivityComponent returns null for either of the last two, checkNotNull throws a
   * NullPointerException carrying the given message, and no presenter is built.
   */
  private HomeClassListDefaultFrgPresenter provideClassListDefaultPresenter() {
    return HomeClassListDefaultFrgPresenterFactory.newInstance(HomeClassListDefaultFrgViewFactory.provideClassListDefaultFrgView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the view and the lifecycle provider only. The activity context is not read for this
   * presenter.
   */
  private HomeClassListSenateFrgPresenter provideClassListSenatePresenter() {
    return HomeClassListSenateFrgPresenterFactory.newInstance(HomeClassListSenateFrgViewFactory.provideClassListSenateFrgView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeEvaluateListPresenter provideEvaluateListPresenter() {
    return HomeEvaluateListPresenterFactory.newInstance(HomeEvaluateListViewFactory.provideEvaluateListView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeEvaluatePresenter provideEvaluatePresenter() {
    return HomeEvaluatePresenterFactory.newInstance(HomeEvaluateActViewFactory.provideEvaluateActView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used for HomeMainActivity. It takes the view and the lifecycle provider, with the same null
   * check as the others.
   */
  private HomeMainPresenter provideMainPresenter() {
    return HomeMainPresenterFactory.newInstance(HomeMainActViewFactory.provideMainActView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeMainFrgPresenter provideMainFragmentPresenter() {
    return HomeMainFrgPresenterFactory.newInstance(HomeMainFrgViewFactory.provideMainFrgView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeMsgActPresenter provideMsgPresenter() {
    return HomeMsgActPresenterFactory.newInstance(HomeMsgActViewFactory.provideMsgActView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves HomeQRActivity, through injectHomeQRActivityMembers. Like the default class-list
   * presenter, it takes the view, the lifecycle provider and the activity context.
   */
  private HomeQAActPresenter provideQAPresenter() {
    return HomeQAActPresenterFactory.newInstance(HomeQAActViewFactory.provideQAActView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the student-list presenter made by its factory. It takes the activity
   * context but no lifecycle provider.
   */
  private HomeStudentListSenateFrgPresenter provideStudentListSenatePresenter() {
    // Only actContext() is read from the ActivityComponent here. A null lifecycle provider
    // therefore cannot make this injection fail.
    return HomeStudentListSenateFrgPresenterFactory.newInstance(HomeStudentListSenateFrgViewFactory.provideStudentListSenateFrgView(homeModule), Preconditions.checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the view and the lifecycle provider, for HomeTimetableDefaultActivity.
   */
  private HomeTimetableDefaultActPresenter provideTimetableDefaultPresenter() {
    return HomeTimetableDefaultActPresenterFactory.newInstance(HomeTimetableDefaultActViewFactory.provideTimetableDefaultActView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the view and the lifecycle provider, for HomeTimetableSenateActivity.
   */
  private HomeTimetableSenatePresenter provideTimetableSenatePresenter() {
    return HomeTimetableSenatePresenterFactory.newInstance(HomeTimetableSenateActViewFactory.provideTimetableSenateActView(homeModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each public inject method ignores the instance returned by its members method. Its only effect
   * is the presenter set on the screen.
   */
  @Override
  public void injectHomeMainActivity(HomeMainActivity activity) {
    injectHomeMainActivityMembers(activity);
  }

  @Override
  public void injectHomeTimetableDefaultActivity(HomeTimetableDefaultActivity activity) {
    injectHomeTimetableDefaultActivityMembers(activity);
  }

  @Override
  public void injectHomeMainFragment(HomeMainFragment fragment) {
    injectHomeMainFragmentMembers(fragment);
  }

  @Override
  public void injectHomeClassListDefaultFragment(HomeClassListDefaultFragment fragment) {
    injectHomeClassListDefaultFragmentMembers(fragment);
  }

  @Override
  public void injectHomeEvaluateListActivity(HomeEvaluateListActivity activity) {
    injectHomeEvaluateListActivityMembers(activity);
  }

  @Override
  public void injectHomeEvaluateActivity(HomeEvaluateActivity activity) {
    injectHomeEvaluateActivityMembers(activity);
  }

  /**
   * Builds a fresh main presenter and stores it through the members injector. The instance is
   * returned unchanged.
   */
  private HomeMainActivity injectHomeMainActivityMembers(HomeMainActivity instance) {
    HomeMainActivityMembersInjector.injectPresenter(instance, provideMainPresenter());
    return instance;
  }

  @Override
  public void injectHomeMsgActivity(HomeMsgActivity activity) {
    injectHomeMsgActivityMembers(activity);
  }

  /**
   * Hands the default-timetable activity a new presenter on every call.
   */
  private HomeTimetableDefaultActivity injectHomeTimetableDefaultActivityMembers(HomeTimetableDefaultActivity instance) {
    HomeTimetableDefaultActivityMembersInjector.injectPresenter(instance, provideTimetableDefaultPresenter());
    return instance;
  }

  @Override
  public void injectHomeQRActivity(HomeQRActivity activity) {
    injectHomeQRActivityMembers(activity);
  }

  @Override
  public void injectHomeTimetableSenateActivity(HomeTimetableSenateActivity activity) {
    injectHomeTimetableSenateActivityMembers(activity);
  }

  /**
   * Fragments are filled through injectFragment on their members injectors, while activities use
   * injectPresenter. In both cases the argument is the newly built presenter.
   */
  private HomeMainFragment injectHomeMainFragmentMembers(HomeMainFragment instance) {
    HomeMainFragment_MembersInjector.injectFragment(instance, provideMainFragmentPresenter());
    return instance;
  }

  @Override
  public void injectHomeClassListSenateFragment(HomeClassListSenateFragment fragment) {
    injectHomeClassListSenateFragmentMembers(fragment);
  }

  /**
   * Builds the default class-list presenter, which also needs the activity context, then sets it
   * on the fragment.
   */
  private HomeClassListDefaultFragment injectHomeClassListDefaultFragmentMembers(HomeClassListDefaultFragment instance) {
    HomeClassListDefaultFragment_MembersInjector.injectFragment(instance, provideClassListDefaultPresenter());
    return instance;
  }

  @Override
  public void injectHomeStudentListSenateFragment(HomeStudentListSenateFragment fragment) {
    injectHomeStudentListSenateFragmentMembers(fragment);
  }

  /**
   * Sets a new evaluate-list presenter on the activity.
   */
  private HomeEvaluateListActivity injectHomeEvaluateListActivityMembers(HomeEvaluateListActivity instance) {
    HomeEvaluateListActivityMembersInjector.injectPresenter(instance, provideEvaluateListPresenter());
    return instance;
  }

  /**
   * Sets a new evaluate presenter on the activity.
   */
  private HomeEvaluateActivity injectHomeEvaluateActivityMembers(HomeEvaluateActivity instance) {
    HomeEvaluateActivityMembersInjector.injectPresenter(instance, provideEvaluatePresenter());
    return instance;
  }

  /**
   * Sets a new message presenter on the activity.
   */
  private HomeMsgActivity injectHomeMsgActivityMembers(HomeMsgActivity instance) {
    HomeMsgActivityMembersInjector.injectPresenter(instance, provideMsgPresenter());
    return instance;
  }

  /**
   * The QR activity's presenter comes from provideQAPresenter. Each call builds a new one.
   */
  private HomeQRActivity injectHomeQRActivityMembers(HomeQRActivity instance) {
    HomeQRActivityMembersInjector.injectPresenter(instance, provideQAPresenter());
    return instance;
  }

  /**
   * Sets a new senate-timetable presenter on the activity.
   */
  private HomeTimetableSenateActivity injectHomeTimetableSenateActivityMembers(HomeTimetableSenateActivity instance) {
    HomeTimetableSenateActivityMembersInjector.injectPresenter(instance, provideTimetableSenatePresenter());
    return instance;
  }

  /**
   * Sets a new senate class-list presenter on the fragment. It is built without the activity
   * context.
   */
  private HomeClassListSenateFragment injectHomeClassListSenateFragmentMembers(HomeClassListSenateFragment instance) {
    HomeClassListSenateFragment_MembersInjector.injectFragment(instance, provideClassListSenatePresenter());
    return instance;
  }

  private HomeStudentListSenateFragment injectHomeStudentListSenateFragmentMembers(HomeStudentListSenateFragment instance) {
    // The student-list fragment receives its presenter (checks permissions before going live).
    HomeStudentListSenateFragment_MembersInjector.injectFragment(instance, provideStudentListSenatePresenter());
    return instance;
  }

  /**
   * Collects the two parts the component needs. Each setter rejects null at once, and build
   * rejects any part that was never set, so a bad setup fails at build time rather than during
   * injection.
   */
  public static final class Builder {
    private HomeViewModule homeModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder homeModule(HomeViewModule homeModule) {
      // Throws a NullPointerException right away when given null, so a null module never reaches
      // the component.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Same immediate null rejection as for the module.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public HomeComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when its setter
      // was never called. The module is checked first, so if both are missing, the error names
      // HomeViewModule.
      Preconditions.checkBuilderRequirement(homeModule, HomeViewModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Every build returns a separate component. Two components share only what the given module
      // and ActivityComponent hold.
      return new HomeComponentImpl(homeModule, activityComponent);
    }
  }
}
