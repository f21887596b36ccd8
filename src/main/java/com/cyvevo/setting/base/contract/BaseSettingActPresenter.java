/*
 * Ties SettingPresenter to views of the activity contract, handing the view straight to the parent
 * constructor.
 */
package com.cyvevo.setting.base.contract;

import com.cyvevo.setting.presenter.SettingPresenter;

public abstract class BaseSettingActPresenter<T extends BaseSettingActContract.View> extends SettingPresenter<T> {

    protected BaseSettingActPresenter(T view) {
        super(view);
    }
}
