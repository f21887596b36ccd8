/*
 * Dagger module that holds one BaseActivity and exposes it to activity-scoped bindings twice, once
 * as BaseActivity and once as LifecycleOwner.
 */
package com.cyvevo.api.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.dagger.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private BaseActivity baseActivity;

    /**
     * @param baseActivity
     */
    public ActivityModule(BaseActivity baseActivity){
        this.baseActivity = baseActivity;
    }


    /**
     * 获取Activity
     * @return
     */
    @ActivityScope
    @Provides
    BaseActivity provideActivity(){
        return baseActivity;
    }
    /**
     * 获取LifecycleOwner
     * @return
     */
    @ActivityScope
    @Provides
    LifecycleOwner provideLifecycleProvider(){
        // The same activity instance is returned here, which compiles only because BaseActivity is
        // a LifecycleOwner.
        return baseActivity;
    }
}
