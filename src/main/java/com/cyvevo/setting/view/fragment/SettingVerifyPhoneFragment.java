/*
 * Runs phone verification and then new-password entry on the shared verify layout. settingPhoneTv
 * and settingVerificationCodeEdit first take the phone and SMS code; after showNewPasswordEntry
 * they take the new password and its repeat, both masked. The injected
 * SettingVerifyPasswordPresenter goes to SubmitClick, and the two getters return whichever value
 * the current step holds.
 */
package com.cyvevo.setting.view.fragment;

import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.utils.MCountDownTimer;
import com.cyvevo.setting.R;
import com.cyvevo.setting.R2;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.contract.SettingVerifyPasswordFrgContract;
import com.cyvevo.setting.contract.SettingVerifyPasswordPresenter;
import com.cyvevo.setting.listener.SubmitClick;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * Uses the same setting_fragment_verify layout. It starts with a code request, and
 * showNewPasswordEntry turns the screen into new-password entry.
 */
@Route(path = "/setting/iqb/fragment/verify_phone")
public class SettingVerifyPhoneFragment extends SettingVerifyPasswordFrgContract.View {
    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R2.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R2.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    @BindView(R2.id.setting_phone_tv)
    IQBEditText settingPhoneTv;
    @BindView(R2.id.setting_verification_code_edit)
    IQBEditText settingVerificationCodeEdit;
    @BindView(R2.id.setting_get_verification_code_tv)
    IQBTextView settingGetVerificationCodeTv;
    /**
     * Its type is SettingVerifyPasswordPresenter, set by SettingVerifyPhoneFragmentInjector.
     */
    @Inject
    protected SettingVerifyPasswordPresenter presenter;
    private MCountDownTimer countDownTimer;


    @Override
    public void setSettingComponent(SettingComponent component) {
        component.injectVerifyPhoneFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_verify;
    }

    @Override
    protected void initOnClicked() {
        // SubmitClick receives the presenter before it is attached to the three views, so their
        // first click already has it.
        SubmitClick.getInstance().initPresenter(presenter);
        settingGetVerificationCodeTv.setOnClickListener(SubmitClick.getInstance());
        titleBarSubmitTv.setOnClickListener(SubmitClick.getInstance());
        baseTitleBackImg.setOnClickListener(SubmitClick.getInstance());
    }

    @Override
    protected void initData() {
        // 60000 ms at 1000 ms ticks gives 60 ticks on the get-code view. sendVerificationCode needs
        // this timer.
        countDownTimer = new MCountDownTimer(settingGetVerificationCodeTv, 60000, 1000);
        countDownTimer.setClickable(true);
    }

    @Override
    protected void initView(View view) {
        // Starts in the next state; showNewPasswordEntry later switches this text to complete.
        titleBarSubmitTv.setText(R.string.setting_verify_next_tv);
        titleBarTv.setText(R.string.setting_verify_verification_phone_tv);
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getPhoneOrPassword() {
        // settingPhoneTv holds the phone at first and the new password in the new-password step.
        return settingPhoneTv.getText().toString();
    }

    @Override
    public String getCodeOrPasswordAgain() {
        // The code field holds the SMS code at first and the repeated password in the
        // new-password step.
        return settingVerificationCodeEdit.getText().toString();
    }

    @Override
    public void showNewPasswordEntry() {
        titleBarSubmitTv.setText(R.string.setting_verify_complete_tv);
        // Marks the submit view with the completing string id as its tag, a value that code
        // holding the view can test independently of the displayed text.
        titleBarSubmitTv.setTag(R.string.setting_verify_complete_tv);
        titleBarTv.setText(R.string.setting_verify_input_new_password_tv);
        // GONE hides the get-code view and frees its space, so no further code can be requested in
        // the password step.
        settingGetVerificationCodeTv.setVisibility(View.GONE);
        settingPhoneTv.setHint(R.string.setting_verify_input_password_tv);
        // Sets the default typeface before masking; of the two transformation calls that follow,
        // the shared getInstance one is the one left in effect.
        settingPhoneTv.setTypeface(Typeface.DEFAULT);
        settingPhoneTv.setTransformationMethod(new PasswordTransformationMethod());
        settingPhoneTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Replaces the phone number typed earlier with base_null_tv so it does not carry over into
        // the password field.
        settingPhoneTv.setText(R.string.base_null_tv);
        // The code field gets the same hint, typeface and masking treatment as settingPhoneTv, now
        // for the repeated password.
        settingVerificationCodeEdit.setHint(R.string.setting_verify_input_again_password_tv);
        settingVerificationCodeEdit.setTypeface(Typeface.DEFAULT);
        settingVerificationCodeEdit.setTransformationMethod(new PasswordTransformationMethod());
        settingVerificationCodeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Replaces the SMS code with base_null_tv so the repeat entry does not begin with it.
        settingVerificationCodeEdit.setText(R.string.base_null_tv);
    }

    @Override
    public void sendVerificationCode() {
        // Starts the countdown, then passes the text in settingPhoneTv to
        // presenter.sendSmsCode.
        countDownTimer.start();
        presenter.sendSmsCode(settingPhoneTv.getText().toString());
    }
}
