/*
 * Form for resetting a forgotten password with phone number, verification code and new password
 * fields. Clicks and text changes go to the shared LoginInitClick listener, which is handed this
 * fragment's injected presenter. Requesting a code starts a 60-second countdown on the code text
 * view and asks the presenter for a code for the typed phone. Injection through attachComponent
 * has to happen before initOnClicked, since that step passes the presenter on, and initData must
 * run before startCountdown.
 */
package com.cyvevo.login.view.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.utils.MCountDownTimer;
import com.cyvevo.login.R;
import com.cyvevo.login.R2;
import com.cyvevo.login.presenter.LoginPresenter;
import com.cyvevo.login.contract.ForgetPwdBasePresenter;
import com.cyvevo.login.contract.LoginForgetFrgContract;
import com.cyvevo.login.di.component.LoginComponent;
import com.cyvevo.login.listener.LoginForgetClick;
import com.cyvevo.login.listener.LoginInitClick;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * Class：忘记密码／初始化密码
 */
@Route(path = "/login/iqb/fragment/forget")
public class LoginForgetFragment extends LoginForgetFrgContract.View {

    /**
     * The view ids carry the login_init prefix because this fragment inflates the same
     * login_fragment_init layout as LoginInitFragment. LoginForgetFragment_ViewBinding fills these
     * fields.
     */
    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R2.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R2.id.login_init_phone_num_edit)
    IQBEditText loginForgetPhoneNumEdit;
    @BindView(R2.id.login_init_verification_code_edit)
    IQBEditText loginForgetVerificationCodeEdit;
    @BindView(R2.id.login_init_verification_code_tv)
    IQBTextView loginForgetVerificationCodeTv;
    @BindView(R2.id.login_init_password_edit)
    IQBEditText loginForgetPasswordEdit;
    @BindView(R2.id.login_init_confirm_bt)
    IQBButton loginForgetConfirmBt;
    @BindView(R2.id.login_phone_num_clear_img)
    IQBImageView loginPhoneNumClearImg;

    @Inject
    protected ForgetPwdBasePresenter presenter;

    /**
     * Created in initData. startCountdown calls start on it, so initData must have run before
     * startCountdown is called.
     */
    private MCountDownTimer countDownTimer;

    @Override
    public void attachComponent(LoginComponent component) {
        component.injectForgetFragment(this);
    }

    /**
     * Only phone and password are cleared; the verification code field keeps its text.
     */
    @Override
    public void clearInputs() {
        loginForgetPhoneNumEdit.setText("");
        loginForgetPasswordEdit.setText("");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.login_fragment_init;
    }

    @Override
    public String getPhone() {
        return loginForgetPhoneNumEdit.getText().toString();
    }

    @Override
    public String getCode() {
        return loginForgetVerificationCodeEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return loginForgetPasswordEdit.getText().toString();
    }

    /**
     * The button gets the negative drawable while any of the three fields is empty, and the active
     * drawable only once all three hold text. For example, a typed phone and code with a blank
     * password still shows the inactive look.
     */
    @Override
    public void updateConfirmButton() {
        loginForgetConfirmBt.setBackgroundResource(TextUtils.isEmpty(loginForgetPasswordEdit.getText().toString()) ||
                TextUtils.isEmpty(loginForgetVerificationCodeEdit.getText().toString()) ||
                TextUtils.isEmpty(loginForgetPhoneNumEdit.getText().toString()) ?
                R.drawable.base_shape_commit_bt_negative : R.drawable.select_commit_bt);
    }

    /**
     * The countdown starts before the request is sent, and the phone text goes to the presenter
     * exactly as typed, with no check here.
     */
    @Override
    public void startCountdown() {
        countDownTimer.start();
        presenter.requestCode(loginForgetPhoneNumEdit.getText().toString());
    }

    @Override
    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initData() {
        // A total of 60000 ms with a 1000 ms tick gives sixty ticks on the code text view.
        countDownTimer = new MCountDownTimer(loginForgetVerificationCodeTv, 60000, 1000);
        countDownTimer.setClickable(true);
    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText("忘记密码");
    }

    /**
     * LoginForgetClick serves only as the focus listener here and is not given a presenter. In
     * this document only LoginMainFragment calls its initPresenter.
     */
    @Override
    protected void initOnClicked() {
        LoginInitClick.getInstance().initPresenter(presenter);
        loginForgetConfirmBt.setOnClickListener(LoginInitClick.getInstance());
        loginForgetVerificationCodeTv.setOnClickListener(LoginInitClick.getInstance());
        loginForgetPasswordEdit.addTextChangedListener(LoginInitClick.getInstance());
        loginForgetVerificationCodeEdit.addTextChangedListener(LoginInitClick.getInstance());
        loginForgetPhoneNumEdit.addTextChangedListener(LoginInitClick.getInstance());
        baseTitleBackImg.setOnClickListener(LoginInitClick.getInstance());
        loginPhoneNumClearImg.setOnClickListener(LoginInitClick.getInstance());
        loginForgetVerificationCodeEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
        loginForgetPasswordEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
        loginForgetPhoneNumEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
    }
}
