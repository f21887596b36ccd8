package com.cyvevo.home.presenter2;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.home.contract.HomeStudentListSenateFrgContract$View;

import dagger.internal.Factory;

public final class HomeStudentListSenateFrgPresenterFactory implements Factory<HomeTimetableSenateModel> {
  public static HomeTimetableSenateModel newInstance(HomeStudentListSenateFrgContract$View view, BaseActivity activity) {
    // Builds a HomeTimetableSenateModel. Unlike the other factories, it passes no lifecycle owner.
    return new HomeTimetableSenateModel(view, activity);
  }
  
}
