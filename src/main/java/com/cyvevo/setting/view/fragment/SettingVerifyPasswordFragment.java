/*
 * Runs a two-step check on the shared verify layout. It first takes the current password in
 * settingPhoneTv with the code row hidden; showBindPhone then shows that row and turns the same
 * field into new-phone entry. The injected presenter is handed to VerifyCodeClick, and input is
 * read back through getPassword, getPhoneNumber and getVerificationCode.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.utils.MCountDownTimer;
import com.cyvevo.setting.R;
import com.cyvevo.setting.R2;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.contract.SettingVerifyPhoneFrgContract;
import com.cyvevo.setting.contract.SettingVerifyPhonePresenter;
import com.cyvevo.setting.listener.VerifyCodeClick;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

@Route(path = "/setting/iqb/fragment/verify_password")
public class SettingVerifyPasswordFragment extends SettingVerifyPhoneFrgContract.View {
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
    @BindView(R2.id.setting_verification_code_linear)
    IQBLinearLayout settingVerificationCodeLinear;
    /**
     * Its type is SettingVerifyPhonePresenter; SettingVerifyPasswordFragmentInjector sets it, and
     * VerifyCodeClick gets it in initOnClicked.
     */
    @Inject
    protected SettingVerifyPhonePresenter presenter;
    /**
     * Null until initData creates it, so sendVerificationCode must come after initData.
     */
    private MCountDownTimer countDownTimer;

    @Override
    public void setSettingComponent(SettingComponent component) {
        component.injectVerifyPasswordFragment(this);
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_verify;
    }

    @Override
    protected void initData() {
        // 60000 ms in 1000 ms steps gives 60 one-second ticks shown on
        // settingGetVerificationCodeTv.
        countDownTimer = new MCountDownTimer(settingGetVerificationCodeTv, 60000, 1000);
        countDownTimer.setClickable(true);
    }

    @Override
    protected void initOnClicked() {
        // VerifyCodeClick receives the presenter before it is attached to the submit, get-code and
        // back views, so their first click already has it.
        VerifyCodeClick.getInstance().initPresenter(presenter);
        titleBarSubmitTv.setOnClickListener(VerifyCodeClick.getInstance());
        settingGetVerificationCodeTv.setOnClickListener(VerifyCodeClick.getInstance());
        baseTitleBackImg.setOnClickListener(VerifyCodeClick.getInstance());
    }

    @Override
    protected void initView(View view) {
        // INVISIBLE keeps the code row's space, so showBindPhone can reveal it without the layout
        // shifting.
        settingVerificationCodeLinear.setVisibility(View.INVISIBLE);
        titleBarTv.setText(R.string.setting_verify_authentication_title_tv);
        titleBarSubmitTv.setText(R.string.setting_verify_next_tv);
        settingPhoneTv.setHint(R.string.setting_verify_input_password_tv);
    }

    @Override
    public String getPhoneNumber() {
        return settingPhoneTv.getText().toString();
    }

    /**
     * Reads the same field as getPhoneNumber: before showBindPhone that field holds the password,
     * and after it the new phone.
     */
    @Override
    public String getPassword() {
        return settingPhoneTv.getText().toString();
    }

    @Override
    public String getVerificationCode() {
        return settingVerificationCodeEdit.getText().toString();
    }

    @Override
    public void showBindPhone() {
        settingVerificationCodeLinear.setVisibility(View.VISIBLE);
        // Swaps the typed password for base_null_tv before the field takes the new phone number.
        settingPhoneTv.setText(R.string.base_null_tv);
        titleBarTv.setText(R.string.setting_verify_bind_phone_tv);
        titleBarSubmitTv.setText(R.string.setting_verify_complete_tv);
        settingPhoneTv.setHint(R.string.setting_verify_new_phone_tv);
    }

    @Override
    public void sendVerificationCode() {
        // Starts the countdown first, then sends whatever settingPhoneTv holds, which after
        // showBindPhone is the phone just entered.
        countDownTimer.start();
        presenter.sendSmsCode(settingPhoneTv.getText().toString());
    }
}
