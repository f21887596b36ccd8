/*
 * ButterKnife binding for LoginForgetFragment. The constructor looks up each view of the inflated
 * layout by id and assigns it to the matching fragment field, and unbind releases them again. One
 * binding serves one bind and one unbind; a second unbind throws.
 */
package com.cyvevo.login.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.login.R;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

public class LoginForgetFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * released.
     */
    private LoginForgetFragment target;

    @UiThread
    public LoginForgetFragment_ViewBinding(LoginForgetFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
        // source view or the view has another type. The layout and these fields must therefore
        // stay in step.
        target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
        target.loginForgetPhoneNumEdit = Utils.findRequiredViewAsType(source, R.id.login_init_phone_num_edit, "field 'loginForgetPhoneNumEdit'", IQBEditText.class);
        target.loginForgetVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_init_verification_code_edit, "field 'loginForgetVerificationCodeEdit'", IQBEditText.class);
        target.loginForgetVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.login_init_verification_code_tv, "field 'loginForgetVerificationCodeTv'", IQBTextView.class);
        target.loginForgetPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_init_password_edit, "field 'loginForgetPasswordEdit'", IQBEditText.class);
        target.loginForgetConfirmBt = Utils.findRequiredViewAsType(source, R.id.login_init_confirm_bt, "field 'loginForgetConfirmBt'", IQBButton.class);
        target.loginPhoneNumClearImg = Utils.findRequiredViewAsType(source, R.id.login_phone_num_clear_img, "field 'loginPhoneNumClearImg'", IQBImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginForgetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that a repeated call hits the check above.
        // Nulling the fields lets the fragment drop its views once unbound.
        this.target = null;

        target.baseTitleBackImg = null;
        target.titleBarTv = null;
        target.loginForgetPhoneNumEdit = null;
        target.loginForgetVerificationCodeEdit = null;
        target.loginForgetVerificationCodeTv = null;
        target.loginForgetPasswordEdit = null;
        target.loginForgetConfirmBt = null;
        target.loginPhoneNumClearImg = null;
    }
}
