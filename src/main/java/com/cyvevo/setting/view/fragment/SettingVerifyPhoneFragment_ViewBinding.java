/*
 * Binds the six view fields of SettingVerifyPhoneFragment by finding each id in the source view as
 * the declared type. unbind later nulls all six and drops the fragment, and it can do so only
 * once.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.setting.R;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

public class SettingVerifyPhoneFragment_ViewBinding implements Unbinder {
  private SettingVerifyPhoneFragment target;

  @UiThread
  public SettingVerifyPhoneFragment_ViewBinding(SettingVerifyPhoneFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field named;
    // the fields after it stay unset.
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.settingPhoneTv = Utils.findRequiredViewAsType(source, R.id.setting_phone_tv, "field 'settingPhoneTv'", IQBEditText.class);
    target.settingVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.setting_verification_code_edit, "field 'settingVerificationCodeEdit'", IQBEditText.class);
    target.settingGetVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.setting_get_verification_code_tv, "field 'settingGetVerificationCodeTv'", IQBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVerifyPhoneFragment target = this.target;
    // Throws on a repeated unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled they must not be used; calling showNewPasswordEntry or
    // sendVerificationCode after this would throw NullPointerException.
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.settingPhoneTv = null;
    target.settingVerificationCodeEdit = null;
    target.settingGetVerificationCodeTv = null;
  }
}
