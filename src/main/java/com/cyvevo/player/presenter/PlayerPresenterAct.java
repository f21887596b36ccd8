/*
 * Runs the teacher's side of a live class. It fetches a token, joins either the normal or the
 * defense-class channel, starts the heartbeat, and then answers view actions and socket events by
 * calling the model and updating the view. Every network call goes through playerModelAct with the
 * shared lifecycleOwner and an HttpRxObserver whose onFail body here is empty. The liveId from the
 * join response is shared state that later student-record lookups send back. Class length is kept
 * in preferences and edited through a set-and-confirm dialog loop, while a separate delay dialog
 * lengthens the running class until timeOutLeaveChannel closes it and leaves.
 */
package com.cyvevo.player.presenter;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.service.view.BaseSocketService;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.event.HandUpStudentEvent;
import com.cyvevo.been.event.ImgListStudentEvent;
import com.cyvevo.been.event.JoinClassStudentEvent;
import com.cyvevo.been.event.LeaveStudentEvent;
import com.cyvevo.been.event.OffLineEvent;
import com.cyvevo.been.home.HomeGetStudentImgEntity;
import com.cyvevo.been.home.HomeLiveStudentListEntity;
import com.cyvevo.been.home.HomeTeacherPPTEntity;
import com.cyvevo.been.player.HomeJoinChannelEntity;
import com.cyvevo.live.R;
import com.cyvevo.player.contract.PlayerActContract;
import com.cyvevo.player.model.PlayerModelAct;
import com.cyvevo.player.tools.TimeTools;
import com.cyvevo.src.widget.dialog.ClassLeaveChannelDialog;
import com.cyvevo.src.widget.dialog.DelayedClassTimeDialog;
import com.cyvevo.src.widget.dialog.PlayerSelectDialog;
import com.cyvevo.src.widget.dialog.SetClassTimeDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the live class screen. It registers itself with EventBus when built and
 * unregisters in onDestroy. Socket events reach the subscribers below on the main thread. In every
 * callback, a true result from isHTTPFailed makes it return before touching the response data.
 */
public class PlayerPresenterAct extends PlayerActContract.Presenter {
    /**
     * Its two callbacks reset it to null, and so does timeOutLeaveChannel when it is showing, so
     * the next setDelayCallBack builds a fresh dialog.
     */
    DelayedClassTimeDialog delayedClassTimeDialog;
    PlayerActContract.View view;
    /**
     * Both student-record lookups pass this value to the model along with the student id.
     */
    private String liveId;
    /**
     * Created in bindModel and used by every request method here, so those methods need bindModel
     * to have run.
     */
    private PlayerModelAct playerModelAct;
    /**
     * Handed to the model with each request, together with the observer.
     */
    private LifecycleOwner lifecycleOwner;

    @Inject
    PlayerPresenterAct(PlayerActContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        EventBus.getDefault().register(this);
        // Runs during construction, so a stored course length of 0 opens the set-time dialog as
        // soon as the presenter is built.
        initTimeOut();
    }

