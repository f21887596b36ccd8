/*
 * Player component: it depends on ActivityComponent for shared objects and takes views and
 * presenter bindings from two modules. It injects the activity and the fragment and re-exposes the
 * data manager.
 */
package com.cyvevo.player.di.component;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.api.dagger.scope.BusinessScope;
import com.cyvevo.player.di.module.PlayerPresenterModule;
import com.cyvevo.player.di.module.PlayerViewModule;
import com.cyvevo.player.view.activity.PlayerActivity;
import com.cyvevo.player.view.fragment.PlayerFragment;

import dagger.Component;

/**
 * UI 组件
 */
@BusinessScope
@Component(
        dependencies = ActivityComponent.class,
        modules = {PlayerViewModule.class, PlayerPresenterModule.class})
public interface PlayerComponent {
    void inject(PlayerActivity activity);
    void inject(PlayerFragment fragment);

    DataManager dataManager();
}
