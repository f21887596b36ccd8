/*
 * Connects the student-list fragment's layout to its view fields and later disconnects them. The
 * constructor finds each widget by ID in the inflated view, checks its type and assigns it; unbind
 * nulls every field, and a second unbind throws.
 */
package com.cyvevo.home.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.home.R;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

public class HomeStudentListSenateFragment_ViewBinding implements Unbinder
{
  /**
   * Fragment being bound; null after unbind.
   */
  private HomeStudentListSenateFragment target;

  /**
   * Each view is required, so a missing ID or a wrong widget class throws at once, with the quoted
   * field description in the message.
   */
  @UiThread
  public HomeStudentListSenateFragment_ViewBinding(HomeStudentListSenateFragment target, View source)
  {
    this.target = target;
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    target.homeSenateStudentIconImg = Utils.findRequiredViewAsType(source, R.id.home_senate_student_icon_img, "field 'homeSenateStudentIconImg'", IQBRoundImageView.class);
    target.homeSenateStudentTitleTv = Utils.findRequiredViewAsType(source, R.id.home_senate_student_title_tv, "field 'homeSenateStudentTitleTv'", IQBTextView.class);
    target.homeSenateStudentTimeTv = Utils.findRequiredViewAsType(source, R.id.home_senate_student_time_tv, "field 'homeSenateStudentTimeTv'", IQBTextView.class);
    target.homeSenateStudentScopeTv = Utils.findRequiredViewAsType(source, R.id.home_senate_student_scope_tv, "field 'homeSenateStudentScopeTv'", IQBTextView.class);
    // Bound as the custom button type, matching the field type the fragment declares for it.
    target.homeSenateGoLiveTv = Utils.findRequiredViewAsType(source, R.id.home_senate_go_live_tv, "field 'homeSenateGoLiveTv'", IQBButton.class);
    target.homeSenateStudentListLayout = Utils.findRequiredViewAsType(source, R.id.home_senate_student_list_layout, "field 'homeSenateStudentListLayout'", IQBRecyclerView.class);
  }

  /**
   * Clearing the fields lets the fragment drop its view references; subclasses that override must
   * call this.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    HomeStudentListSenateFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.titleBarSubmitTv = null;
    target.homeSenateStudentIconImg = null;
    target.homeSenateStudentTitleTv = null;
    target.homeSenateStudentTimeTv = null;
    target.homeSenateStudentScopeTv = null;
    target.homeSenateGoLiveTv = null;
    target.homeSenateStudentListLayout = null;
  }
}
