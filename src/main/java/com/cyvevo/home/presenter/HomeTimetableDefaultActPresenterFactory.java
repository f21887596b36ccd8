/*
 * Static factory that builds the default timetable activity presenter, passing the given view and
 * lifecycle owner directly to its constructor.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeTimetableDefaultActContract;

public final class HomeTimetableDefaultActPresenterFactory {
    public static HomeTimetableDefaultActPresenter newInstance(HomeTimetableDefaultActContract.View view, LifecycleOwner owner) {
        return new HomeTimetableDefaultActPresenter(view, owner);
    }
}
