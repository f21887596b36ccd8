/*
 * Connects the eight @BindView fields of HomeEvaluateListActivity to the views of its layout, and
 * later clears them. Construction must follow inflation of that layout, because each view is
 * looked up by id inside the given root. unbind releases the activity and all eight fields, and it
 * runs only once.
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
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

public class HomeEvaluateListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private HomeEvaluateListActivity activity;

  /**
   * If the layout lacks any of these ids, or holds a view of another class under one,
   * findRequiredViewAsType throws IllegalStateException naming the quoted field. So the recycler
   * and header views are never null after construction.
   */
  @UiThread
  public HomeEvaluateListActivity_ViewBinding(HomeEvaluateListActivity activity, View view) {
    this.activity = activity;

    activity.homeEvaluateListRecycler = Utils.findRequiredViewAsType(view, R.id.home_evaluate_list_recycler, "field 'homeEvaluateListRecycler'", IQBRecyclerView.class);
    activity.baseTitleBackImg = Utils.findRequiredViewAsType(view, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    activity.titleBarTv = Utils.findRequiredViewAsType(view, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    activity.titleBarSubmitTv = Utils.findRequiredViewAsType(view, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    activity.homeEvaluateParticularsIconImg = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_icon_img, "field 'homeEvaluateParticularsIconImg'", IQBRoundImageView.class);
    activity.homeEvaluateParticularsNameTv = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_name_tv, "field 'homeEvaluateParticularsNameTv'", IQBTextView.class);
    activity.homeEvaluateParticularsNameCardTv = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_name_card_tv, "field 'homeEvaluateParticularsNameCardTv'", IQBTextView.class);
    activity.homeEvaluateParticularsTimeTv = Utils.findRequiredViewAsType(view, R.id.home_evaluate_particulars_time_tv, "field 'homeEvaluateParticularsTimeTv'", IQBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields, so a second call to unbind throws instead of
    // running again.
    HomeEvaluateListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.homeEvaluateListRecycler = null;
    activity.baseTitleBackImg = null;
    activity.titleBarTv = null;
    activity.titleBarSubmitTv = null;
    activity.homeEvaluateParticularsIconImg = null;
    activity.homeEvaluateParticularsNameTv = null;
    activity.homeEvaluateParticularsNameCardTv = null;
    activity.homeEvaluateParticularsTimeTv = null;
  }
}
