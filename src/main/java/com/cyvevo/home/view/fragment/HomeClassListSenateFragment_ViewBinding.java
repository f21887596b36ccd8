/*
 * Binds the five views that the card-style class list uses from the inflated root onto the
 * fragment's fields, and nulls them again on unbind. A second unbind throws, because the first one
 * already cleared target.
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
import com.cyvevo.src.widget.IQBTextView;

public class HomeClassListSenateFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private HomeClassListSenateFragment target;

    @UiThread
    public HomeClassListSenateFragment_ViewBinding(HomeClassListSenateFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or its view is not of the
        // expected type.
        target.homeClassListRecycler = Utils.findRequiredViewAsType(source, R.id.home_class_list_recycler, "field 'homeClassListRecycler'", IQBRecyclerView.class);
        target.baseTitleBackImg = Utils.findRequiredViewAsType(source, R.id.base_title_back_img, "field 'baseTitleBackImg'", IQBImageView.class);

        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", IQBTextView.class);
        target.titleBarSubmitTv = Utils.findRequiredViewAsType(source, R.id.title_bar_submit_tv, "field 'titleBarSubmitTv'", IQBTextView.class);
        target.beginLive = Utils.findRequiredViewAsType(source, R.id.home_class_list_bt, "field 'beginLive'", IQBButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClassListSenateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so a repeated unbind fails at the check above.
        this.target = null;


        // Fragment code running after this sees these fields as null.
        target.homeClassListRecycler = null;
        target.baseTitleBackImg = null;
        target.titleBarTv = null;
        target.titleBarSubmitTv = null;
        target.beginLive = null;
    }
}
