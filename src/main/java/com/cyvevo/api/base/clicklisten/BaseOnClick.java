/*
 * Click-listener base whose presenter is supplied later through initPresenter. getPresenter
 * returns null until then, and onClick does nothing by default.
 */
package com.cyvevo.api.base.clicklisten;

import android.view.View;

/**
 * 点击事件基类，持有当前页面的 presenter
 */
public abstract class BaseOnClick<P> implements View.OnClickListener {

    private P presenter;

    public void initPresenter(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
    }
}
