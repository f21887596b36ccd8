/*
 * Ties SettingPresenter to views of the fragment contract, handing the view straight to the parent
 * constructor.
 */
package com.cyvevo.setting.base.contract;

import com.cyvevo.setting.presenter.SettingPresenter;

public abstract class BaseSettingFrgPresenter<T extends BaseSettingFrgContract.View> extends SettingPresenter<T>{

    protected BaseSettingFrgPresenter(T view) {
        super(view);
    }
}
