package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserFrgContract;

public interface UserEditorFrgContract {

    /**
     * Editor screen contract, adding photo and refresh callbacks to the base fragment view.
     */
    abstract class View extends BaseUserFrgContract.View {

        public abstract void refreshUserInfo();

        public abstract void takePhoto();

        public abstract void pickPhoto();
    }
}
