package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserFrgContract$View;

/**
 * Editor screen contract, adding dialog and loading callbacks to the base fragment view.
 */
public abstract class UserEditorFrgContract$View extends BaseUserFrgContract$View {

    public abstract void showSexDialog();

    public abstract void showCropDialog();

    public abstract void showLoading4();
}
