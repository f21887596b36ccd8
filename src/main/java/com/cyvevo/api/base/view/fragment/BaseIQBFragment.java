/*
 * Fragment base whose injectComponent hook is empty, so it injects nothing.
 */
package com.cyvevo.api.base.view.fragment;

public abstract class BaseIQBFragment extends BaseMvpFragment {
    @Override
    protected void injectComponent() {

    }
}
