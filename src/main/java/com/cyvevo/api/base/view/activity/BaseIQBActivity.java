/*
 * Activity base whose injectComponent hook is empty, so it injects nothing.
 */
package com.cyvevo.api.base.view.activity;

public abstract class BaseIQBActivity extends BaseMVPActivity {
    @Override
    protected void injectComponent() {

    }
}
