/*
 * The contract a live view uses on its presenter: attach when it is built, detach when it leaves
 * the window.
 */
package com.cyvevo.player.mvp.base;

public interface IBasePresenter<V extends BaseLiveView> {
    void attachView(V view);
    void detachView();
}
