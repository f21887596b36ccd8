/*
 * Hosts the main page. Its fragment is fetched through ARouter, and initData starts five presenter
 * tasks in a fixed order: teacher data, timetable, socket service, room password and update check.
 */
package com.cyvevo.home.view.activity;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeMainActContract;
import com.cyvevo.home.contract.HomeMainPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;

import javax.inject.Inject;

/**
 * 描    述：主页
 */
@Route(path = "/home/iqb/activity/main")
@SuppressLint("Registered")
public class HomeMainActivity extends HomeMainActContract.View {

    @Inject
    protected HomeMainPresenter presenter;

    @Override
    public void setHomeComponent(HomeComponent component) {
        component.injectHomeMainActivity(this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_activity_main;
    }

    @Override
    public int initFragmentId() {
        return R.id.home_activity_frame;
    }

    /**
     * ARouter builds the route, and navigation returns an Object that is cast here to
     * BaseFragment. A result that is not a BaseFragment makes the cast throw ClassCastException,
     * while a null result passes the cast unchanged.
     */
    @Override
    protected BaseFragment initFragment() {
        return (BaseFragment) ARouter.getInstance().build("/home/iqb/fragment/main").navigation();
    }

    @Override
    protected void initOnClicked() {

    }

    @Override
    protected void initView() {

    }

    /**
     * The five calls run one after another on this thread; what each one starts is up to the
     * presenter.
     */
    @Override
    protected void initData() {
        presenter.loadTeacherData();
        presenter.loadTimetable();
        presenter.startSocketService();
        presenter.loadRoomPwd();
        presenter.checkUpdateData();
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }
}
