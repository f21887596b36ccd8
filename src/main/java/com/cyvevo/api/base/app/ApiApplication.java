/*
 * Process-wide entry point. onCreate stores itself in a static field and builds the AppComponent
 * that callers reach through getApp. Both static getters return null before onCreate runs. ARouter
 * logging and debug mode are switched on only in debug builds, and before ARouter.init.
 */
package com.cyvevo.api.base.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.BuildConfig;
import com.cyvevo.api.dagger.component.AppComponent;
import com.cyvevo.api.dagger.component.DaggerAppComponent;
import com.cyvevo.api.dagger.module.AppModule;
import com.mob.MobSDK;

/**
 * 应用入口：建立全局的 AppComponent，初始化路由与 MobSDK
 */
public class ApiApplication extends Application {

    private static ApiApplication app;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        MobSDK.init(this);
    }

    public static ApiApplication getApp() {
        return app;
    }

    public static Application getApplication() {
        return app;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
