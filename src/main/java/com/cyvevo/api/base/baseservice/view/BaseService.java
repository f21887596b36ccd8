/*
 * Fixes the service lifecycle for subclasses: the callbacks are final and binding is refused with
 * a null binder. Each start command with a non-null intent runs initConfig and then initData
 * before the default start handling.
 */
package com.cyvevo.api.base.baseservice.view;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.cyvevo.api.base.baseservice.presenter.PresenterServiceCenter;

public abstract class BaseService<V extends IBaseService, P extends PresenterServiceCenter> extends FrameService<P, V> {

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips both hooks. initConfig always runs before initData, so data setup
        // can rely on configuration read from the intent.
        if (intent != null) {
            initConfig(intent);
            initData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    protected abstract void initConfig(Intent intent);

    protected abstract void initData();
}
