/*
 * Dagger component interface listing the four screens that can be injected: the user main activity
 * and the main, editor and introduction fragments.
 */
package com.cyvevo.user.di;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.api.dagger.scope.BusinessScope;
import com.cyvevo.user.module.UserPresenterModule;
import com.cyvevo.user.module.UserViewModule;
import com.cyvevo.user.view.activity.UserMainActivity;
import com.cyvevo.user.view.fragment.UserEditorFragment;
import com.cyvevo.user.view.fragment.UserIntroduceFragment;
import com.cyvevo.user.view.fragment.UserMainFragment;

import dagger.Component;

/**
 * Depends on ActivityComponent for the lifecycle provider and context; UserViewModule supplies
 * views and UserPresenterModule binds presenter contracts.
 */
@BusinessScope
@Component(
    dependencies = {
        ActivityComponent.class
    },
    modules = {
        UserViewModule.class,
        UserPresenterModule.class
    }
)
public interface UserMainComponent {
    
    void inject(UserMainActivity activity);

    void inject(UserMainFragment fragment);

    void inject(UserEditorFragment fragment);

    void inject(UserIntroduceFragment fragment);
}
