/*
 * Finds the widgets of the main settings screen inside an inflated root view and writes them into
 * the fields of a SettingMainFragment, then clears them again. The constructor resolves each view
 * by id through ButterKnife's Utils and keeps the fragment it filled. unbind drops that reference
 * first and then nulls every view field, so a second call finds it null and throws. Construction
 * and unbind are meant to happen once each, in that order.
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

public class SettingMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private SettingMainFragment target;

  /**
   * Call on the UI thread with source already inflated. Each lookup throws if the id is absent
   * from source or the view is not of the requested type, and the quoted field name is what that
   * error reports. Apart from the back image, every widget here is an IQBTextView.
   */
  @UiThread
  public SettingMainFragment_ViewBinding(SettingMainFragment target, View source) {
    this.target = target;

    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.settingMainAccountTv = Utils.findRequiredViewAsType(source, R.id.setting_main_account_tv, "field 'settingMainAccountTv'", IQBTextView.class);
    target.settingMainNetTv = Utils.findRequiredViewAsType(source, R.id.setting_main_net_tv, "field 'settingMainNetTv'", IQBTextView.class);
    target.settingMainFeedbackTv = Utils.findRequiredViewAsType(source, R.id.setting_main_feedback_tv, "field 'settingMainFeedbackTv'", IQBTextView.class);
    target.settingMainProtocolTv = Utils.findRequiredViewAsType(source, R.id.setting_main_protocol_tv, "field 'settingMainProtocolTv'", IQBTextView.class);
    target.settingMainPrivacyTv = Utils.findRequiredViewAsType(source, R.id.setting_main_privacy_tv, "field 'settingMainPrivacyTv'", IQBTextView.class);
    target.settingMainExitTv = Utils.findRequiredViewAsType(source, R.id.setting_main_exit_tv, "field 'settingMainExitTv'", IQBTextView.class);
    target.settingMainTimeTv = Utils.findRequiredViewAsType(source, R.id.setting_main_time_tv, "field 'settingMainTimeTv'", IQBTextView.class);
    target.settingMainTimeContentTv = Utils.findRequiredViewAsType(source, R.id.setting_main_time_content_tv, "field 'settingMainTimeContentTv'", IQBTextView.class);
    target.settingMainVerTv = Utils.findRequiredViewAsType(source, R.id.setting_main_ver_tv, "field 'settingMainVerTv'", IQBTextView.class);
    target.settingMainConfigTv = Utils.findRequiredViewAsType(source, R.id.setting_main_config_tv, "field 'settingMainConfigTv'", IQBTextView.class);
    target.settingMainScoreTv = Utils.findRequiredViewAsType(source, R.id.setting_main_score_tv, "field 'settingMainScoreTv'", IQBTextView.class);
  }

  /**
   * Overriding subclasses must still call this. After it runs, the fragment no longer holds any of
   * its views, so reading a field then gives null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.settingMainAccountTv = null;
    target.settingMainNetTv = null;
    target.settingMainFeedbackTv = null;
    target.settingMainProtocolTv = null;
    target.settingMainPrivacyTv = null;
    target.settingMainExitTv = null;
    target.settingMainTimeTv = null;
    target.settingMainTimeContentTv = null;
    target.settingMainVerTv = null;
    target.settingMainConfigTv = null;
    target.settingMainScoreTv = null;
  }
}
