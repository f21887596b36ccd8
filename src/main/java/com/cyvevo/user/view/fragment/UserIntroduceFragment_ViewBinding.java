/*
 * Binds the introduce fragment's four view fields by id and wires the submit view's clicks to
 * submit(), then on unbind clears the fields and detaches that listener.
 */
package com.cyvevo.user.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;
import com.cyvevo.user.R;

public class UserIntroduceFragment_ViewBinding implements Unbinder {
  private UserIntroduceFragment target;

  private View sourceView;

  @UiThread
  public UserIntroduceFragment_ViewBinding(final UserIntroduceFragment target, View source) {
    this.target = target;

    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    View view;
    // The submit view is looked up once and used both for the field and for the click handler; the
    // message names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv' and method 'submit'");
    target.titleBarSubmitTv = Utils.castView(view, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    sourceView = view;
    // A debouncing listener drops clicks that follow too quickly on an earlier one, which keeps a
    // rapid double tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.returnMsgContent = Utils.findRequiredViewAsType(source, R.id.return_msg_content, "field 'returnMsgContent'", IQBEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.returnMsgContent = null;

    // sourceView is kept only so that this listener, which holds the fragment, can be removed
    // here.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
