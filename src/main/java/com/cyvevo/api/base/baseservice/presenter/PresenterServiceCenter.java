/*
 * Holds the attached view only through a weak reference, so the presenter never keeps a service
 * alive. getView returns null until attachView runs, after detachView runs, or once the view is
 * garbage-collected.
 */
package com.cyvevo.api.base.baseservice.presenter;

import com.cyvevo.api.base.baseservice.view.IServiceFrame;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class PresenterServiceCenter<V extends IServiceFrame> implements IPresenter<V> {
    private WeakReference<V> view;
    @Deprecated
    protected List<String> requestTags = new ArrayList<>();

    @Override
    public void attachView(V view) {
        this.view = new WeakReference<V>(view);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public Object[] getRequestTags() {
        return requestTags.toArray();
    }

    public V getView() {
        if (view != null) {
            return view.get();
        } else {
            return null;
        }
    }

    /**
     * True only when a view was attached and has not since been detached or collected.
     */
    public boolean isAttachView() {
        return view != null && view.get() != null;
    }


}
