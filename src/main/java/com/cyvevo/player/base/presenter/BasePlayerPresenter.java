package com.cyvevo.player.base.presenter;

import com.cyvevo.player.base.model.BasePlayerModel;
import com.cyvevo.player.base.view.BasePlayerView;

/**
 * 播放器模块 presenter 基类：构造时先建立 model；页面销毁时 destroy() 调用 onDestroy() 释放资源
 *
 * @param <T> 视图类型
 */
public abstract class BasePlayerPresenter<T extends BasePlayerView> {

    protected T view;

    protected BasePlayerPresenter(T view) {
        this.view = view;
        bindModel();
    }

    /**
     * 建立对应功能的 model
     */
    protected abstract BasePlayerModel bindModel();

    public void destroy() {
        onDestroy();
        view = null;
    }

    public void onDestroy() {
    }
}
