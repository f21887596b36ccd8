/*
 * Activity presenter base: limits HomePresenter's view type to BaseHomeActContract.View and passes
 * the view straight through.
 */
package com.cyvevo.home.base.contract;

import com.cyvevo.home.presenter.HomePresenter;

/**
 * @描述: 这里是HomePresenter 基类
 */
public abstract class BaseHomeActPresenter<T extends BaseHomeActContract.View> extends HomePresenter<T> {

    protected BaseHomeActPresenter(T view) {
        super(view);
    }
}
