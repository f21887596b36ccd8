/*
 * A FrameLayout base for MVP views. The constructor takes a presenter from the subclass through
 * bindPresenter and attaches itself as that presenter's view. onDetachedFromWindow later detaches
 * that presenter and drops it. A null presenter is allowed, and then both steps are skipped.
 */
package com.cyvevo.player.mvp.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 终端教室使用的基础的mvp视图类
 */
public abstract class IBaseFrameLayoutLiveView<P extends IBaseLivePresenter> extends FrameLayout implements BaseLiveView {

    P basePresenter;

    public IBaseFrameLayoutLiveView(@NonNull Context context) {
        super(context);
        // bindPresenter runs inside this constructor, before subclass field initializers run, so
        // it must not rely on subclass fields.
        basePresenter = bindPresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    public P getPresenter() {
        return basePresenter;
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
