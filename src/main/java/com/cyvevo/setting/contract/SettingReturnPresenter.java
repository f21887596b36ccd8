package com.cyvevo.setting.contract;

/**
 * The name the injector and the modules bind the feedback presenter under.
 */
public abstract class SettingReturnPresenter extends FeedbackContract {

    protected SettingReturnPresenter(SettingReturnFrgContract.View view) {
        super(view);
    }
}
