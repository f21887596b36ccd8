/*
 * Binds the four annotated views of SettingAccountsFragment by id when constructed and clears them
 * in unbind. Each findRequiredViewAsType call raises an error naming the field if the view is
 * missing or of another type.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.setting.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

public class SettingAccountsFragment_ViewBinding implements Unbinder {
  private SettingAccountsFragment target;

  @UiThread
  public SettingAccountsFragment_ViewBinding(SettingAccountsFragment target, View source) {
    this.target = target;

    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.settingPasswordTv = Utils.findRequiredViewAsType(source, R.id.setting_password_tv, "field 'settingPasswordTv'", IQBTextView.class);
    target.settingPhoneTv = Utils.findRequiredViewAsType(source, R.id.setting_phone_tv, "field 'settingPhoneTv'", IQBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAccountsFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the bound views.
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.settingPasswordTv = null;
    target.settingPhoneTv = null;
  }
}
