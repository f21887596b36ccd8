package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserFrgContract;

public interface UserEditorFrgContract {

    /**
     * Editor screen contract, adding dialog and loading callbacks to the base fragment view.
     */
    abstract class View extends BaseUserFrgContract.View {

        public abstract void showSexDialog();

        public abstract void showCropDialog();

        public abstract void showLoading4();
    }
}
