/*
 * Builds the player screen's dependency graph by hand. A Builder collects the view module and the
 * parent activity component, and build checks that both are set. Each inject call creates a new
 * presenter from the module's view and stores it on the target. The activity presenter also gets
 * the parent's lifecycle provider. Nothing is cached, so every injection yields a different
 * presenter instance.
 */
package com.cyvevo.player.di.component;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.player.contract.PlayerActContract;
import com.cyvevo.player.di.module.PlayerViewModule;
import com.cyvevo.player.di.module.PlayerViewModule_ProviderPlayerActViewFactory;
import com.cyvevo.player.di.module.PlayerViewModule_ProviderPlayerFrgViewFactory;
import com.cyvevo.player.presenter.PlayerPresenterAct;
import com.cyvevo.player.presenter.PlayerPresenterAct_Factory;
import com.cyvevo.player.presenter.PlayerPresenterFrg;
import com.cyvevo.player.presenter.PlayerPresenterFrg_Factory;
import com.cyvevo.player.view.activity.PlayerActivity;
import com.cyvevo.player.view.activity.PlayerActivity_MembersInjector;
import com.cyvevo.player.view.fragment.PlayerFragment;
import com.cyvevo.player.view.fragment.PlayerFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Dagger Component注解
 * activityComponent ActivityComponent 作为此Component 的依赖，方便使用ActivityComponent提供的实例
 * activityComponent.dataManager();
 */
public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * This is the parent component, and the data manager and lifecycle provider both come from it.
   */
  private final ActivityComponent activityComponent;

  /**
   * Holds the screen object that gets cast to the activity or fragment view contract.
   */
  private final PlayerViewModule playerViewModule;

  private DaggerPlayerComponent(
      PlayerViewModule playerViewModuleParam, ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.playerViewModule = playerViewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builder实例 */
  public static final class Builder {
    private PlayerViewModule playerViewModule;
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * PlayerViewModule 注入
     *
     * @param playerViewModule
     * @return
     */
    public Builder playerViewModule(PlayerViewModule playerViewModule) {
      // A null argument throws NullPointerException at once, so the failure shows up here rather
      // than later in build.
      this.playerViewModule = Preconditions.checkNotNull(playerViewModule);
      return this;
    }

    /**
     * ActivityComponent 注入
     *
     * @param activityComponent
     * @return
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Each field must have been set; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public PlayerComponent build() {
      /** PlayerViewModule不能为null */
      Preconditions.checkBuilderRequirement(playerViewModule, PlayerViewModule.class);
      /** ActivityComponent 不能为null */
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPlayerComponent(playerViewModule, activityComponent);
    }
  }

  @Override
  public DataManager dataManager() {
    // Delegates to the parent and throws NullPointerException with this message if the parent
    // returns null.
    return Preconditions.checkNotNull(
        activityComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * 获取PlayerPresenterAct the playerPresenterAct returned
   *
   * @return
   */
  private PlayerPresenterAct getPlayerPresenterAct() {
    // The view comes from the module's static proxy, which null-checks the cast result. The
    // parent's lifecycle provider is null-checked too, and then both go into a new presenter.
    return PlayerPresenterAct_Factory.newPlayerPresenterAct(
        PlayerViewModule_ProviderPlayerActViewFactory.proxyProviderPlayerActView(playerViewModule),
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PlayerPresenterFrg getPlayerPresenterFrg() {
    // The fragment presenter is built from its view alone, without the lifecycle provider.
    return PlayerPresenterFrg_Factory.newPlayerPresenterFrg(
        PlayerViewModule_ProviderPlayerFrgViewFactory.proxyProviderPlayerFrgView(
            playerViewModule));
  }

   /**
    * 注入到目标PlayerActivity
    *
    * @param instance 注入的PlayerActivity
    * @return
    */
   private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    // Assigns a newly built presenter, so injecting the same activity twice replaces the first
    // presenter.
    PlayerActivity_MembersInjector.injectPresenter(instance, getPlayerPresenterAct());
    return instance;
  }

  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectPresenter(instance, getPlayerPresenterFrg());
    return instance;
  }

  @Override
  public void inject(PlayerActivity activity) {
    injectPlayerActivity(activity);
  }



  @Override
  public void inject(PlayerFragment fragment) {
    injectPlayerFragment(fragment);
  }
}
