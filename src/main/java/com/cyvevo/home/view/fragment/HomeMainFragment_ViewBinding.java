/*
 * Connects the home main fragment's layout to its view fields and later disconnects them. The
 * constructor looks up each widget by resource ID inside the inflated source view, checks its type
 * and stores it in the matching fragment field. unbind reverses this by nulling every field and
 * the stored target. Construction must happen once the layout exists, and unbind may run only once
 * per binding.
 */
package com.cyvevo.home.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.home.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

public class HomeMainFragment_ViewBinding implements Unbinder
{
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeMainFragment target;

  /**
   * Each lookup is a required lookup: if an ID is absent from the source view or the view has
   * another type, ButterKnife throws, and the quoted field description names the field in that
   * error.
   */
  @UiThread
  public HomeMainFragment_ViewBinding(HomeMainFragment target, View source)
  {
    this.target = target;
    target.homeMainTeacherIcon = Utils.findRequiredViewAsType(source, R.id.home_main_teacher_icon, "field 'homeMainTeacherIcon'", IQBRoundImageView.class);
    target.homeMainTeacherName = Utils.findRequiredViewAsType(source, R.id.home_main_teacher_name, "field 'homeMainTeacherName'", IQBTextView.class);
    target.homeMainOrganizationNameTv = Utils.findRequiredViewAsType(source, R.id.home_main_organization_name_tv, "field 'homeMainOrganizationNameTv'", IQBTextView.class);
    target.homeMainMyStudents = Utils.findRequiredViewAsType(source, R.id.home_main_my_students, "field 'homeMainMyStudents'", IQBTextView.class);
    target.homeMainTodayDuration = Utils.findRequiredViewAsType(source, R.id.home_main_today_duration, "field 'homeMainTodayDuration'", IQBTextView.class);
    target.homeMainTimetableImg = Utils.findRequiredViewAsType(source, R.id.home_main_timetable_img, "field 'homeMainTimetableImg'", IQBImageView.class);
    target.homeMainSettingImg = Utils.findRequiredViewAsType(source, R.id.home_main_setting_img, "field 'homeMainSettingImg'", IQBImageView.class);
    target.homeMainMsgImg = Utils.findRequiredViewAsType(source, R.id.home_main_msg_img, "field 'homeMainMsgImg'", IQBImageView.class);
    target.homeMainMonthDuration = Utils.findRequiredViewAsType(source, R.id.home_main_month_duration, "field 'homeMainMonthDuration'", IQBTextView.class);
    // Typed as the custom linear layout widget, so the layout must declare that exact class for
    // this ID, or the type check fails.
    target.homeMainAttendClassLinear = Utils.findRequiredViewAsType(source, R.id.home_main_attend_class_linear, "field 'homeMainAttendClassLinear'", IQBLinearLayout.class);
    target.homeMainScreenTv = Utils.findRequiredViewAsType(source, R.id.home_main_screen_tv, "field 'homeMainScreenTv'", IQBTextView.class);
    target.homeMainRecordTimeLinear = Utils.findRequiredViewAsType(source, R.id.home_main_record_time_linear, "field 'homeMainRecordTimeLinear'", IQBLinearLayout.class);
    // The record list is bound like the other views; its adapter and layout manager are not set
    // here.
    target.homeMainRecordList = Utils.findRequiredViewAsType(source, R.id.home_main_record_list, "field 'homeMainRecordList'", IQBRecyclerView.class);
    target.homeMainRecordScope = Utils.findRequiredViewAsType(source, R.id.home_main_record_scope, "field 'homeMainRecordScope'", IQBTextView.class);
    target.homeMainRecordWeekScope = Utils.findRequiredViewAsType(source, R.id.home_main_record_week_scope, "field 'homeMainRecordWeekScope'", IQBTextView.class);
    target.homeNoRecordLinear = Utils.findRequiredViewAsType(source, R.id.home_no_record_linear, "field 'homeNoRecordLinear'", IQBLinearLayout.class);
    target.homeFeedbackTv = Utils.findRequiredViewAsType(source, R.id.home_feedback_tv, "field 'homeFeedbackTv'", IQBTextView.class);
    target.homeFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.home_feedback_layout, "field 'homeFeedbackLayout'", IQBLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    HomeMainFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so that the binding no longer holds the fragment.
    this.target = null;
    target.homeMainTeacherIcon = null;
    target.homeMainTeacherName = null;
    target.homeMainOrganizationNameTv = null;
    target.homeMainMyStudents = null;
    target.homeMainTodayDuration = null;
    target.homeMainTimetableImg = null;
    target.homeMainSettingImg = null;
    target.homeMainMsgImg = null;
    target.homeMainMonthDuration = null;
    target.homeMainAttendClassLinear = null;
    target.homeMainScreenTv = null;
    target.homeMainRecordTimeLinear = null;
    target.homeMainRecordList = null;
    target.homeMainRecordScope = null;
    target.homeMainRecordWeekScope = null;
    target.homeNoRecordLinear = null;
    target.homeFeedbackTv = null;
    target.homeFeedbackLayout = null;
  }
}
