/*
 * Abstract presenter for the student list fragment, bound to that fragment's View contract.
 * Permission checks, deletion, refresh, and opening a student or the player are left to the
 * subclass.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeFrgPresenter;

import java.util.List;

public abstract class HomeClassListDefaultFrgPresenter extends BaseHomeFrgPresenter<HomeClassListDefaultFrgContract.View> {

    protected HomeClassListDefaultFrgPresenter(HomeClassListDefaultFrgContract.View view) {
        super(view);
    }

    public abstract void refresh();

    /** 打开一个学生的评价列表 */
    public abstract void selectStudent(int position);

    /** 上课要的权限都有了吗（没有就申请） */
    public abstract boolean checkPermissions();

    /**
     * Deletes by id rather than by list position.
     */
    public abstract void deleteStudent(String studentId);

    public abstract void onPermissionDenied(List<String> permissions);

    /** 权限有了：进教室 */
    public abstract void openPlayer();
}
