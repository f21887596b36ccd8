/*
 * ButterKnife binding for LoginInitFragment. The constructor resolves each view of the inflated
 * layout by id into the fragment's fields, and unbind sets them back to null. A binding supports
 * one unbind; calling it again throws.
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

public class LoginInitFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value marks bindings that were already
     * released.
     */
    private LoginInitFragment target;

    @UiThread
    public LoginInitFragment_ViewBinding(LoginInitFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the source view
        // or the view is of another type, so the layout must keep every id listed here.
        target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
        target.loginInitPhoneNumEdit = Utils.findRequiredViewAsType(source, R.id.login_init_phone_num_edit, "field 'loginInitPhoneNumEdit'", IQBEditText.class);
        target.loginInitVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_init_verification_code_edit, "field 'loginInitVerificationCodeEdit'", IQBEditText.class);
        target.loginInitVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.login_init_verification_code_tv, "field 'loginInitVerificationCodeTv'", IQBTextView.class);
        target.loginPhoneNumClearImg = Utils.findRequiredViewAsType(source, R.id.login_phone_num_clear_img, "field 'loginPhoneNumClearImg'", IQBImageView.class);
        target.loginInitPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_init_password_edit, "field 'loginInitPasswordEdit'", IQBEditText.class);
        target.loginInitConfirmBt = Utils.findRequiredViewAsType(source, R.id.login_init_confirm_bt, "field 'loginInitConfirmBt'", IQBButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginInitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind fail at the check above. Nulling the
        // fields stops the fragment from holding its old views.
        this.target = null;

        target.baseTitleBackImg = null;
        target.titleBarTv = null;
        target.loginInitPhoneNumEdit = null;
        target.loginInitVerificationCodeEdit = null;
        target.loginInitVerificationCodeTv = null;
        target.loginPhoneNumClearImg = null;
        target.loginInitPasswordEdit = null;
        target.loginInitConfirmBt = null;
    }
}
