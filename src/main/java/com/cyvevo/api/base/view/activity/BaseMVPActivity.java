/*
 * Adds a per-page ActivityComponent, built lazily on first request from an ActivityModule for this
 * page plus the app's AppComponent. The page and its fragments therefore share one instance.
 * Subclasses must implement injectComponent, which BaseActivity calls after binding.
 */
package com.cyvevo.api.base.view.activity;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.api.dagger.component.DaggerActivityComponent;
import com.cyvevo.api.dagger.module.ActivityModule;

/**
 * 带注入的页面基类：每个页面有自己的 ActivityComponent
 */
public abstract class BaseMVPActivity extends BaseActivity {

    private ActivityComponent activityComponent;

    @Override
    protected abstract void injectComponent();

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(ApiApplication.getApp().getAppComponent())
                    .build();
        }
        return activityComponent;
    }
}
