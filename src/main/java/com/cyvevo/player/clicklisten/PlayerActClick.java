/*
 * Turns media-controller callbacks into calls on the player activity's presenter, so controller
 * events reach the presenter without the controller knowing it. One instance is shared for the
 * process. Every method needs the presenter from the base class to be set before it runs.
 */
package com.cyvevo.player.clicklisten;

import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.player.contract.PlayerActContract;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;

/**
 * 播放器
 */

public class PlayerActClick extends BaseOnClick<PlayerActContract.Presenter> implements ControllerCallBack {


    private static PlayerActClick playerActClick;

    private PlayerActClick() {
    }


    /**
     * 单例获取
     *
     * @return
     */
    public static synchronized PlayerActClick getInstance() {


        // Creating the instance lazily under the class lock means concurrent first calls still
        // produce a single instance.
        if (playerActClick == null) {
            playerActClick = new PlayerActClick();
        }
        return playerActClick;
    }


    @Override
    public void queryCourseWare() {
        getPresenter().queryCourseWare();
    }

    @Override
    public void leaveChannel() {
        getPresenter().leaveChannel();
    }

    @Override
    public void timeOutLeaveChannel() {
        getPresenter().timeOutLeaveChannel();
    }

    /**
     * 设置延迟调度
     */
    @Override
    public void setDelayCallBack() {
        getPresenter().setDelayCallBack();
    }


    /**
     * 获取学生进入房间的图片api调用
     *
     * @param uuid
     */
    @Override
    public void getStudentPreImg(String uuid) {
        getPresenter().getStuRecordInfo(uuid);
    }

    @Override
    public void agreeJoinClass(String uuid) {
        getPresenter().agreeJoinChannel(uuid);
    }

    @Override
    public void killStu() {
        // No student is removed here; the callback only asks the presenter to load the room info
        // again.
        getPresenter().getRoomInfo();
    }


}
