/*
 * Activity reached through the router path /user/iqb/activity/main that only hosts content: it
 * supplies the user_activity_main layout, the frame id user_activity_frame and a fragment fetched
 * from the router by path. Its presenter is filled by the component passed to setComponent, and
 * getPresenter hands back that same instance, so it is null until injection has run. The view,
 * click and data set-up methods do nothing.
 */
package com.cyvevo.user.view.activity;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.user.R;
import com.cyvevo.user.presenter.BaseContractPresenter;
import com.cyvevo.user.contract.UserMainActPresenter;
import com.cyvevo.user.contract.UserMainActContract;
import com.cyvevo.user.di.UserMainComponent;

import javax.inject.Inject;

@SuppressLint("Registered")
@Route(path = "/user/iqb/activity/main")
public class UserMainActivity extends UserMainActContract.View {
	
	@Inject
	protected UserMainActPresenter presenter;
	
	/**
	 * method：由子类实现，初始化一些 控件布局
	 */
	@Override
	protected void initView() {
	
	}
	
	/**
	 * method：由子类实现，初始化一些 按钮点击事件
	 */
	@Override
	protected void initOnClicked() {
	
	}
	
	/**
	 * method：由子类实现，获取初始的数据
	 */
	@Override
	protected void initData() {
	
	}
	
	/**
	 * method：由子类实现，初始化具体的 fragment 实例对象
	 * return：Fragment
	 */
	@Override
	protected BaseFragment initFragment() {
		// navigation() returns a plain Object, so this cast fails at run time if the route
		// resolves to something other than a BaseFragment.
		return (BaseFragment) ARouter.getInstance().build("/user/iqb/fragment/main").navigation();
	}
	
	/**
	 * method：由子类实现，定义当前界面的 fragment_id
	 */
	@Override
	public int initFragmentId() {
		return R.id.user_activity_frame;
	}
	
	/**
	 * method：由子类实现，设置界面布局
	 */
	@Override
	protected int setLayoutResourceID() {
		return R.layout.user_activity_main;
	}
	
	/**
	 * method：加载对应的 presenter
	 */
	@Override
	public BaseContractPresenter getPresenter() {
		return presenter;
	}
	
	/**
	 * method：加载当前类需要的 component
	 * param：component
	 */
	@Override
	public void setComponent(UserMainComponent component) {
		component.inject(this);
	}
}
