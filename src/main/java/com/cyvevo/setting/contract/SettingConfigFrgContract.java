/*
 * Declares the config settings view, which must implement showStaffState, showSoundTrack and
 * showWinState.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingConfigFrgContract {

    abstract class View extends BaseSettingFrgContract.View {

        public abstract void showStaffState();

        public abstract void showSoundTrack();

        public abstract void showWinState();

    }
}
