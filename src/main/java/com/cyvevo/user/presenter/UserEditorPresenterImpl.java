package com.cyvevo.user.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.FileUtils;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.api.utils.UCropUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.user.UpIconEntity;
import com.cyvevo.user.contract.UserEditorPresenter;
import com.cyvevo.user.contract.UserEditorFrgContract;
import com.cyvevo.user.model.UserEditorModel;

import java.io.File;

import javax.inject.Inject;

/**
 * Presenter for the profile editor. Each field change is saved through the model, and then the
 * whole profile is submitted.
 */
public class UserEditorPresenterImpl extends UserEditorPresenter {
	
	private UserEditorFrgContract.View view;
	private UserEditorModel model;
	private LifecycleOwner lifecycleOwner;
	private BaseActivity activity;
	
	/**
	 * model is not set here. It is assigned in createModel, so every method that uses it needs
	 * createModel to have run first.
	 */
	@Inject
	UserEditorPresenterImpl(UserEditorFrgContract.View view, LifecycleOwner lifecycleOwner, BaseActivity activity) {
		super(view);
		this.view = view;
		this.activity = activity;
		this.lifecycleOwner = lifecycleOwner;
	}
	
	/**
	 * method：开始裁剪选中的头像图片
	 * param： uri
	 */
	@Override
	public void cropIcon(Uri uri) {
		// This only starts cropping. The upload happens later, when the crop result comes back
		// through onActivityResult.
		UCropUtils.getInstance().init(activity, uri);
	}
	
	/**
	 * method：根据保存的性别返回编号
	 * return：男 1，女 2，其他 0
	 */
	@Override
	public int getSexSelection() {
		// The stored sex text is compared with the literals 男 and 女, and any other text gives 0. A
		// null from getSex throws NullPointerException here.
		if (ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getSex().equals("男"))
			return 1;
		if (ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getSex().equals("女"))
			return 2;
		return 0;
	}
	
	/**
	 * method：处理裁剪结果，裁剪成功后上传头像
	 * param： requestCode
	 * param： resultCode
	 * param： intent
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		UCropUtils.getInstance().switchUCropCode(requestCode, resultCode, intent, new UCropUtils.UCropCallBack() {
			@Override
			public void requestCrop(Uri resultUri) {
				// A missing crop result is ignored. Otherwise the cropped file path is uploaded.
				if (resultUri == null) {
					return;
				}
				uploadIcon(String.valueOf(new File(resultUri.getPath())));
			}
			
			@Override
			public void resultError(Throwable throwable) {
			}
		});
	}
	
	/**
	 * method：上传头像
	 * description：上传头像完成后需要去刷新个人头像
	 * param： path
	 */
	private void uploadIcon(String path) {
		// The check looks for png or jpg anywhere in the path, not only at the end. A path with
		// neither is copied to path + ".png" and the copy is uploaded, e.g. "/c/crop" becomes
		// "/c/crop.png".
		if (!path.contains("png") && !path.contains("jpg")) {
			FileUtils.copyFile(path, path + ".png");
			path = path + ".png";
		}
		
		model.uploadIcon(path, lifecycleOwner, new HttpRxObserver<UpIconEntity>("upIcon", view) {
			@Override
			protected void onSuccess(UpIconEntity bean) {
				// When isHTTPFailed returns true the response is dropped, and neither the icon is
				// saved nor the profile submitted.
				if (isHTTPFailed(bean.isS(), bean.getM())) {
					return;
				}
				// The returned url is stored before submitUpdate runs.
				model.saveIcon(bean.getUrl());
				
				submitUpdate();
			}
			
			@Override
			protected void onFail(Exception e) {
				ToastUtils.showShort("更新用户信息失败，请检查网络！");
			}
		});
	}
	
	/**
	 * method：选择男性
	 */
	@Override
	public void selectMaleSex() {
		model.saveMaleSex();
		submitUpdate();
	}
	
	/**
	 * method：选择女性
	 */
	@Override
	public void selectFemaleSex() {
		model.saveFemaleSex();
		submitUpdate();
	}
	
	/**
	 * method：选择生日
	 * param： date
	 */
	@Override
	public void saveBirthday(String date) {
		// A null or empty date is ignored, and nothing is saved or submitted.
		if (TextUtils.isEmpty(date)) return;
		model.saveBirthday(date);
		submitUpdate();
	}
	
	/**
	 * method：保存指定的用户名
	 * param： nickName
	 */
	@Override
	public void saveNickName(String nickName) {
		model.saveNickName(nickName);
		submitUpdate();
	}
	
	/**
	 * method：提交信息修改
	 */
	private void submitUpdate() {
		// Every field change ends here. On acceptance the view refreshes; a network failure is
		// told to the user.
		model.submitUserInfo(lifecycleOwner, new HttpRxObserver<HttpResponseBean>("setTeacherUpdate", view) {
			@Override
			protected void onSuccess(HttpResponseBean bean) {
				if (isHTTPFailed(bean.isS(), bean.getM())) {
					return;
				}
				view.refreshUserInfo();
			}
			
			@Override
			protected void onFail(Exception e) {
				ToastUtils.showShort("更新用户信息失败，请检查网络！");
			}
		});
	}
	
	
	/**
	 * method：通知界面拍照
	 */
	@Override
	public void takePhoto() {
		view.takePhoto();
	}
	
	/**
	 * method：通知界面从相册选择图片
	 */
	@Override
	public void pickPhoto() {
		view.pickPhoto();
	}
	
	/**
	 * method：创建model
	 * return：model
	 */
	@Override
	protected UserEditorModel createModel() {
		// This creates the model and keeps it in the field that the other methods use.
		model = new UserEditorModel(ApiApplication.getApp().getAppComponent().getDataManager());
		return model;
	}
}
