package com.cyvevo.api.base.app;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Robolectric uses this instead of ApiApplication (the Test&lt;ApplicationClass&gt; rule). ARouter keeps its
 * state in statics, which survive from test to test in one Robolectric sandbox: reset them so that
 * ApiApplication's ARouter.init(this) really initialises ARouter with this test's Application.
 */
public class TestApiApplication extends ApiApplication {
    @Override
    public void onCreate() {
        ARouter.openDebug();            // destroy() works only in debug mode
        try {
            ARouter.getInstance().destroy();
        } catch (InitException ignored) {
            // the first test: ARouter was never initialised
        }
        super.onCreate();
    }
}
