/*
 * Declares the Dagger component for one activity scope. It depends on AppComponent for the shared
 * DataManager and application Context, and adds the activity and its lifecycle owner from
 * ActivityModule.
 */
package com.cyvevo.api.dagger.component;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.dagger.module.ActivityModule;
import com.cyvevo.api.dagger.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {ActivityModule.class}, dependencies = AppComponent.class)
public interface ActivityComponent {
    DataManager dataManager();
    Context appContext();
    BaseActivity actContext();
    LifecycleOwner lifecycleProvider();
}
