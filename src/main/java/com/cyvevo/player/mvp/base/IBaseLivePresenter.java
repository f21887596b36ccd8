/*
 * A base presenter that builds its model once in the constructor through bindModel. It holds the
 * view only through a WeakReference, so getView returns null before attachView, after detachView,
 * or once the view has been collected.
 */
package com.cyvevo.player.mvp.base;

import java.lang.ref.WeakReference;

/**
 * 终端教室使用的基础的mvp presenter类
 */
public abstract class IBaseLivePresenter<V extends BaseLiveView> implements IBasePresenter<V> {
    private IBaseModel model;
    private WeakReference<V> view;

    /**
     * This constructor is package-private, so only subclasses in this package can call it.
     */
    IBaseLivePresenter() {
        model = bindModel();
    }

    /**
     * 绑定model层
     */
    protected abstract IBaseModel bindModel();

    public IBaseModel getModel() {
        return model;
    }

    @Override
    public void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public V getView() {
        return view != null ? view.get() : null;
    }
}
