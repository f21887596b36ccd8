package com.cyvevo.home.presenter;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.home.contract.HomeStudentListSenateFrgContract;

public final class HomeStudentListSenateFrgPresenterFactory {
  public static HomeStudentListSenateFrgPresenter newInstance(HomeStudentListSenateFrgContract.View view, BaseActivity activity) {
    // Builds the student-list presenter. Unlike the other factories, it passes no lifecycle owner.
    return new HomeStudentListSenateFrgPresenter(view, activity);
  }
  
}
