/*
 * Saves a teacher's introduction through the model, then submits the user info to the server and
 * closes the hosting screen once the server accepts it. The model field is set only in
 * createModel, so saveIntroduce needs createModel to have run first. The view and lifecycle owner
 * given at construction are reused for the request.
 */
package com.cyvevo.user.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.user.contract.UserIntroducePresenter;
import com.cyvevo.user.contract.UserIntroduceFrgContract;
import com.cyvevo.user.model.UserIntroduceModel;

import javax.inject.Inject;

public class UserIntroducePresenterImpl extends UserIntroducePresenter {
	
	private UserIntroduceFrgContract.View view;
	private UserIntroduceModel model;
	private LifecycleOwner lifecycleOwner;
	
	@Inject
	UserIntroducePresenterImpl(UserIntroduceFrgContract.View view, LifecycleOwner lifecycleOwner) {
		super(view);
		this.view = view;
		this.lifecycleOwner = lifecycleOwner;
	}
	
	/**
	 * method：保存教师介绍并提交修改
	 * param： content
	 */
	@Override
	public void saveIntroduce(String content) {
		// The text goes to the model before the submit call, which itself takes no content
		// argument.
		model.saveIntroduce(content);
		model.submitUserInfo(lifecycleOwner, new HttpRxObserver<HttpResponseBean>("setTeacherUpdate", view) {
			@Override
			protected void onSuccess(HttpResponseBean bean) {
				// When isHTTPFailed returns true the screen stays open. Otherwise the hosting activity
				// is finished.
				if (isHTTPFailed(bean.isS(), bean.getM())) {
					return;
				}
				ActivityHelper.getInstance().finishActivity(view.getActivity());
			}
			
			// A network failure is told to the user, and the screen stays open.
			@Override
			protected void onFail(Exception e) {
				ToastUtils.showShort("更新用户信息失败，请检查网络！");
			}
		});
	}
	
	/**
	 * method：创建model
	 * return：model
	 */
	@Override
	protected UserIntroduceModel createModel() {
		// The model is kept in the field as well as returned, so that saveIntroduce can reach it
		// later.
		model = new UserIntroduceModel(ApiApplication.getApp().getAppComponent().getDataManager());
		return model;
	}
}
