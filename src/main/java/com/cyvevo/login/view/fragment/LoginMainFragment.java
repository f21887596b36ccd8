/*
 * Main login screen with phone number and password fields. Each field has an underline view and an
 * error text, switched on by showPhoneError and showPasswordError and reset by clearErrors. The
 * phone field is pre-filled with the stored user name when the view is set up. All clicks, text
 * changes and focus changes go through the LoginForgetClick singleton, which this fragment points
 * at its injected presenter, and the login button's look follows whether both fields hold text.
 */
package com.cyvevo.login.view.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.login.R;
import com.cyvevo.login.R2;
import com.cyvevo.login.presenter.LoginPresenter;
import com.cyvevo.login.contract.LoginMainFrgContract;
import com.cyvevo.login.contract.LoginMainPresenter;
import com.cyvevo.login.di.component.LoginComponent;
import com.cyvevo.login.listener.LoginForgetClick;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * Class：登录主页面
 */
@Route(path = "/login/iqb/fragment/main")
public class LoginMainFragment extends LoginMainFrgContract.View {

    /**
     * Filled by LoginMainFragment_ViewBinding. The two line views are plain Views whose background
     * colour marks an error.
     */
    @BindView(R2.id.login_forget_password_tv)
    IQBTextView loginForgetPasswordTv;
    @BindView(R2.id.login_bt)
    IQBButton loginBt;
    @BindView(R2.id.login_phone_num_edit)
    IQBEditText loginPhoneNumEdit;
    @BindView(R2.id.login_phone_error_tv)
    IQBTextView loginPhoneErrorTv;
    @BindView(R2.id.login_password_edit)
    IQBEditText loginPasswordEdit;
    @BindView(R2.id.login_password_error_tv)
    IQBTextView loginPasswordErrorTv;
    @BindView(R2.id.login_phone_line_view)
    View loginPhoneLineView;
    @BindView(R2.id.login_phone_num_clear_img)
    IQBImageView loginPhoneNumClearImg;
    @BindView(R2.id.login_password_line_view)
    View loginPasswordLineView;


    /**
     * Set by component.injectMainFragment in attachComponent, then handed to LoginForgetClick in
     * initOnClicked.
     */
    @Inject
    protected LoginMainPresenter presenter;

    @Override
    public void attachComponent(LoginComponent component) {
        component.injectMainFragment(this);
    }

    /**
     * Empties both fields, including the user name that initView pre-filled.
     */
    @Override
    public void clearInputs() {
        loginPhoneNumEdit.setText("");
        loginPasswordEdit.setText("");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.login_fragment_main;
    }

    @Override
    protected void initData() {

    }

    /**
     * Pre-fills the user name from the stored preferences; the password is never shown back.
     */
    @Override
    protected void initView(View view) {
        loginPhoneNumEdit.setText(getDataManager().getSharePreferenceHelper().getUserName());
    }

    @Override
    public String getPhoneNum() {
        return loginPhoneNumEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return loginPasswordEdit.getText().toString();
    }

    /**
     * Only the password row changes; the phone row keeps whatever state it had.
     */
    @Override
    public void showPasswordError() {
        loginPasswordLineView.setBackgroundResource(R.color.yellow_color);
        loginPasswordErrorTv.setVisibility(View.VISIBLE);
        loginPasswordErrorTv.setText(R.string.login_password_erro_tv);
    }

    @Override
    public void showPhoneError() {
        loginPhoneLineView.setBackgroundResource(R.color.yellow_color);
        loginPhoneErrorTv.setVisibility(View.VISIBLE);
        loginPhoneErrorTv.setText(R.string.login_phone_error_tv);
    }

    /**
     * Resets both underlines to the normal colour and hides the messages as INVISIBLE rather than
     * GONE, so the layout keeps their space. The message texts are also set to base_null_tv.
     */
    @Override
    public void clearErrors() {
        loginPhoneLineView.setBackgroundResource(R.color.edit_line_color);
        loginPhoneErrorTv.setVisibility(View.INVISIBLE);
        loginPhoneErrorTv.setText(R.string.base_null_tv);

        loginPasswordLineView.setBackgroundResource(R.color.edit_line_color);
        loginPasswordErrorTv.setVisibility(View.INVISIBLE);
        loginPasswordErrorTv.setText(R.string.base_null_tv);
    }

    @Override
    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateLoginButton() {
        // Only two fields count here: with either the phone or the password empty, the negative
        // drawable is used. For example, a pre-filled user name alone keeps the button inactive.
        loginBt.setBackgroundResource(TextUtils.isEmpty(loginPhoneNumEdit.getText().toString()) ||
                TextUtils.isEmpty(loginPasswordEdit.getText().toString()) ?
                R.drawable.base_shape_commit_bt_negative : R.drawable.select_commit_bt);
    }

    /**
     * initPresenter is called before any listener is attached. LoginForgetClick is also a focus
     * listener in the other two fragments, which do not set its presenter themselves.
     */
    @Override
    protected void initOnClicked() {
        LoginForgetClick.getInstance().initPresenter(presenter);
        loginForgetPasswordTv.setOnClickListener(LoginForgetClick.getInstance());
        loginBt.setOnClickListener(LoginForgetClick.getInstance());
        loginPhoneNumClearImg.setOnClickListener(LoginForgetClick.getInstance());
        loginPhoneNumEdit.addTextChangedListener(LoginForgetClick.getInstance());
        loginPasswordEdit.addTextChangedListener(LoginForgetClick.getInstance());
        loginPhoneNumEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
        loginPasswordEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
    }
}
