/*
 * A SurfaceView base for MVP views that also declares the surface callback and video gesture
 * listener interfaces. The constructor attaches the presenter returned by bindPresenter, and
 * onDetachedFromWindow detaches and clears it. As a result, the presenter's view reference is
 * released when the surface leaves the window.
 */
package com.cyvevo.player.mvp.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.cyvevo.player.mvp.surfaceview.ISurfaceViewCallBack;
import com.cyvevo.player.mvp.surfaceview.listener.IIQBVideoGestureListener;

/**
 * 终端教室使用的基础的mvp视图类
 */
public abstract class IBaseSurfaceLiveView<P extends IBaseLivePresenter> extends SurfaceView implements ISurfaceViewCallBack, IIQBVideoGestureListener, BaseLiveView {
    P basePresenter;

    public P getPresenter() {
        return basePresenter;
    }

    public IBaseSurfaceLiveView(@NonNull Context context) {
        super(context);
        // bindPresenter is called during construction, before subclass field initializers run, so
        // it must not depend on subclass state.
        basePresenter = bindPresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    protected abstract P bindPresenter();

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, the field is null, so getPresenter returns null (and a second detach has
        // nothing to release).
        if (basePresenter != null) {
            basePresenter.detachView();
            basePresenter = null;
        }
    }

}
