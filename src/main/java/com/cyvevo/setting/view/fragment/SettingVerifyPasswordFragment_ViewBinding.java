/*
 * Binds seven view fields of SettingVerifyPasswordFragment, including the code row layout, by
 * looking up each id in the source view with a type check. unbind clears the same seven and the
 * fragment reference, and it can run only once.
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
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBTextView;

public class SettingVerifyPasswordFragment_ViewBinding implements Unbinder {
  private SettingVerifyPasswordFragment target;

  @UiThread
  public SettingVerifyPasswordFragment_ViewBinding(SettingVerifyPasswordFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view is not the named class,
    // citing the field in the message; the first failure stops the rest.
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.settingPhoneTv = Utils.findRequiredViewAsType(source, R.id.setting_phone_tv, "field 'settingPhoneTv'", IQBEditText.class);
    target.settingVerificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.setting_verification_code_edit, "field 'settingVerificationCodeEdit'", IQBEditText.class);
    target.settingGetVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.setting_get_verification_code_tv, "field 'settingGetVerificationCodeTv'", IQBTextView.class);
    target.settingVerificationCodeLinear = Utils.findRequiredViewAsType(source, R.id.setting_verification_code_linear, "field 'settingVerificationCodeLinear'", IQBLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVerifyPasswordFragment target = this.target;
    // Throws on a second unbind because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the old views; the fragment must not touch them after this, as
    // each is now null.
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.settingPhoneTv = null;
    target.settingVerificationCodeEdit = null;
    target.settingGetVerificationCodeTv = null;
    target.settingVerificationCodeLinear = null;
  }
}
