/*
 * Fragment presenter base: limits the view type to BaseHomeFrgContract.View and hands the view
 * unchanged to HomePresenter.
 */
package com.cyvevo.home.base.contract;

import com.cyvevo.home.presenter.HomePresenter;

/**
 * @描述: 在这里添加 Presenter 公共业务
 */
public abstract class BaseHomeFrgPresenter<T extends BaseHomeFrgContract.View> extends HomePresenter<T> {

    protected BaseHomeFrgPresenter(T view) {
        super(view);
    }

}
