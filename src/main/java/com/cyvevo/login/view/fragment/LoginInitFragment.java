/*
 * Form with phone, verification code and password fields that mirrors LoginForgetFragment. It
 * routes clicks and text changes through the LoginInitCodeClick listener, takes an
 * InitPhoneBasePresenter and reads its title from a string resource. Requesting a code starts a
 * 60-second countdown on the code text view and sends the typed phone to the presenter. The
 * presenter must be injected through attachComponent before initOnClicked hands it to the
 * listener, and initData must run before startCountdown.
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
import com.cyvevo.login.contract.InitPhoneBasePresenter;
import com.cyvevo.login.contract.LoginInitFrgContract;
import com.cyvevo.login.di.component.LoginComponent;
import com.cyvevo.login.listener.LoginForgetClick;
import com.cyvevo.login.listener.LoginInitCodeClick;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * Class：忘记密码／初始化密码
 */
@Route(path = "/login/iqb/fragment/init")
public class LoginInitFragment extends LoginInitFrgContract.View {

    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R2.id.title_bar_tv)
    IQBTextView titleBarTv;
    /**
     * These use the same ids as LoginForgetFragment, since both fragments inflate
     * login_fragment_init. LoginInitFragment_ViewBinding fills the fields.
     */
    @BindView(R2.id.login_init_phone_num_edit)
    IQBEditText loginInitPhoneNumEdit;
    @BindView(R2.id.login_init_verification_code_edit)
    IQBEditText loginInitVerificationCodeEdit;
    @BindView(R2.id.login_init_verification_code_tv)
    IQBTextView loginInitVerificationCodeTv;
    @BindView(R2.id.login_init_password_edit)
    IQBEditText loginInitPasswordEdit;
    @BindView(R2.id.login_init_confirm_bt)
    IQBButton loginInitConfirmBt;
    @BindView(R2.id.login_phone_num_clear_img)
    IQBImageView loginPhoneNumClearImg;

    /**
     * Injected by attachComponent through LoginInitFragmentInjector and returned by getPresenter
     * as a LoginPresenter.
     */
    @Inject
    protected InitPhoneBasePresenter presenter;

    /**
     * Created in initData. startCountdown calls start on it, so initData must have run first.
     */
    private MCountDownTimer countDownTimer;

    @Override
    public void attachComponent(LoginComponent component) {
        component.injectInitFragment(this);
    }

    /**
     * Clears phone and password only; any typed verification code stays.
     */
    @Override
    public void clearInputs() {
        loginInitPhoneNumEdit.setText("");
        loginInitPasswordEdit.setText("");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.login_fragment_init;
    }

    @Override
    public String getPhone() {
        return loginInitPhoneNumEdit.getText().toString();
    }

    @Override
    public String getCode() {
        return loginInitVerificationCodeEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return loginInitPasswordEdit.getText().toString();
    }

    /**
     * Any empty field among password, code and phone selects the negative drawable. For example, a
     * full phone and password with no code still shows the button as inactive.
     */
    @Override
    public void updateConfirmButton() {
        loginInitConfirmBt.setBackgroundResource(TextUtils.isEmpty(loginInitPasswordEdit.getText().toString()) ||
                TextUtils.isEmpty(loginInitVerificationCodeEdit.getText().toString()) ||
                TextUtils.isEmpty(loginInitPhoneNumEdit.getText().toString()) ?
                R.drawable.base_shape_commit_bt_negative : R.drawable.select_commit_bt);
    }

    /**
     * The timer starts first, then the phone text is sent to the presenter's requestCode without
     * validation.
     */
    @Override
    public void startCountdown() {
        countDownTimer.start();
        presenter.requestCode(loginInitPhoneNumEdit.getText().toString());
    }

    @Override
    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initData() {
        // Sixty ticks: 60000 ms in total, 1000 ms apart.
        countDownTimer = new MCountDownTimer(loginInitVerificationCodeTv, 60000, 1000);
        countDownTimer.setClickable(true);
    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText(getString(R.string.login_init_title_tv));
    }

    /**
     * Every click and text-change listener is the one LoginInitCodeClick instance, which is given
     * this fragment's presenter first. Focus changes go to LoginForgetClick, whose presenter is
     * set only by LoginMainFragment in this document.
     */
    @Override
    protected void initOnClicked() {
        LoginInitCodeClick.getInstance().initPresenter(presenter);
        loginInitConfirmBt.setOnClickListener(LoginInitCodeClick.getInstance());
        loginInitVerificationCodeTv.setOnClickListener(LoginInitCodeClick.getInstance());
        loginInitPasswordEdit.addTextChangedListener(LoginInitCodeClick.getInstance());
        loginInitVerificationCodeEdit.addTextChangedListener(LoginInitCodeClick.getInstance());
        loginInitPhoneNumEdit.addTextChangedListener(LoginInitCodeClick.getInstance());
        baseTitleBackImg.setOnClickListener(LoginInitCodeClick.getInstance());
        loginPhoneNumClearImg.setOnClickListener(LoginInitCodeClick.getInstance());
        loginInitPasswordEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
        loginInitVerificationCodeEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
        loginInitPhoneNumEdit.setOnFocusChangeListener(LoginForgetClick.getInstance());
    }
}
