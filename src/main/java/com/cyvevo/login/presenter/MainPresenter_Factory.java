/*
 * Returns a new MainPresenter on each call, reaching its package-private constructor from the same
 * package.
 */
package com.cyvevo.login.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.login.contract.LoginMainFrgContract;


public final class MainPresenter_Factory {

    public static MainPresenter newInstance(LoginMainFrgContract.View view, LifecycleOwner owner) {
        return new MainPresenter(view, owner);
    }
}
