/*
 * ButterKnife binding for LoginMainFragment. The constructor finds each view of the inflated
 * layout by id and assigns it to the matching fragment field, and unbind nulls them again. Each
 * binding allows one unbind; a second call throws.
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

public class LoginMainFragment_ViewBinding implements Unbinder {
    /**
     * Kept from construction until unbind. A null value means the bindings are already cleared.
     */
    private LoginMainFragment target;

    @UiThread
    public LoginMainFragment_ViewBinding(LoginMainFragment target, View source) {
        this.target = target;

        // Each typed lookup throws, naming the quoted field, if the id is missing from the source
        // view or the view has another type. Fields and layout must change together.
        target.loginForgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.login_forget_password_tv, "field 'loginForgetPasswordTv'", IQBTextView.class);
        target.loginBt = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'loginBt'", IQBButton.class);
        target.loginPhoneNumEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_num_edit, "field 'loginPhoneNumEdit'", IQBEditText.class);
        target.loginPhoneErrorTv = Utils.findRequiredViewAsType(source, R.id.login_phone_error_tv, "field 'loginPhoneErrorTv'", IQBTextView.class);
        target.loginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'loginPasswordEdit'", IQBEditText.class);
        target.loginPasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.login_password_error_tv, "field 'loginPasswordErrorTv'", IQBTextView.class);
        // The line views are declared as plain View, so the untyped findRequiredView is enough and
        // no cast check applies.
        target.loginPhoneLineView = Utils.findRequiredView(source, R.id.login_phone_line_view, "field 'loginPhoneLineView'");
        target.loginPhoneNumClearImg = Utils.findRequiredViewAsType(source, R.id.login_phone_num_clear_img, "field 'loginPhoneNumClearImg'", IQBImageView.class);
        target.loginPasswordLineView = Utils.findRequiredView(source, R.id.login_password_line_view, "field 'loginPasswordLineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields so that a repeated unbind reaches the check
        // above. Nulling the fields releases the fragment's hold on its views.
        this.target = null;

        target.loginForgetPasswordTv = null;
        target.loginBt = null;
        target.loginPhoneNumEdit = null;
        target.loginPhoneErrorTv = null;
        target.loginPasswordEdit = null;
        target.loginPasswordErrorTv = null;
        target.loginPhoneLineView = null;
        target.loginPhoneNumClearImg = null;
        target.loginPasswordLineView = null;
    }
}
