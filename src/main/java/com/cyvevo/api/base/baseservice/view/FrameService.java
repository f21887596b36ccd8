/*
 * Owns the service's presenter. The presenter is created lazily by getPresenter or in onCreate,
 * attached to this service as its view, and then detached and dropped in onDestroy.
 */
package com.cyvevo.api.base.baseservice.view;

import android.app.Service;

import com.cyvevo.api.base.baseservice.presenter.PresenterServiceCenter;

public abstract class FrameService<P extends PresenterServiceCenter, V extends IBaseService> extends Service {
    private P presenter;

    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    public abstract P createPresenter();

    @Override
    public void onCreate() {
        super.onCreate();
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            // The unchecked cast requires the concrete subclass to implement V.
            presenter.attachView((V) this);
        }
    }

    public FrameService getServiceContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            // Once the field is cleared, a later getPresenter call builds a fresh presenter that
            // has no view attached.
            presenter = null;
        }
    }
}
