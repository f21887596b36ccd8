/*
 * Binds the editor fragment's seven view fields to views found by id in the given root, and clears
 * them again on unbind.
 */
package com.cyvevo.user.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;
import com.cyvevo.user.R;

public class UserEditorFragment_ViewBinding implements Unbinder {
  private UserEditorFragment target;

  @UiThread
  public UserEditorFragment_ViewBinding(UserEditorFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source and to be of the named widget type; the
    // quoted text names the field in the error raised when it is not.
    target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
    target.userEditorIconImg = Utils.findRequiredViewAsType(source, R.id.user_editor_icon_img, "field 'userEditorIconImg'", IQBRoundImageView.class);
    target.userEditorNameTv = Utils.findRequiredViewAsType(source, R.id.user_editor_name_tv, "field 'userEditorNameTv'", IQBTextView.class);
    target.userEditorSexTv = Utils.findRequiredViewAsType(source, R.id.user_editor_sex_tv, "field 'userEditorSexTv'", IQBTextView.class);
    target.userEditorBirthdayTv = Utils.findRequiredViewAsType(source, R.id.user_editor_birthday_tv, "field 'userEditorBirthdayTv'", IQBTextView.class);
    target.userEditorIntroduceTv = Utils.findRequiredViewAsType(source, R.id.user_editor_introduce_tv, "field 'userEditorIntroduceTv'", IQBTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEditorFragment target = this.target;
    // target is nulled before the fields, so a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object lives on.
    target.baseTitleBackImg = null;
    target.titleBarTv = null;
    target.userEditorIconImg = null;
    target.userEditorNameTv = null;
    target.userEditorSexTv = null;
    target.userEditorBirthdayTv = null;
    target.userEditorIntroduceTv = null;
  }
}
