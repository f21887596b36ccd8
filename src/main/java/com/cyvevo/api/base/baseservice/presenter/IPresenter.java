/*
 * Declares the two calls that bind a presenter to a service view and release it again.
 */
package com.cyvevo.api.base.baseservice.presenter;

import com.cyvevo.api.base.baseservice.view.IServiceFrame;

/**
 *  所有的Presenter层的基类，定义了Presenter所需执行的方法
 *  Presenter层中执行逻辑的操作
 *  绑定View与解绑View
 *  Presenter就是Model与View的中介重要枢纽
 **/
public interface IPresenter<V extends IServiceFrame> {
    void attachView(V view);

    void detachView();
}
