/*
 * Declares, without bodies, the contract between a live-class controller view and its presenter.
 * The view side covers plugin binding, courseware image lists, class timing, hand raising, channel
 * join and leave, the microphone and the message list. The presenter side covers loading and
 * binding courseware, leaving channels, opening the PPT and the controller callback. The two
 * abstract classes are generic over each other, so a concrete view knows its presenter's type and
 * the presenter knows its view's type.
 */
package com.cyvevo.player.mvp.mediacontroller.contract;

import android.content.Context;

import com.cyvevo.player.adapter.LiveContentMsgAdapter;
import com.cyvevo.player.mvp.base.IBaseContract;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.mediacontroller.IBaseIQBController;
import com.cyvevo.player.mvp.mediagroup.view.IQBLiveGroup;
import com.cyvevo.player.mvp.plugin.view.LivePluginView;
import com.cyvevo.src.widget.IQBPlayerRecyclerView;

/**
 * The interface has no methods of its own; it only groups the view and presenter classes under one
 * name.
 */
public interface IQBLiveControllerContract {

    /**
     * The bound on P means any concrete view must pair with a subclass of the presenter declared
     * below. Concrete subclasses must implement every abstract method here along with those of
     * IBaseIQBController.
     */
    public abstract class IQBLiveControllerRelativeView<P extends IQBLiveControllerContractLivePresenter>
            extends IBaseContract.BaseRelativeLayoutLiveView<P> implements IBaseIQBController {
        /**
         * Only a Context constructor is declared, so subclasses can reach the base only through
         * super(context).
         */
        public IQBLiveControllerRelativeView(Context context) {
            super(context);
        }

        //绑定插件
        public abstract void bindPlugin(LivePluginView livePlugin);

        //设置插件样式
        public abstract void setPlugStyle(int plugStyle);

        //设置直播类型
        public abstract void setLiveType(int liveType);


        public abstract void resetImgLoad(String agoraId);

        public abstract void setBigLive(int bigLive);


        public abstract void setVoiceCtl();

        public abstract void notifyMsg(int position);

        public abstract void setRefreshSound();

        //控制器高层代理
        public abstract void onControllerCallBack(ControllerCallBack controllerCallBack);

        public abstract void setVisibleTime(boolean vis);

        public abstract void resetClassTime();

        public abstract void setClassTime(String classTime);

        public abstract void checkScore();

        public abstract LiveContentMsgAdapter getLiveContentMsgAdapter();

        public abstract LivePluginView getLivePlugin();

        public abstract IQBLiveGroup getLiveGroup();

        //绑定课件列表
        public abstract void bindImgList(String imgList);

        public abstract void resetMsgToolsHeight(boolean isPPTOpen);

        public abstract void bindBidImgList(Object data);

        public abstract void resetImgListForSocket(String imgList, String studentId);

        public abstract void visibleBigWin(Object data);

        public abstract void resetToolsInit();

        public abstract void raiseHand(String studentName, String agoraId);

        public abstract void resetTools();

        public abstract void leaveChannelRemote(String studentId);

        public abstract void returnVideo();

        public abstract void openCloseMicrophone(Boolean flag);

        /**
         * Protected here; IQBLiveControllerView overrides it as public, and PlayerActivity calls it
         * with the token, the room id and the teacher's agora uid.
         */
        protected abstract void joinChannel(String token, String channelName, String uid);

        public abstract void resetLive();

        public abstract void destroy();

        public abstract void agreeJoinChannel(String studentName, String studentId, String agoraId);

        public abstract void showTimeTv();

        public abstract IQBPlayerRecyclerView getPlayerRecyclerView();



        public abstract void showPPT(String ppt);

        public abstract void queryCourseWare();
    }

    /**
     * V is bound to the raw view type, so the view's own presenter type parameter is not checked
     * here.
     */
    public abstract class IQBLiveControllerContractLivePresenter<V extends IQBLiveControllerRelativeView>
            extends IBaseContract.BaseLivePresenter<V> {

        //绑定课件列表
        public abstract void bindImgList(String imgListStr);

        //绑定课件列表
        public abstract void bindImgList(Object agoraId);

        public abstract void queryCourseWare();

        public abstract void resetImgListForSocket(String imgList, String studentId);

        public abstract boolean hasNoImgList(Object agoraId);

        public abstract void bindBidImgList(Object agoraId);


        public abstract void leaveChannel();

        public abstract void leaveChannelRemote(String studentId);

        public abstract void openPPT();

        public abstract void killStu();

        public abstract void onControllerCallBack(ControllerCallBack controllerCallBack);

        public abstract void initViewConfig();
    }


}
