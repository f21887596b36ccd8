/*
 * Abstract presenter for the class student list; it checks permissions and exposes a schedule id,
 * the same getter the View contract declares.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeFrgPresenter;

public abstract class HomeStudentListSenateFrgPresenter extends BaseHomeFrgPresenter<HomeStudentListSenateFrgContract.View> {

    protected HomeStudentListSenateFrgPresenter(HomeStudentListSenateFrgContract.View view) {
        super(view);
    }

    /** 上课要的权限都有了吗（没有就申请） */
    public abstract boolean checkPermissions();

    /** 课程（排课）id */
    public abstract String getScheduleId();
}
