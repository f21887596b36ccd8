/*
 * Routed activity for /home/iqb/activity/class_add whose overrides are all placeholders: it
 * returns no fragment, zero for both the fragment id and the layout resource, and a null
 * presenter, and its init hooks are empty.
 */
package com.cyvevo.home.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.home.contract.HomeClassAddActContract;
import com.cyvevo.home.presenter.HomePresenter;

@Route(path = "/home/iqb/activity/class_add")
public class HomeClassAddActivity extends HomeClassAddActContract.View {

    @Override
    protected BaseFragment initFragment() {
        return null;
    }

    @Override
    protected int initFragmentId() {
        return 0;
    }

    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    public HomePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOnClicked() {

    }
}
