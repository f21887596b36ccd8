/*
 * Member injector for SettingMainActivity. injectMembers does nothing, and the presenter is set
 * only by the static injectPresenter, which writes the field directly.
 */
package com.cyvevo.setting.view.activity;

import com.cyvevo.setting.contract.SettingMainActPresenter;

import dagger.MembersInjector;

public final class SettingMainActivity_MembersInjector implements MembersInjector<SettingMainActivity> {
  @Override
  public void injectMembers(SettingMainActivity instance) {
    // the presenter is supplied through injectPresenter
  }

  public static void injectPresenter(SettingMainActivity instance,
      SettingMainActPresenter presenter) {
    instance.presenter = presenter;
  }
}
