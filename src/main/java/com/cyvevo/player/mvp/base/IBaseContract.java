/*
 * Gives player widgets public bases to extend: a presenter base, a RelativeLayout view base and a
 * non-view player base. BasePlayerLiveView gets its presenter from bindPresenter in its
 * constructor and attaches itself only when that presenter is not null.
 */
package com.cyvevo.player.mvp.base;

import android.content.Context;

/**
 * 课堂控件 mvp 的公共基类（IBaseLivePresenter 的构造只在本包可见，子模块经由这里继承）
 */
public interface IBaseContract {

    abstract class BaseLivePresenter<V extends BaseLiveView> extends IBaseLivePresenter<V> {
    }

    abstract class BaseRelativeLayoutLiveView<P extends IBaseLivePresenter> extends IBaseRelativeLayoutLiveView<P> {

        public BaseRelativeLayoutLiveView(Context context) {
            super(context);
        }
    }

    /**
     * 播放器（不是控件本身，它把画面放进 setDisplay 给的容器）
     */
    abstract class BasePlayerLiveView<P extends IBaseLivePresenter> implements BaseLiveView {

        private final P presenter;

        @SuppressWarnings("unchecked")
        public BasePlayerLiveView() {
            // This runs from the base constructor before a subclass's own field initializers, so a
            // bindPresenter override must not depend on its subclass's fields.
            presenter = bindPresenter();
            if (presenter != null) {
                presenter.attachView(this);
            }
        }

        protected abstract P bindPresenter();

        public P getPresenter() {
            return presenter;
        }
    }
}
