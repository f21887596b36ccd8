/*
 * Binds six view fields of SettingSoundFragment by finding each id in the source view and checking
 * its type. unbind later nulls those same six fields and drops the fragment reference, and it can
 * succeed only once per binding.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.setting.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

public class SettingSoundFragment_ViewBinding implements Unbinder {
  private SettingSoundFragment target;

  @UiThread
  public SettingSoundFragment_ViewBinding(SettingSoundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field text names the failing field in the error message.
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.settingSoundIndependentBt = Utils.findRequiredViewAsType(source, R.id.setting_sound_independent_bt, "field 'settingSoundIndependentBt'", RadioButton.class);
    target.settingSoundOverdubBt = Utils.findRequiredViewAsType(source, R.id.setting_sound_overdub_bt, "field 'settingSoundOverdubBt'", RadioButton.class);
    target.settingSoundSelectGroup = Utils.findRequiredViewAsType(source, R.id.setting_sound_select_group, "field 'settingSoundSelectGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSoundFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the view fields nulled, the fragment no longer holds the old views, and any later
    // access to them throws NullPointerException.
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.settingSoundIndependentBt = null;
    target.settingSoundOverdubBt = null;
    target.settingSoundSelectGroup = null;
  }
}
