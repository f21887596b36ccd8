/*
 * Static factory that builds the QA activity presenter without injection. It passes the view, the
 * lifecycle owner and the activity later used for sharing and clipboard access. It sits in the
 * presenter's package because that constructor is package-private.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.home.contract.HomeQAActContract;

public final class HomeQAActPresenterFactory {
    public static HomeQAActPresenter newInstance(HomeQAActContract.View view,
                                                 LifecycleOwner owner, BaseActivity activity) {
        return new HomeQAActPresenter(view, owner, activity);
    }
}
