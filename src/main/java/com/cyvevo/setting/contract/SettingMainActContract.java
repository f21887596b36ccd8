package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingActContract;

public interface SettingMainActContract {

    /**
     * Extends BaseSettingActContract.View rather than the Frg base the others use.
     */
    abstract class View extends BaseSettingActContract.View {}
}
