/*
 * Connects the class-list fragment's view fields to views found in its inflated layout, then
 * clears them again. The constructor looks up each id in the given root view and assigns the typed
 * result directly to the fragment's package-visible fields. unbind nulls the same seven fields and
 * drops the target reference, so it can run only once.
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
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRelativeLayout;
import com.cyvevo.src.widget.IQBTextView;

public class HomeClassListDefaultFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to detect a second call.
     */
    private HomeClassListDefaultFragment target;

    @UiThread
    public HomeClassListDefaultFragment_ViewBinding(HomeClassListDefaultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name goes into that error message.
        target.homeFragmentClassListLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_class_list_layout, "field 'homeFragmentClassListLayout'", IQBLinearLayout.class);
        target.baseTitleLayout = Utils.findRequiredViewAsType(source, R.id.base_title_layout, "field 'baseTitleLayout'", IQBRelativeLayout.class);
        target.homeClassListRecycler = Utils.findRequiredViewAsType(source, R.id.home_class_list_recycler, "field 'homeClassListRecycler'", IQBRecyclerView.class);
        target.beginLive = Utils.findRequiredViewAsType(source, R.id.home_class_list_bt, "field 'beginLive'", IQBButton.class);
        target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);

        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
        target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClassListDefaultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;


        // Any fragment code that runs after this sees null in these fields.
        target.homeFragmentClassListLayout = null;
        target.baseTitleLayout = null;
        target.homeClassListRecycler = null;
        target.beginLive = null;
        target.baseTitleBackImg = null;
        target.titleBarTv = null;
        target.titleBarSubmitTv = null;
    }
}
