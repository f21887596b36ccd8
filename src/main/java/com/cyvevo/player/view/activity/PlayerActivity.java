/*
 * Runs the classroom player screen: the injected presenter opens the socket and fetches an access
 * token, the live player is built inside the frame view, and presenter callbacks such as join,
 * leave, raised hands, image lists, PPT and class time are passed on to the media controller taken
 * from that player. Settings such as sound mode, button state, live form, course length, room id
 * and uid are read from the shared-preference helper. The presenter arrives through
 * injectComponent, and the controller field is set only in initData, so the forwarding methods
 * assume both steps have already run.
 */
package com.cyvevo.player.view.activity;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.live.R;
import com.cyvevo.player.base.presenter.BasePlayerPresenter;
import com.cyvevo.player.clicklisten.PlayerActClick;
import com.cyvevo.player.contract.PlayerActContract;
import com.cyvevo.player.di.component.PlayerComponent;
import com.cyvevo.player.manager.impl.PlayerLiveManagerManager;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;

import javax.inject.Inject;

@SuppressLint("Registered")
@Route(path = "/player/iqb/activity/main")
public class PlayerActivity extends PlayerActContract.View {

    /**
     * Written by the member injector when injectComponent runs, then handed to the click singleton
     * and returned by getPresenter.
     */
    @Inject
    protected PlayerActContract.Presenter presenter;
    /**
     * Assigned only in initData from the live player manager; the forwarding methods and onDestroy
     * all call through it.
     */
    private IQBLiveControllerView iqbMediaController;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.player_activity_main;
    }

    @Override
    protected BaseFragment initFragment() {
        // The screen hosts no fragment, which is why this returns null and initFragmentId returns
        // 0.
        return null;
    }

    @Override
    protected int initFragmentId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Needs the presenter to be injected already; the socket is opened before the access token
        // is requested.
        presenter.connectSocket();
        presenter.getAccessToken();
    }

    @Override
    protected void initOnClicked() {
        PlayerActClick.getInstance().initPresenter(presenter);
    }

    @Override
    protected void initData() {

        // LIVE_STATE becomes true only when the stored sound model is exactly 1; any other value,
        // 0 included, sets it to false.
        VariableConfig.LIVE_STATE = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getSoundModel() == 1;

        PlayerLiveManagerManager liveManager = new PlayerLiveManagerManager();
        // The player's views are bound into the frame layout before its controller is read, so the
        // controller below belongs to this bound player.
        liveManager.bindViewForLivePlayer(((ViewGroup) findViewById(R.id.player_activity_frame)));
        iqbMediaController = liveManager.getMediaController();
        iqbMediaController.setPlugStyle(getDataManager().getSharePreferenceHelper().getStaffState());//播放器控制栏鸟、饭两个按钮得状态
        iqbMediaController.setLiveType(getDataManager().getSharePreferenceHelper().getWinState());// 直播形式
        // Controller callbacks go to the same click singleton that initOnClicked gives the
        // presenter to.
        iqbMediaController.onControllerCallBack(PlayerActClick.getInstance());

        // The stored course length is the starting class time.
        iqbMediaController.setClassTime(getDataManager().getSharePreferenceHelper().getCourseLen());
    }

    @Override
    public void injectComponent(PlayerComponent component) {
        component.inject(this);
    }

    @Override
    public void agreeJoinChannel(String studentName, String studentId, String agoraId) {
        iqbMediaController.agreeJoinChannel(studentName, studentId, agoraId);
    }

    @Override
    public void resetPlayerTimeOut() {
        // 更新时间到界面
        iqbMediaController.setClassTime(getDataManager().getSharePreferenceHelper().getCourseLen());
        // Pushes the stored course length again, then restarts the class-time count on the
        // controller.
        iqbMediaController.resetClassTime();
    }

    @Override
    public void destroyPlayer() {
        iqbMediaController.destroy();
    }

    @Override
    public void setDelayedClassTime(int delayedTime) {
        // The delay is turned into text before it is passed in; for example, 15 becomes "15".
        iqbMediaController.setClassTime(delayedTime + "");
    }

    @Override
    protected void finishMine() {
        // Leaving the screen asks the presenter to leave the channel.
        presenter.leaveChannelHttp();
    }

    /**
     * 显示 PPT
     *
     * @param url String 课件地址
     */
    @Override
    public void openPPT(String url) {
        iqbMediaController.showPPT(url);
    }

    /**
     * 加入频道
     *
     * @param token String，频道的访问 token
     */
    @Override
    public void joinClass(String token) {
        // Room id and uid come from shared preferences, and the uid is converted to a string; for
        // example, 1234 becomes "1234".
        iqbMediaController.joinChannel(token, getDataManager().getSharePreferenceHelper().getRoomId(), getDataManager().getSharePreferenceHelper().getAgoraUid() + "");
        // 时间打点
        presenter.showClassTimeDialog();
    }

    /**
     * 离开频道
     *
     * @param studentId String， 离开的学生
     */
    @Override
    public void leaveChannel(String studentId) {
        iqbMediaController.leaveChannelRemote(studentId);
    }

    @Override
    public BasePlayerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the controller is destroyed.
        super.onDestroy();
        iqbMediaController.destroy();
    }

    /**
     * 创建 舉手
     *
     * @param studentName String ，学生姓名
     * @param agoraId     String，学生的 agora id
     */
    @Override
    public void raiseHand(String studentName, String agoraId) {
        iqbMediaController.raiseHand(studentName, agoraId);
    }

    @Override
    public void imgListForSocket(String imgList, String studentId) {
        iqbMediaController.resetImgListForSocket(imgList, studentId);
    }

    @Override
    protected void toastAgain() {
        Toast.makeText(this, "再按一次退出教室", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void imgList(String imgList) {
        iqbMediaController.bindImgList(imgList);
    }

    @Override
    public String getCourseId() {
        // Returns null when the launching intent has no course id under this key.
        return getIntent().getStringExtra("intent_course_id_key");
    }
}
