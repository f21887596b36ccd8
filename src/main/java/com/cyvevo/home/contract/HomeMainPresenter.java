/*
 * Abstract presenter for the home activity: it checks for an update, loads the room password,
 * teacher data and timetable weeks, and starts the socket service.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActPresenter;

public abstract class HomeMainPresenter extends BaseHomeActPresenter<HomeMainActContract.View> {

    protected HomeMainPresenter(HomeMainActContract.View view) {
        super(view);
    }

    /** 版本检查（需要时提示更新） */
    public abstract void checkUpdateData();

    /** 教室号和密码存到本地 */
    public abstract void loadRoomPwd();

    /** 教师资料存到本地 */
    public abstract void loadTeacherData();

    /** 各周的开始时间存到本地 */
    public abstract void loadTimetable();

    public abstract void startSocketService();
}
