/*
 * Creates HomeTimetableSenatePresenter without dependency injection by calling its package-private
 * constructor from the same package.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeTimetableSenateActContract;

public final class HomeTimetableSenatePresenterFactory {
    public static HomeTimetableSenatePresenter newInstance(HomeTimetableSenateActContract.View view, LifecycleOwner lifecycleOwner) {
        return new HomeTimetableSenatePresenter(view, lifecycleOwner);
    }
}
