/*
 * Screen for editing the teacher profile: it fills the avatar, name, sex, birthday and
 * introduction views from shared preference values, and routes clicks on those views and the back
 * button to a shared UserEditorClick listener holding this fragment's presenter. The presenter
 * asks the view to take or pick a photo and to refresh. Camera and gallery results return through
 * onActivityResult, which passes the image Uri to presenter.cropIcon, while other request codes go
 * to the presenter's own onActivityResult.
 */
package com.cyvevo.user.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.api.utils.OpenSystemIntent;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;
import com.cyvevo.user.R;
import com.cyvevo.user.presenter.BaseContractPresenter;
import com.cyvevo.user.click.UserEditorClick;
import com.cyvevo.user.contract.UserEditorPresenter;
import com.cyvevo.user.contract.UserEditorFrgContract;
import com.cyvevo.user.di.UserMainComponent;

import java.util.Objects;

import javax.inject.Inject;

@Route(path = "/user/iqb/fragment/editor")
public class UserEditorFragment extends UserEditorFrgContract.View {
	
	@Inject
	protected UserEditorPresenter presenter;
	
	/**
	 * 返回按钮
	 */
	@BindView(R.id.base_title_back_img)
	IQBImageView baseTitleBackImg;
	@BindView(R.id.title_bar_tv)
	IQBTextView titleBarTv;
	/**
	 * 教师头像显示图片
	 */
	@BindView(R.id.user_editor_icon_img)
	IQBRoundImageView userEditorIconImg;
	/**
	 * 教师名称显示
	 */
	@BindView(R.id.user_editor_name_tv)
	IQBTextView userEditorNameTv;
	/**
	 * 性别选择
	 */
	@BindView(R.id.user_editor_sex_tv)
	IQBTextView userEditorSexTv;
	/**
	 * 生日选择
	 */
	@BindView(R.id.user_editor_birthday_tv)
	IQBTextView userEditorBirthdayTv;
	/**
	 * 教师个人介绍
	 */
	@BindView(R.id.user_editor_introduce_tv)
	IQBTextView userEditorIntroduceTv;
	
	/**
	 * method：由子类实现，初始化一些 控件布局
	 */
	@SuppressLint("SetTextI18n")
	@Override
	protected void initView(View view) {
		titleBarTv.setText(R.string.user_editor_title_bar_tv);
		// The avatar path kept in preferences is appended to a fixed server prefix and loaded by
		// Glide; requireNonNull throws if the fragment has no activity at this point.
		Glide.with(Objects.requireNonNull(getActivity())).load("http://www.server.example:80/" + getDataManager().getSharePreferenceHelper().getUserIcon()).into(userEditorIconImg);
		userEditorNameTv.setText(getDataManager().getSharePreferenceHelper().getNickName());
		userEditorSexTv.setText(getDataManager().getSharePreferenceHelper().getSex());
		// The value "--" marks an unset birthday and leaves the field's text as it was; any other
		// value is parsed as a long timestamp and shown as yyyy-MM-dd, so a non-numeric value
		// throws NumberFormatException.
		if (!getDataManager().getSharePreferenceHelper().getBirthday().equals("--")) {
			userEditorBirthdayTv.setText(ConvertUtils.timeStamp2Date(Long.parseLong(getDataManager().getSharePreferenceHelper().getBirthday()), "yyyy-MM-dd"));
		}
		userEditorIntroduceTv.setText(getDataManager().getSharePreferenceHelper().getIntroduce());
	}
	
	/**
	 * method：由子类实现，初始化一些 按钮点击事件
	 */
	@Override
	protected void initOnClicked() {
		// The presenter is set on the shared listener before it is attached, so whichever of the
		// six views is tapped, the click can reach this fragment's presenter.
		UserEditorClick.getInstance().initPresenter(presenter);
		userEditorIconImg.setOnClickListener(UserEditorClick.getInstance());
		userEditorNameTv.setOnClickListener(UserEditorClick.getInstance());
		userEditorSexTv.setOnClickListener(UserEditorClick.getInstance());
		userEditorBirthdayTv.setOnClickListener(UserEditorClick.getInstance());
		userEditorIntroduceTv.setOnClickListener(UserEditorClick.getInstance());
		baseTitleBackImg.setOnClickListener(UserEditorClick.getInstance());
	}
	
	/**
	 * method：由子类实现，获取初始的数据
	 */
	@Override
	protected void initData() {
	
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
	
	@Override
	public int bindLayoutId() {
		return R.layout.user_fragment_editor;
	}
	
	/**
	 * method：拍照
	 */
	@Override
	public void takePhoto() {
		OpenSystemIntent.takePhoto(Objects.requireNonNull(getActivity()));
	}
	
	/**
	 * method：用户查询相册事件
	 */
	@Override
	public void pickPhoto() {
		OpenSystemIntent.usePhoto(Objects.requireNonNull(getActivity()));
	}
	
	@Override
	public void refreshUserInfo() {
		// initView never reads its argument, so null is accepted; this re-reads every preference
		// value into the already bound views.
		initView(null);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// The uri goes to cropping only when resultCode is Activity.RESULT_OK; the same holds
			// for the photo taken.
			case OpenSystemIntent.REQUEST_USE_PHOTO:
				if (resultCode == Activity.RESULT_OK) {
					presenter.cropIcon(data.getData());
				}
				break;
			case OpenSystemIntent.REQUEST_TAKE_PHOTO:
				if (resultCode == Activity.RESULT_OK) {
					presenter.cropIcon(OpenSystemIntent.getUri());
				}
				break;
			// Any other request code, whatever its result code, is forwarded to the presenter; a
			// cancelled camera or gallery request is not forwarded at all.
			default:
				presenter.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}
}
