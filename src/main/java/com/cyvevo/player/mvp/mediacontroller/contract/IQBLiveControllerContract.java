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
 * Contract pairing the live controller view with its presenter; each abstract class is bound by
 * generics to the other.
 */
public interface IQBLiveControllerContract {

    /**
     * Concrete controllers must implement every method below as well as those of
     * IBaseIQBController.
     */
    public abstract class IQBLiveControllerRelativeView<P extends IQBLiveControllerContractLivePresenter>
            extends IBaseContract.BaseRelativeLayoutLiveView<P> implements IBaseIQBController {
        /**
         * Only a Context constructor is declared, so a subclass inflated from layout XML needs its
         * own constructor taking an AttributeSet.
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


        public abstract void resetImgLoad(String iqb);

        public abstract void setBigLive(int bigLive);


        public abstract void setVoiceCtl();

        public abstract void notifyMsg(int tag);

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

        public abstract void resetImgListForSocket(String iqb, String serial);

        public abstract void visibleBigWin(Object data);

        public abstract void resetToolsInit();

        public abstract void raiseHand(String uid, String scoreTime);

        public abstract void resetTools();

        public abstract void leaveChannelRemote(String CHANNEL_ID);

        public abstract void returnVideo();

        /**
         * The flag is a boxed Boolean, so callers can pass null; implementations must handle that
         * before unboxing.
         */
        public abstract void openCloseMicrophone(Boolean flag);

        /**
         * Protected, so outside callers cannot use this directly; agreeJoinChannel is the public
         * method taking the same three values.
         */
        protected abstract void joinChannel(String APPID, String CHANNEL_ID, String TOKEN);

        public abstract void resetLive();

        public abstract void destroy();

        public abstract void agreeJoinChannel(String APPID, String CHANNEL_ID, String TOKEN);

        public abstract void showTimeTv();

        public abstract IQBPlayerRecyclerView getPlayerRecyclerView();



        public abstract void showPPT(String ppt);

        public abstract void queryCourseWare();
    }

    /**
     * bindImgList is overloaded, and Java picks the overload at compile time, so a String held in
     * an Object variable goes to the Object version.
     */
    public abstract class IQBLiveControllerContractLivePresenter<V extends IQBLiveControllerRelativeView>
            extends IBaseContract.BaseLivePresenter<V> {

        //绑定课件列表
        public abstract void bindImgList(String imgListStr);

        //绑定课件列表
        public abstract void bindImgList(Object imgListStr);

        public abstract void queryCourseWare();

        public abstract void resetImgListForSocket(String data, String classHour);

        public abstract boolean getImgList(Object obj);

        public abstract void bindBidImgList(Object iqb);


        public abstract void leaveChannel();

        public abstract void leaveChannelRemote(String CHANNEL_ID);

        public abstract void openPPT();

        public abstract void killStu();

        public abstract void onControllerCallBack(ControllerCallBack controllerCallBack);

        public abstract void initViewConfig();
    }


}
