package com.cyvevo.api.base.app;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric uses this instead of ApiApplication (the Test&lt;ApplicationClass&gt; rule). ARouter keeps its
 * state in statics, which survive from test to test in one Robolectric sandbox: reset them so that
 * ApiApplication's ARouter.init(this) really initialises ARouter with this test's Application. FileProvider
 * likewise caches the folders of the first test that shared a file: forget them, each test has its own.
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
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
