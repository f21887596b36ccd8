/*
 * Binds UserMainFragment's ten annotated view fields by looking up each id in the inflated layout,
 * and clears them again on unbind. The constructor must run with the fragment's root view before
 * any bound field is used. Unbind may run only once per binding.
 */
package com.cyvevo.user.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBTextView;
import com.cyvevo.user.R;

public class UserMainFragment_ViewBinding implements Unbinder {
    /**
     * Held from binding until unbind, which sets it to null so that a second unbind can be
     * detected.
     */
    private UserMainFragment target;

    @UiThread
    public UserMainFragment_ViewBinding(UserMainFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view is not of the requested class; the quoted text names the field in that message.
        target.userMainNameTitleTv = Utils.findRequiredViewAsType(source, R.id.user_main_name_title_tv, "field 'userMainNameTitleTv'", IQBTextView.class);
        target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);
        target.userMainPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_main_phone_tv, "field 'userMainPhoneTv'", IQBTextView.class);
        target.userMainEditImg = Utils.findRequiredViewAsType(source, R.id.user_main_edit_img, "field 'userMainEditImg'", IQBImageView.class);
        target.userMainBgLinear = Utils.findRequiredViewAsType(source, R.id.user_main_bg_linear, "field 'userMainBgLinear'", IQBLinearLayout.class);
        target.baseTitleBackBg = Utils.findRequiredViewAsType(source, R.id.base_title_back_bg, "field 'baseTitleBackBg'", RelativeLayout.class);
        target.userMainNameTv = Utils.findRequiredViewAsType(source, R.id.user_main_name_tv, "field 'userMainNameTv'", IQBTextView.class);
        target.userMainSexTv = Utils.findRequiredViewAsType(source, R.id.user_main_sex_tv, "field 'userMainSexTv'", IQBTextView.class);
        target.userMainBirthdayTv = Utils.findRequiredViewAsType(source, R.id.user_main_birthday_tv, "field 'userMainBirthdayTv'", IQBTextView.class);
        target.userMainIntroduceTv = Utils.findRequiredViewAsType(source, R.id.user_main_introduce_tv, "field 'userMainIntroduceTv'", IQBTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserMainFragment target = this.target;
        // Reading and clearing the target before the fields are nulled makes a repeated call fail
        // at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view reference stops the fragment from holding on to a view hierarchy that
        // has been destroyed.
        target.userMainNameTitleTv = null;
        target.baseTitleBackImg = null;
        target.userMainPhoneTv = null;
        target.userMainEditImg = null;
        target.userMainBgLinear = null;
        target.baseTitleBackBg = null;
        target.userMainNameTv = null;
        target.userMainSexTv = null;
        target.userMainBirthdayTv = null;
        target.userMainIntroduceTv = null;
    }
}
