/*
 * Connects the views of HomeEvaluateActivity's layout to twelve of its fields, and later clears
 * them. The constructor looks up each view by id inside the given root view, so it must run after
 * that layout is inflated. unbind then drops the held activity and every one of those twelve
 * fields, and it can run only once per binding.
 */
package com.cyvevo.home.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.home.R;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

public class HomeEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. A null value here marks the binding as already cleared.
   */
  private HomeEvaluateActivity activity;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType. It throws IllegalStateException naming
   * the quoted field when the id is absent from view or the view is not of the given class. A
   * layout missing any of these ids therefore fails here rather than at a later use.
   */
  @UiThread
  public HomeEvaluateActivity_ViewBinding(HomeEvaluateActivity activity, View view) {
    this.activity = activity;

    activity.baseTitleBackImg = Utils.findRequiredViewAsType(view, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    activity.titleBarTv = Utils.findRequiredViewAsType(view, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    activity.titleBarSubmitTv = Utils.findRequiredViewAsType(view, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    activity.homeEvaluateParticularsIconImg = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_icon_img, "field 'homeEvaluateParticularsIconImg'", IQBRoundImageView.class);
    activity.homeEvaluateParticularsNameTv = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_name_tv, "field 'homeEvaluateParticularsNameTv'", IQBTextView.class);
    activity.homeEvaluateParticularsTimeTv = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_time_tv, "field 'homeEvaluateParticularsTimeTv'", IQBTextView.class);
    activity.returnMsgContentNumTv = Utils.findRequiredViewAsType(view, R.id.return_msg_content_num_tv, "field 'returnMsgContentNumTv'", IQBTextView.class);
    activity.returnMsgContent = Utils.findRequiredViewAsType(view, R.id.return_msg_content, "field 'returnMsgContent'", IQBEditText.class);
    activity.returnMsgContentTv = Utils.findRequiredViewAsType(view, R.id.return_msg_content_tv, "field 'returnMsgContentTv'", IQBTextView.class);
    activity.homeEvaluateParticularsPicLinear = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_pic_linear, "field 'homeEvaluateParticularsPicLinear'", IQBLinearLayout.class);
    activity.homePreviousBt = Utils.findRequiredViewAsType(view, R.id.home_previous_bt, "field 'homePreviousBt'", IQBButton.class);
    activity.homeNextBt = Utils.findRequiredViewAsType(view, R.id.home_next_bt, "field 'homeNextBt'", IQBButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field is nulled before any view is cleared, so a
    // second call hits the null check and throws instead of clearing twice.
    HomeEvaluateActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling the fields stops the activity from holding its views after unbinding. They must not
    // be used again until a new binding assigns them.
    activity.baseTitleBackImg = null;
    activity.titleBarTv = null;
    activity.titleBarSubmitTv = null;
    activity.homeEvaluateParticularsIconImg = null;
    activity.homeEvaluateParticularsNameTv = null;
    activity.homeEvaluateParticularsTimeTv = null;
    activity.returnMsgContentNumTv = null;
    activity.returnMsgContent = null;
    activity.returnMsgContentTv = null;
    activity.homeEvaluateParticularsPicLinear = null;
    activity.homePreviousBt = null;
    activity.homeNextBt = null;
  }
}
