/*
 * The methods a media controller calls back into; only agreeJoinClass and getStudentPreImg take an
 * argument, a user id.
 */
package com.cyvevo.player.mvp.mediacontroller;

/**
 * 用于控制器回调方法
 */
public interface ControllerCallBack {

    void leaveChannel();

    void killStu();

    void agreeJoinClass(String userId);

    void timeOutLeaveChannel();

    void setDelayCallBack();

    void queryCourseWare();

    void getStudentPreImg(String userId);
}
