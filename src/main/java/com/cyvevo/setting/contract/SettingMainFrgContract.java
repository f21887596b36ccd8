package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingMainFrgContract {

    /**
     * Concrete views must implement showCourseLen, and single inheritance applies.
     */
    abstract class View extends BaseSettingFrgContract.View {

        public abstract void showCourseLen();

    }
}
