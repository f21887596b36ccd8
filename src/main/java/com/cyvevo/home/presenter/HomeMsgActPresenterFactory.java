/*
 * Static factory that creates the message activity presenter, handing the view and lifecycle owner
 * unchanged to its constructor.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeMsgActContract;

public final class HomeMsgActPresenterFactory {
    public static HomeMsgActPresenter newInstance(HomeMsgActContract.View view,LifecycleOwner owner) {
        return new HomeMsgActPresenter(view,owner);
    }
}
