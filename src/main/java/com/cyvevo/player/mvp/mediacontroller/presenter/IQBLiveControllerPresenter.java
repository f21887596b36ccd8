/*
 * Routes live-class events between the live view, its player, its message adapter and the outer
 * screen. initViewConfig registers this presenter with the click listener, the adapter and the
 * player. Events then go either to the ControllerHelper singleton, which gets the view parts it
 * needs, or to the ControllerCallBack stored by onControllerCallBack. Shared state lives in static
 * VariableConfig fields, chiefly PLAYER_STATE and CURRENT_ID, which maps the ids received as
 * stuAgoraId to student ids. controllerCallBack starts null, so onControllerCallBack must run
 * before any method that forwards to it.
 */
package com.cyvevo.player.mvp.mediacontroller.presenter;

import android.text.TextUtils;

import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.adapter.LiveProLinearAdapter;
import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.mediacontroller.contract.IQBLiveControllerContract;
import com.cyvevo.player.mvp.mediacontroller.helper.ControllerHelper;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBLiveControllerOnClickListener;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.player.mvp.player.IIQBLivePlayerCallBack;
import com.cyvevo.player.tools.SendSoundTools;
import com.cyvevo.player.tools.TimeTools;

public class IQBLiveControllerPresenter extends IQBLiveControllerContract.IQBLiveControllerContractLivePresenter<IQBLiveControllerView>
        implements IIQBLivePlayerCallBack, LiveProLinearAdapter.TvMsgCallBack, TimeTools.ITimeOutCallBack {

    /**
     * Set only through onControllerCallBack; the outer-screen actions below call it with no null
     * check.
     */
    private ControllerCallBack controllerCallBack;

    @Override
    protected IBaseModel bindModel() {
        // No model backs this presenter; all work goes through the view and the helpers.
        return null;
    }

    @Override
    public void initViewConfig() {
        // The view must already be attached, because getView() results are dereferenced straight
        // away.
        IQBLiveControllerOnClickListener.getInstance().bindController(this);
        LiveProLinearAdapter.getInstance().setTvMsgCallBack(this);
        getView().getLiveGroup().getLiveViewGroup().getLivePlayer().setCallBack(this);
    }

    @Override
    public void bindImgList(String imgList) {
        ControllerHelper.getInstance()
                .bindImgList(imgList, getView(), getView().getLivePlugin(), getView().getLiveGroup());
    }

    @Override
    public void resetBindImg(int position, Integer agoraId) {
        ControllerHelper.getInstance().resetBindImg(position, agoraId, getView(), getView().getLivePlugin());
    }

    @Override
    public void bindImgList(Object agoraId) {
        ControllerHelper.getInstance().bindImgList(agoraId, getView(), getView().getLivePlugin());
    }

    @Override
    public boolean hasNoImgList(Object agoraId) {
        // agoraId's text must parse as an int, or NumberFormatException is thrown. Returns true
        // when no image list is stored for that id.
        return getView().getLivePlugin().getImaList(Integer.parseInt(agoraId.toString())) == null;
    }

    @Override
    public void bindBidImgList(Object agoraId) {
        ControllerHelper.getInstance().bindBidImgList(agoraId, getView(), getView().getLivePlugin());
    }

    @Override
    public void msgCallBack(String msg) {
        getView().getLiveContentMsgAdapter().addString(msg);
        // Scrolls to the newest line: after a fifth message is added the size is 5, so position 4
        // is shown.
        getView().getPlayerRecyclerView().scrollToPosition(getView().getLiveContentMsgAdapter().getData().size() - 1);
        // Each incoming message also asks the outer screen for the preview image of the student
        // whose id is in CURRENT_STU_ID.
        controllerCallBack.getStudentPreImg(VariableConfig.CURRENT_STU_ID);
    }

    @Override
    public void removeRemoteVideo(int uid) {
        // The global layout picks the helper: split mode removes the uid's video through the live
        // group, any other mode through the plugin.
        if (VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_SPLIT) {
            ControllerHelper.getInstance().removeRemoteSplitVideo(getView().getLiveGroup(), uid, getView());
        } else {
            ControllerHelper.getInstance().removeRemoteVideo(getView().getLivePlugin(), uid, getView());
        }
    }

    @Override
    public void leaveChannelRemote(String uid) {

        ControllerHelper.getInstance().leaveChannelRemote(uid, getView(), getView().getLivePlugin(), getView().getLiveGroup());
    }

    @Override
    public void leaveChannel() {
        controllerCallBack.leaveChannel();
    }

    @Override
    public void setVoiceCtl() {
        // Sound sending starts before the view updates its voice control.
        SendSoundTools.getInstance()
                .initConfig()
                .startSend();
        getView().setVoiceCtl();
    }

    @Override
    public void showTimeTv() {
        getView().showTimeTv();
    }

    @Override
    public void openPPT() {
        // openPPT and queryCourseWare both end in the same controllerCallBack.queryCourseWare
        // call.
        controllerCallBack.queryCourseWare();
    }

    @Override
    public void setDelayCallBack() {
        controllerCallBack.setDelayCallBack();
    }

    @Override
    public void killStu() {
        controllerCallBack.killStu();
    }

    @Override
    public void queryCourseWare() {
        controllerCallBack.queryCourseWare();
    }

    @Override
    public void timeOutCallBack() {
        // A timeout reported by TimeTools makes the outer screen leave the channel.
        controllerCallBack.timeOutLeaveChannel();
    }

    @Override
    public void onControllerCallBack(ControllerCallBack controllerCallBack) {
        this.controllerCallBack = controllerCallBack;
    }

    //     ---------------------------------设置老师和学生的加入离开以及举手的回调---------------------------------
    @Override
    public void setTvMsgCallBackJoinClass(String stuName, String stuId, String stuAgoraId) {
        // controllerCallBack is passed along here and is null until onControllerCallBack has run.
        ControllerHelper.getInstance()
                .joinClass(getView().getLiveContentMsgAdapter(),
                        getView().getLiveGroup(),
                        getView().getPlayerRecyclerView(),
                        controllerCallBack, stuName, stuId, stuAgoraId);
    }

    @Override
    public void setTvMsgCallBackHandUp(String handsUpMsg, String handsUpImg, String stuAgoraId) {
        // A hand-up from a stuAgoraId that is not a key in CURRENT_ID is dropped with a toast.
        if (!VariableConfig.CURRENT_ID.containsKey(stuAgoraId)) {
            ToastUtils.showShort("该学生已退出教室！");
            return;
        }
        ControllerHelper.getInstance()
                .handUp(getView().getLivePlugin(),
                        getView(),
                        getView().getLiveGroup(),
                        stuAgoraId);
    }

    // 老师收到学生推送的 选项图片 以后，更新对应学生的显示
    @Override
    public void resetImgListForSocket(String imgUrl, String stuId) {

        // Stays empty unless a CURRENT_ID entry maps to stuId; then it holds that entry's key.
        String vuid = "";

        // Reverse lookup by value that stops at the first match: with CURRENT_ID {"1001" → "s7"}
        // and stuId "s7", vuid becomes "1001".
        for (String key : VariableConfig.CURRENT_ID.keySet()) {
            if (VariableConfig.CURRENT_ID.get(key).equals(stuId)) {
                vuid =  key;
                break;
            }
        }
        // If nothing matched, the pushed image is dropped and neither the plugin nor the view is
        // updated.
        if (!TextUtils.isEmpty(vuid)) {
            getView().getLivePlugin().resetImgList(imgUrl, vuid);
            getView().resetImgLoad(vuid);
        }

    }
}
