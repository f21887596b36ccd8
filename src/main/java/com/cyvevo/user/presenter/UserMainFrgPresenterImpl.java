/*
 * Fetches the teacher's personal data and, when the response passes isHTTPFailed, stores it
 * through the model and shows it on the view. The request goes through the model, tied to the
 * lifecycle owner given at construction and tagged "getTeacherData" together with the view.
 */
package com.cyvevo.user.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.user.contract.UserMainFrgPresenter;
import com.cyvevo.user.contract.UserMainFrgContract;
import com.cyvevo.user.model.UserMainModel;

import javax.inject.Inject;

public class UserMainFrgPresenterImpl extends UserMainFrgPresenter {
	
	private UserMainFrgContract.View view;
	private UserMainModel model;
	private LifecycleOwner lifecycleOwner;
	
	@Inject
	UserMainFrgPresenterImpl(UserMainFrgContract.View view, LifecycleOwner lifecycleOwner) {
		super(view);
		this.view = view;
		this.lifecycleOwner = lifecycleOwner;
	}
	
	/**
	 * method：获取教师的个人信息
	 * description：成功以后保存并显示界面数据信息
	 */
	@Override
	public void loadTeacherData() {
		model.fetchTeacherData(lifecycleOwner, new HttpRxObserver<HttpResponseBean<TeacherData>>("getTeacherData", view) {
			@Override
			protected void onSuccess(HttpResponseBean<TeacherData> bean) {
				// When isHTTPFailed returns true, nothing is stored or shown.
				if (isHTTPFailed(bean.isS(), bean.getM())) {
					return;
				}
				// The data is stored first and then shown, and both steps use the response's
				// payload.
				model.saveTeacherData(bean.getD());
				view.showTeacherData(bean.getD());
			}
			
			@Override
			protected void onFail(Exception e) {
			
			}
		});
	}
	
	/**
	 * method：创建model
	 * return：model
	 */
	@Override
	protected UserMainModel createModel() {
		// This must run before loadTeacherData, which uses model.
		model = new UserMainModel(ApiApplication.getApp().getAppComponent().getDataManager());
		// The same instance stays in the model field for loadTeacherData's callbacks to use.
		return model;
	}
}
