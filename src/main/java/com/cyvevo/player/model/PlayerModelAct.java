/*
 * Wraps the player screen's server requests and one socket message. Every HTTP method gets
 * PlayerService through getService and builds its call; the methods with arguments first fill a
 * RequestParameter query map. It then wraps the call with HttpRxObservable.getObservable, paired
 * with the given LifecycleOwner, and subscribes the caller's observer. All these methods return
 * void, so results and errors reach the caller only through that observer. Some values, such as
 * the room id and the user id, come from the base model's shared-preference helper rather than
 * from the caller. sendHeartbeat is the exception: it pushes a message through the AppSocket
 * singleton and takes no observer.
 */
package com.cyvevo.player.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.home.HomeGetStudentImgEntity;
import com.cyvevo.been.home.HomeLiveStudentListEntity;
import com.cyvevo.been.home.HomeTeacherPPTEntity;
import com.cyvevo.been.player.HomeJoinChannelEntity;
import com.cyvevo.been.socket.SocketIdEntity;
import com.cyvevo.player.base.model.BasePlayerModel;
import com.cyvevo.player.net.PlayerService;

import java.util.List;

public class PlayerModelAct extends BasePlayerModel {

    public PlayerModelAct(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 填写通过或拒绝信息
     *
     * @param observer rxjava观察者
     */
    public void agreeJoinChannel(String studentId, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        // The student id goes straight into the service call, unlike the methods further down that
        // put their arguments into a RequestParameter query map.
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .agreeJoinChannel(studentId), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 获取访问token
     *
     * @param observer rxjava观察者
     */
    public void getAccessToken(LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        // The caller supplies no room. The request uses whatever room id is stored in preferences
        // at the moment of the call.
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .getAccessToken(getSharePreferenceHelper().getRoomId()), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 获取房间信息
     *
     * @param observer rxjava观察者
     */
    public void getRoomInfo(LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean<List<HomeLiveStudentListEntity>>> observer) {
        // No arguments are sent; the observer's type expects the response body to hold a list of
        // student entries.
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .getRoomInfo(), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 获取地址
     *
     * @param observer rxjava观察者
     */
    public void getStreamKey(LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .getStreamKey(), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 根据学生主键与课程主键查询课程实时的快照信息
     *
     * @param observer rxjava观察者
     */
    public void getStuRecordInfo(String liveId, String studentId, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean<HomeGetStudentImgEntity>> observer) {
        // Both ids go out as query parameters under the keys liveId and studentId, and the map
        // from getQueryParams is what the service method receives.
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.addQueryParameter("liveId", liveId);
        requestParameter.addQueryParameter("studentId", studentId);
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .getStuRecordInfo(requestParameter.getQueryParams()), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 加入课程
     *
     * @param observer rxjava观察者
     */
    public void joinChannel(LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean<HomeJoinChannelEntity>> observer) {
        // This call takes no id, whereas joinSenateChannel below needs a scheduleContainerId sent
        // as a query parameter.
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .joinChannel(), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 加入议政课程
     *
     * @param observer rxjava观察者
     */
    public void joinSenateChannel(String scheduleContainerId, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean<HomeJoinChannelEntity>> observer) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.addQueryParameter("scheduleContainerId", scheduleContainerId);
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .joinSenateChannel(requestParameter.getQueryParams()), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 教师处罚学生
     *
     * @param observer rxjava观察者
     */
    public void killStudent(String userId, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter requestParameter = new RequestParameter();
        // The one user id is sent under the query key ids.
        requestParameter.addQueryParameter("ids", userId);
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .killStudent(requestParameter.getQueryParams()), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 退出课程
     *
     * @param observer rxjava观察者
     */
    public void leaveChannel(LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .leaveChannel(), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 获取ppt信息
     *
     * @param observer rxjava观察者
     */
    public void queryCourseWare(LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean<HomeTeacherPPTEntity>> observer) {
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .queryCourseWare(), lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * Builds a heartbeat report and emits it on the client_report socket event, without any
     * lifecycle owner or observer. The source and the target are both the current user's id.
     */
    public void sendHeartbeat() {
        SocketIdEntity socketBeatStuEntity = new SocketIdEntity();
        // The message content is the access token read from the static SPHelper, while the user
        // ids below come from the model's own preference helper.
        socketBeatStuEntity.setMsgContent(SPHelper.getAccessToken());
        socketBeatStuEntity.setSourceId(getSharePreferenceHelper().getUserID());
        socketBeatStuEntity.setTargetId(getSharePreferenceHelper().getUserID());
        socketBeatStuEntity.setMsgType("heartbeat");
        AppSocket.getInstance().emit("client_report", socketBeatStuEntity);
    }

    /**
     * 更新课程时长
     *
     * @param courseLen 课程时长（分钟）
     * @param observer  rxjava观察者
     */
    public void updateCourseLen(String courseLen, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        // The minutes arrive as a string and are passed on unchanged.
        HttpRxObservable.getObservable(getService(PlayerService.class)
                .courseLen(courseLen), lifecycleOwner)
                .subscribe(observer);
    }
}
