package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingReturnFrgContract {

    /**
     * Feedback screen: one of three types and a text of up to 100 characters.
     */
    abstract class View extends BaseSettingFrgContract.View {

        public abstract void updateContentCount(int count);

        public abstract String getContent();

        /**
         * The selected type's text, "" when none is selected.
         */
        public abstract String getSelectedType();

        public abstract void selectSuggestType();

        public abstract void selectSoftwareType();

        public abstract void selectOtherType();
    }
}
