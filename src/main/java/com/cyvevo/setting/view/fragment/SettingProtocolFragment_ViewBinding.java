/*
 * Binds the protocol screen's four views, the back image, title, submit label and web view, into a
 * SettingProtocolFragment, and nulls them on unbind. Clearing the stored fragment first makes a
 * second unbind throw instead of running twice.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cyvevo.setting.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

public class SettingProtocolFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a null value here means the bindings were already released.
   */
  private SettingProtocolFragment target;

  /**
   * Each lookup throws if the id is absent from source or its view has another type, and the
   * quoted field name is used in that message.
   */
  @UiThread
  public SettingProtocolFragment_ViewBinding(SettingProtocolFragment target, View source) {
    this.target = target;

    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.settingWeb = Utils.findRequiredViewAsType(source, R.id.setting_web, "field 'settingWeb'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProtocolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above stops any later call.
    this.target = null;

    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.settingWeb = null;
  }
}
