/*
 * Binds the feedback screen's views into a SettingReturnFragment. These are the title bar items,
 * the three type labels, the message field and its counter. unbind releases them again. The
 * constructor must complete before the fragment touches any of these fields, and unbind clears the
 * stored fragment first so that it can run only once.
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

public class SettingReturnFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a null value here means the bindings were already released.
   */
  private SettingReturnFragment target;

  /**
   * Each lookup throws if its id is missing from source or holds another view type, and the error
   * names the quoted field. The message field must be an IQBEditText because the fragment reads
   * its text and adds a text watcher to it.
   */
  @UiThread
  public SettingReturnFragment_ViewBinding(SettingReturnFragment target, View source) {
    this.target = target;

    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.typeSoftwareDisasterTv = Utils.findRequiredViewAsType(source, R.id.type_software_disaster_tv, "field 'typeSoftwareDisasterTv'", IQBTextView.class);
    target.typeSuggestTv = Utils.findRequiredViewAsType(source, R.id.type_suggest_tv, "field 'typeSuggestTv'", IQBTextView.class);
    target.typeOtherTv = Utils.findRequiredViewAsType(source, R.id.type_other_tv, "field 'typeOtherTv'", IQBTextView.class);
    target.returnMsgContent = Utils.findRequiredViewAsType(source, R.id.return_msg_content, "field 'returnMsgContent'", IQBEditText.class);
    target.returnMsgContentNumTv = Utils.findRequiredViewAsType(source, R.id.return_msg_content_num_tv, "field 'returnMsgContentNumTv'", IQBTextView.class);
  }

  /**
   * Overriding subclasses must call this. Once it runs, the fragment's view fields are null, so
   * the fragment's select and update methods would fail on them.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingReturnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.typeSoftwareDisasterTv = null;
    target.typeSuggestTv = null;
    target.typeOtherTv = null;
    target.returnMsgContent = null;
    target.returnMsgContentNumTv = null;
  }
}
