package com.cyvevo.setting.presenter;

import androidx.annotation.StringRes;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.presenter.BasePresenter;
import com.cyvevo.setting.base.view.BaseSettingView;

/**
 * 设置模块、基类
 *
 * @param <T> 视图类型
 */
public abstract class SettingPresenter<T extends BaseSettingView> implements BasePresenter {

    /**
     * 回调view
     */
    protected T view;

    /**
     * 构造方法
     *
     * @param view 视图
     */
    protected SettingPresenter(T view) {
        // The view is set before createModel() runs, so a subclass's createModel() may already use
        // it.
        this.view = view;
        createModel();
    }

    /**
     * 初始化模块
     *
     * @return 模块
     */
    protected abstract BaseModel createModel();

    /**
     * 通过资源文件获取字符串
     *
     * @param resId 资源文件id
     * @return 字符串
     */
    protected String getString(@StringRes int resId) {
        // Throws a NullPointerException once destroy() has cleared the view.
        return view.getString(resId);
    }

    /**
     * 释放presenter
     */
    @Override
    public final void destroy() {
        // Subclass cleanup runs first, while the view is still reachable; afterwards the view is
        // dropped.
        releaseResources();
        view = null;
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
    }

}
