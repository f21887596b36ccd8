/*
 * Binds the nine annotated views of SettingConfigFragment by id in its constructor, including the
 * submit text, and clears them in unbind. Each lookup names its field in the description string.
 * ButterKnife uses that string in the error it raises when the view is missing or has another
 * type.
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

public class SettingConfigFragment_ViewBinding implements Unbinder {
  private SettingConfigFragment target;

  @UiThread
  public SettingConfigFragment_ViewBinding(SettingConfigFragment target, View source) {
    // The target is kept so unbind can find the fields to clear.
    this.target = target;

    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.settingConfigWinSplitTv = Utils.findRequiredViewAsType(source, R.id.setting_config_win_split_tv, "field 'settingConfigWinSplitTv'", IQBTextView.class);
    target.settingConfigWinIndependenceTv = Utils.findRequiredViewAsType(source, R.id.setting_config_win_independence_tv, "field 'settingConfigWinIndependenceTv'", IQBTextView.class);
    target.settingConfigSoundMixingTv = Utils.findRequiredViewAsType(source, R.id.setting_config_sound_mixing_tv, "field 'settingConfigSoundMixingTv'", IQBTextView.class);
    target.settingConfigSoundIndependenceTv = Utils.findRequiredViewAsType(source, R.id.setting_config_sound_independence_tv, "field 'settingConfigSoundIndependenceTv'", IQBTextView.class);
    target.settingConfigStaffSameTv = Utils.findRequiredViewAsType(source, R.id.setting_config_staff_same_tv, "field 'settingConfigStaffSameTv'", IQBTextView.class);
    target.settingConfigStaffIndependenceTv = Utils.findRequiredViewAsType(source, R.id.setting_config_staff_independence_tv, "field 'settingConfigStaffIndependenceTv'", IQBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingConfigFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, nine in all, so the fragment keeps no
    // views after unbind.
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.settingConfigWinSplitTv = null;
    target.settingConfigWinIndependenceTv = null;
    target.settingConfigSoundMixingTv = null;
    target.settingConfigSoundIndependenceTv = null;
    target.settingConfigStaffSameTv = null;
    target.settingConfigStaffIndependenceTv = null;
  }
}