    private void getStreamKey() {
        // Only the success flag and message are checked; the stream key carried by the response is
        // not read here.
        playerModelAct.getStreamKey(lifecycleOwner, new HttpRxObserver<HttpResponseBean>("getStreamKey", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM());

            }

            @Override
            protected void onFail(Exception e) {

            }
        });

    }

    /**
     * Joins the image URLs with commas and drops the last comma, e.g. ["a","b"] gives "a,b" and []
     * gives "". When picUrl is null the view gets nothing. liveId is only set after a join succeeds.
     */
    private void getStuRecordInfoForSocket(String sourceId) {
        // Same request as getStuRecordInfo, but the student id comes from a socket event and is
        // passed back to the view with the joined URLs.
        playerModelAct.getStuRecordInfo(liveId, sourceId, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeGetStudentImgEntity>>("getStuRecordInfo", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeGetStudentImgEntity> homeGetStudentImgEntityHttpResponseBean) {
                if (isHTTPFailed(homeGetStudentImgEntityHttpResponseBean.isS(), homeGetStudentImgEntityHttpResponseBean.getM())) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                if (homeGetStudentImgEntityHttpResponseBean.getD().getPicUrl() == null) {
                    return;
                }
                for (String str : homeGetStudentImgEntityHttpResponseBean.getD().getPicUrl()) {
                    stringBuilder.append(str).append(",");
                }
                view.imgListForSocket(stringBuilder.substring(0, Math.max(0, stringBuilder.length() - 1)), sourceId);

            }

            @Override
            protected void onFail(Exception e) {

            }
        });

    }


    private void initTimeOut() {
        // Integer.parseInt throws NumberFormatException if the stored length is not a decimal
        // integer. A stored "0" opens the dialog, and the chosen time goes to updateCourseLen.
        if (Integer.parseInt(ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getCourseLen()) == 0) {
            new SetClassTimeDialog(view).setiSetTimeCallBack(time -> updateCourseLen(time)).show();
        }
    }


    /**
     * token holds the token text from getAccessToken.
     */
    private void joinChannel(String token) {
        playerModelAct.joinChannel(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeJoinChannelEntity>>("joinChannel", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeJoinChannelEntity> homeJoinChannelEntityHttpResponseBean) {
                if (isHTTPFailed(homeJoinChannelEntityHttpResponseBean.isS(), homeJoinChannelEntityHttpResponseBean.getM())) {
                    return;
                }
                // Stored before the view joins, so student-record lookups made after joining carry
                // it.
                liveId = homeJoinChannelEntityHttpResponseBean.getD().getLiveId();
                // After a successful join the order is: the view joins with the token, the model
                // starts the heartbeat, then the stream key is requested.
                view.joinClass(token);
                playerModelAct.sendHeartbeat();
                getStreamKey();
            }

            @Override
            protected void onFail(Exception e) {

            }
        });

    }

    /**
     * Same steps as joinChannel, but the request goes to the defense-class endpoint with the
     * view's course id. getAccessToken picks this path when the stored agent type is 1.
     */
    private void joinChannelSenate(String token, String courseId) {
        playerModelAct.joinSenateChannel(courseId, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeJoinChannelEntity>>("joinChannel", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeJoinChannelEntity> homeJoinChannelEntityHttpResponseBean) {
                if (isHTTPFailed(homeJoinChannelEntityHttpResponseBean.isS(), homeJoinChannelEntityHttpResponseBean.getM())) {
                    return;
                }
                liveId = homeJoinChannelEntityHttpResponseBean.getD().getLiveId();
                view.joinClass(token);
                playerModelAct.sendHeartbeat();
                getStreamKey();

            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    private void killStudent(String id) {
        playerModelAct.killStudent(id, lifecycleOwner, new HttpRxObserver<HttpResponseBean>("killStudent", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                if (isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM())) {
                    return;
                }
                // Removes the student from the view through the same leaveChannel call that
                // handles a socket report of a student leaving.
                view.leaveChannel(id);

            }

            @Override
            protected void onFail(Exception e) {

            }
        });

    }

    private void resetClassTime() {
        // Shows the saved length back to the teacher; for example, a stored "45" gives the content
        // text, then 45, then the minutes text. Only disagreeNext is overridden, and it reopens
        // the set-time dialog, which comes back here through updateCourseLen.
        new ClassLeaveChannelDialog(view)
                .setContent(view.getString(R.string.live_reset_time_content_tv) + Integer.parseInt(ApiApplication.getApp()
                        .getAppComponent().getDataManager().getSharePreferenceHelper().getCourseLen())
                        + view.getString(R.string.setting_main_min_tv))
                .setButtonTv(view.getString(R.string.live_reset_time_bt), view.getString(R.string.login_init_confirm_bt))
                .show(new ClassLeaveChannelDialog.IReadCallBack() {
                    @Override
                    public void disagreeNext() {
                        new SetClassTimeDialog(view).setiSetTimeCallBack(time -> updateCourseLen(time)).show();
                    }
                });
    }

    private void updateCourseLen(String time) {
        // The new length is saved locally, the view's timeout is reset and the confirm dialog is
        // shown only after the server accepts it. A rejected request leaves the old stored length
        // in place.
        playerModelAct.updateCourseLen(time, lifecycleOwner, new HttpRxObserver<HttpResponseBean>("updateCourseLen", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                if (isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM())) {
                    return;
                }
                // Saving must come before resetClassTime, because that dialog reads the length
                // back from preferences and would otherwise show the old value.
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper()
                        .saveCourseLen(time);
                view.resetPlayerTimeOut();
                resetClassTime();
            }

            @Override
            protected void onFail(Exception e) {
            }
        });

    }


    //开始/停止 上麦/下麦
    @Override
    public void agreeJoinChannel(String studentId) {
        playerModelAct.agreeJoinChannel(studentId, lifecycleOwner, new HttpRxObserver<HttpResponseBean>("agreeJoinChannel", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                // Only the success flag is checked; the view is not changed from here.
                isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM());

            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }


    @Override
    public void connectSocket() {
        // view serves as the Android Context for both the Intent and startService. A repeated call
        // delivers the Intent again to an already running service.
        Intent intent = new Intent(view, BaseSocketService.class);
        view.startService(intent);
    }

    //开始直播连接前获取直播的秘钥
    @Override
    public void getAccessToken() {
        playerModelAct.getAccessToken(lifecycleOwner, new HttpRxObserver<HttpResponseBean>("getAccessToken", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                if (isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM())) {
                    return;
                }
                // getD() is untyped here, so its toString() is passed on as the token text. An
                // agent type of 1 takes the defense-class join with the view's course id; any
                // other value takes the normal join.
                if (ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().
                        getAgentInstPlusTyp() == 1) {
                    joinChannelSenate(httpResponseBean.getD().toString(), view.getCourseId());
                } else {
                    joinChannel(httpResponseBean.getD().toString());
                }
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }


    @Override
    public void showClassTimeDialog() {

    }


    //获取正在直播间的学生信息
    @Override
    public void getRoomInfo() {
        playerModelAct.getRoomInfo(lifecycleOwner, new HttpRxObserver<HttpResponseBean<List<HomeLiveStudentListEntity>>>("getRoomInfo", view) {
            @Override
            protected void onSuccess(HttpResponseBean<List<HomeLiveStudentListEntity>> listHttpResponseBean) {
                if (isHTTPFailed(listHttpResponseBean.isS(), listHttpResponseBean.getM())) {
                    return;
                }
                // An empty list shows a toast and no dialog.
                if (listHttpResponseBean.getD().size() == 0) {
                    ToastUtils.showShort(view.getString(R.string.live_no_kill_student_tv));
                    return;
                }
                PlayerSelectDialog playerSelectDialog = new PlayerSelectDialog(view);
                ArrayList<String> mImgModel = new ArrayList<>();
                // Each entry is the nickname, "=", then the icon path after a fixed URL prefix.
                // Entries keep list order, so the dialog position picks the same student from
                // getD() for killStudent.
                for (HomeLiveStudentListEntity homeLiveStudentListEntity : listHttpResponseBean.getD()) {
                    mImgModel.add(homeLiveStudentListEntity.getNickname() +
                            "=http://www.media-host.example:80/" + homeLiveStudentListEntity.getIcon());
                }
                playerSelectDialog.setImgRound(500);
                playerSelectDialog.setTitleTv(view.getString(R.string.live_select_kill_student_tv));
                playerSelectDialog.initConfig(mImgModel);
                playerSelectDialog.show(position ->

                        killStudent(listHttpResponseBean.getD().get(position).getId()));

            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    //点击图片调用 获取学生是否有手写板
    @Override
    public void getStuRecordInfo(String studentId) {
        playerModelAct.getStuRecordInfo(liveId, studentId, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeGetStudentImgEntity>>("getStuRecordInfo", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeGetStudentImgEntity> homeGetStudentImgEntityHttpResponseBean) {
                if (isHTTPFailed(homeGetStudentImgEntityHttpResponseBean.isS(), homeGetStudentImgEntityHttpResponseBean.getM())) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                // Unlike the socket version, a null picUrl is still reported to the view, as an
                // empty string.
                if (homeGetStudentImgEntityHttpResponseBean.getD().getPicUrl() == null) {
                    view.imgList("");
                    return;
                }
                for (String str : homeGetStudentImgEntityHttpResponseBean.getD().getPicUrl()) {
                    stringBuilder.append(str).append(",");
                }
                // Example: for ["a.png","b.png"] the builder holds "a.png,b.png," (12 chars), and
                // substring(0, 11) gives "a.png,b.png". For an empty list Math.max keeps the end
                // at 0 and the result is "".
                view.imgList(stringBuilder.substring(0, Math.max(0, stringBuilder.length() - 1)));


            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    //socket返回是否有手写信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imgList(ImgListStudentEvent imgListStudentEvent) {
        // Hands the event's sourceId to the socket lookup, which answers through
        // view.imgListForSocket.
        getStuRecordInfoForSocket(imgListStudentEvent.getSourceId());
    }

    //socket返回是否有申请直播信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinChannle(JoinClassStudentEvent joinClassStudentEvent) {
        // Passes the event's student name, student id and agoraId straight to the view; no request
        // is sent here.
        view.agreeJoinChannel(joinClassStudentEvent.getStudentName(), joinClassStudentEvent.getStudentId(), joinClassStudentEvent.getAgoraId());

    }

    @Override
    public void leaveChannel() {
        // Only readNext is overridden, and it sends the leave request.
        new ClassLeaveChannelDialog(view).show(new ClassLeaveChannelDialog.IReadCallBack() {
            @Override
            public void readNext() {
                leaveChannelHttp();
            }

        });

    }

    @Override
    public void leaveChannelHttp() {
        playerModelAct.leaveChannel(lifecycleOwner, new HttpRxObserver<HttpResponseBean>("leaveChannel", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                if (isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM())) {
                    return;
                }
                // The player is torn down before the activity finishes. A rejected response leaves
                // the screen open, and so does an error, since onFail is empty.
                view.destroyPlayer();
                ActivityHelper.getInstance().finishActivity(view);
            }

            @Override
            protected void onFail(Exception e) {

            }
        });

    }

    //socket返回学生离开信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void leaveStudent(LeaveStudentEvent leaveStudentEvent) {
        view.leaveChannel(leaveStudentEvent.getSourceId());
    }

    //socket返回老师开启下线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void offLineEvent(OffLineEvent offLineEvent) {
        leaveChannelHttp();

        // Navigation to the login route does not wait for the leave response; it starts as soon as
        // leaveChannelHttp returns.
        ARouter.getInstance().build("/login/iqb/activity/main").navigation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //获取老师ppt数据
    @Override
    public void queryCourseWare() {
        playerModelAct.queryCourseWare(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeTeacherPPTEntity>>("queryCourseWare", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeTeacherPPTEntity> homeTeacherPPTEntityHttpResponseBean) {
                if (isHTTPFailed(homeTeacherPPTEntityHttpResponseBean.isS(), homeTeacherPPTEntityHttpResponseBean.getM())) {
                    return;
                }
                // An empty resource list shows a toast. Otherwise each entry is resName=coverUrl
                // in list order, and the chosen position opens that resource's displayUrl.
                if (homeTeacherPPTEntityHttpResponseBean.getD().getResources().size() == 0) {
                    ToastUtils.showShort(view.getString(R.string.live_no_course_tv));
                    return;
                }
                PlayerSelectDialog playerSelectDialog = new PlayerSelectDialog(view);
                ArrayList<String> mImgModel = new ArrayList<>();
                for (HomeTeacherPPTEntity.ResourcesBean resourcesBean : homeTeacherPPTEntityHttpResponseBean.getD().getResources()) {
                    mImgModel.add(resourcesBean.getResName() + "=" + resourcesBean.getCoverUrl());
                }
                playerSelectDialog.initConfig(mImgModel);
                playerSelectDialog.show(position ->
                        view.openPPT(homeTeacherPPTEntityHttpResponseBean.getD().getResources().get(position).getDisplayUrl()));

            }


            @Override
            protected void onFail(Exception e) {

            }
        });

    }

    //socket返回举手信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void raiseHand(HandUpStudentEvent handUpStudentEvent) {
        view.raiseHand(handUpStudentEvent.getStudentName(), handUpStudentEvent.getAgoraId());

    }

    @Override
    public void setDelayCallBack() {
        // Posted to the UI thread because it builds and shows a dialog. The isShowing check keeps
        // a second call from setting up and re-showing a dialog that is already open.
        view.runOnUiThread(() -> {
            if (delayedClassTimeDialog == null) {
                delayedClassTimeDialog = new DelayedClassTimeDialog(view);
            }
            if (!delayedClassTimeDialog.isShowing()) {
                delayedClassTimeDialog.setDelayedTimeCallBack(new DelayedClassTimeDialog.IDelayedTimeCallBack() {
                    @Override
                    public void cancelDelayed() {
                        delayedClassTimeDialog = null;
                    }

                    @Override
                    public void delayedTime(String time) {
                        delayedClassTimeDialog = null;
                        // The new total is the TimeTools course length plus the picked minutes;
                        // for example, 45 + 10 gives 55. Both strings must parse as integers.
                        view.setDelayedClassTime(Integer.parseInt(TimeTools.getInstance().getCourseLen()) + Integer.parseInt(time));
                    }
                });
                delayedClassTimeDialog.show();
            }

        });

    }

    @Override
    public void timeOutLeaveChannel() {
        view.runOnUiThread(() -> {
            // A dialog that exists but is not showing is kept; only a visible one is hidden,
            // dismissed and dropped before the leave request.
            if (delayedClassTimeDialog != null) {
                if (delayedClassTimeDialog.isShowing()) {
                    delayedClassTimeDialog.hide();
                    delayedClassTimeDialog.dismiss();
                    delayedClassTimeDialog = null;
                }
            }
            leaveChannelHttp();
        });
    }


    @Override
    protected PlayerModelAct bindModel() {
        // The model gets the app-wide DataManager, and the field copy lets the private request
        // helpers reach it.
        playerModelAct = new PlayerModelAct(ApiApplication.getApp().getAppComponent().getDataManager());
        return playerModelAct;
    }
}
