/*
 * Connects a HomeTimetableSenateActivity to its layout. The constructor resolves ten views in
 * source by id and stores each in the matching activity field. unbind nulls the same fields and
 * its reference to the activity. Construct it on the UI thread after inflation, and call unbind
 * only once.
 */
package com.cyvevo.home.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.home.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.calendar.view.MonthPager;

public class HomeTimetableSenateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value here marks the binding as already cleared.
   */
  private HomeTimetableSenateActivity target;

  @UiThread
  public HomeTimetableSenateActivity_ViewBinding(HomeTimetableSenateActivity target, View source) {
    this.target = target;

    // Butter Knife throws when source lacks this id or the view is not a TextView; the quoted
    // field name is used in that error.
    target.showMonthView = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'showMonthView'", TextView.class);
    target.showYearView = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'showYearView'", TextView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.chooseDateView = Utils.findRequiredViewAsType(source, R.id.choose_date_view, "field 'chooseDateView'", LinearLayout.class);
    // The ids differ from the field names: calendar_view feeds monthPager and custom_list feeds
    // list, so the layout must keep those ids.
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'list'", IQBRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    target.classNoContent = Utils.findRequiredViewAsType(source, R.id.class_no_content, "field 'classNoContent'", IQBLinearLayout.class);
    target.classContentLayout = Utils.findRequiredViewAsType(source, R.id.class_content_layout, "field 'classContentLayout'", IQBLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTimetableSenateActivity target = this.target;
    // A repeated unbind fails here instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so once unbind returns the binding no longer refers to the activity.
    this.target = null;

    target.showMonthView = null;
    target.showYearView = null;
    target.titleBarTv = null;
    target.baseTitleBackImg = null;
    target.chooseDateView = null;
    target.monthPager = null;
    target.list = null;
    target.content = null;
    target.classNoContent = null;
    target.classContentLayout = null;
  }
}
