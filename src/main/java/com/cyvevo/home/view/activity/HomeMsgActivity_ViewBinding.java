/*
 * Connects the four @BindView fields of HomeMsgActivity (the title-bar views and the message
 * recycler) to its layout, and clears them on unbind. Each lookup throws IllegalStateException
 * naming the quoted field if the id is absent or the view has another class.
 */
package com.cyvevo.home.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.home.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBTextView;

public class HomeMsgActivity_ViewBinding implements Unbinder {
  private HomeMsgActivity activity;

  @UiThread
  public HomeMsgActivity_ViewBinding(HomeMsgActivity activity, View view) {
    this.activity = activity;

    activity.baseTitleBackImg = Utils.findRequiredViewAsType(view, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    activity.titleBarTv = Utils.findRequiredViewAsType(view, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    activity.titleBarSubmitTv = Utils.findRequiredViewAsType(view, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    activity.homeMsgListRecycler = Utils.findRequiredViewAsType(view, R.id.home_msg_list_recycler, "field 'homeMsgListRecycler'", IQBRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the activity reference first makes a repeated unbind fail the null check and throw.
    HomeMsgActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.baseTitleBackImg = null;
    activity.titleBarTv = null;
    activity.titleBarSubmitTv = null;
    activity.homeMsgListRecycler = null;
  }
}
