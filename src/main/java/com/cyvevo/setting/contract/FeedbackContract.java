/*
 * Abstract presenter for the feedback screen, working against SettingReturnFrgContract.View.
 * onContentLengthChanged receives the text length, submitFeedback sends the form, and the three
 * select methods pick the feedback type.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

/**
 * Feedback presenter: the type picks, the text counter and the submit.
 */
public abstract class FeedbackContract extends BaseSettingFrgPresenter<SettingReturnFrgContract.View> {

    protected FeedbackContract(SettingReturnFrgContract.View view) {
        super(view);
    }

    public abstract void onContentLengthChanged(int count);

    public abstract void submitFeedback();

    public abstract void selectSuggestType();

    public abstract void selectOtherType();

    public abstract void selectSoftwareDisasterType();
}
