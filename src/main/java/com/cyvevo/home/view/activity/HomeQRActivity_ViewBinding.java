/*
 * Connects a HomeQRActivity to its inflated layout. The constructor looks up eleven views in
 * source by id and stores each one in the matching activity field. unbind nulls those same fields
 * and drops its own reference to the activity. The binding must be built on the UI thread once the
 * layout exists, and unbind may be called only once.
 */
package com.cyvevo.home.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.home.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

public class HomeQRActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it was already
   * called.
   */
  private HomeQRActivity target;

  @UiThread
  public HomeQRActivity_ViewBinding(HomeQRActivity target, View source) {
    this.target = target;

    // Butter Knife throws if source has no view with this id or the view is not an IQBImageView.
    // The quoted field name goes into that error message.
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.homeQaIconImg = Utils.findRequiredViewAsType(source, R.id.home_qa_icon_img, "field 'homeQaIconImg'", IQBRoundImageView.class);
    target.homeQaTitleTv = Utils.findRequiredViewAsType(source, R.id.home_qa_title_tv, "field 'homeQaTitleTv'", IQBTextView.class);
    target.homeQaClassIdTv = Utils.findRequiredViewAsType(source, R.id.home_qa_class_id_tv, "field 'homeQaClassIdTv'", IQBTextView.class);
    target.homeQaPasswordTv = Utils.findRequiredViewAsType(source, R.id.home_qa_password_tv, "field 'homeQaPasswordTv'", IQBTextView.class);
    target.homeQaImg = Utils.findRequiredViewAsType(source, R.id.home_qa_img, "field 'homeQaImg'", IQBImageView.class);
    target.homeQaWeChatTv = Utils.findRequiredViewAsType(source, R.id.home_qa_we_chat_tv, "field 'homeQaWeChatTv'", IQBTextView.class);
    target.homeLinkTv = Utils.findRequiredViewAsType(source, R.id.home_link_tv, "field 'homeLinkTv'", IQBTextView.class);
    target.homeDownloadTv = Utils.findRequiredViewAsType(source, R.id.home_download_tv, "field 'homeDownloadTv'", IQBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeQRActivity target = this.target;
    // A second unbind fails loudly here instead of quietly nulling fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding keeps no reference to the activity once unbind
    // returns.
    this.target = null;

    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.homeQaIconImg = null;
    target.homeQaTitleTv = null;
    target.homeQaClassIdTv = null;
    target.homeQaPasswordTv = null;
    target.homeQaImg = null;
    target.homeQaWeChatTv = null;
    target.homeLinkTv = null;
    target.homeDownloadTv = null;
  }
}
