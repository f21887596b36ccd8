/*
 * Screen for writing the teacher's introduction: it sets the title and submit label, sends
 * back-button clicks to the shared UserBackClick listener, and on a submit tap passes the edit
 * text's contents to presenter.saveIntroduce. The text field starts empty, as nothing here loads
 * an existing introduction into it. The presenter is injected through setComponent, and
 * getPresenter returns null before that.
 */
package com.cyvevo.user.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;
import com.cyvevo.user.R;
import com.cyvevo.user.presenter.BaseContractPresenter;
import com.cyvevo.user.click.UserBackClick;
import com.cyvevo.user.contract.UserIntroducePresenter;
import com.cyvevo.user.contract.UserIntroduceFrgContract;
import com.cyvevo.user.di.UserMainComponent;

import javax.inject.Inject;

@Route(path = "/user/iqb/fragment/introduce")
public class UserIntroduceFragment extends UserIntroduceFrgContract.View {
	
	@Inject
	protected UserIntroducePresenter presenter;
	
	/**
	 * 返回按钮
	 */
	@BindView(R.id.base_title_back_img)
	IQBImageView baseTitleBackImg;
	@BindView(R.id.title_bar_tv)
	IQBTextView titleBarTv;
	/**
	 * 提交按钮
	 */
	@BindView(R.id.title_bar_submit_tv)
	IQBTextView titleBarSubmitTv;
	/**
	 * 反馈内容
	 */
	@BindView(R.id.return_msg_content)
	IQBEditText returnMsgContent;
	
	/**
	 * method：由子类实现，初始化一些 控件布局
	 */
	@SuppressLint("SetTextI18n")
	@Override
	protected void initView(View view) {
		titleBarTv.setText(R.string.user_main_teacher_introduce_tv);
		titleBarSubmitTv.setText(R.string.base_title_bar_submit_finish_tv);
	}
	
	/**
	 * method：由子类实现，初始化一些 按钮点击事件
	 */
	@Override
	protected void initOnClicked() {
		// The presenter is handed to the shared back listener before the listener is attached, so
		// the back tap can reach it.
		UserBackClick.getInstance().initPresenter(presenter);
		baseTitleBackImg.setOnClickListener(UserBackClick.getInstance());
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
	
	@OnClick(R.id.title_bar_submit_tv)
	void submit() {
		// The text goes as typed, with no trimming or length check; an empty field sends an empty
		// string.
		presenter.saveIntroduce(returnMsgContent.getText().toString());
	}
	
	@Override
	public int bindLayoutId() {
		return R.layout.user_fragment_introduce;
	}
}
