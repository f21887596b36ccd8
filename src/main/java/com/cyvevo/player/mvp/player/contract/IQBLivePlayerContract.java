/*
 * Declares the presenter and view pair for the non-split live player, with generics tying each
 * side to the other, so the presenter accepts only this view type and the view only this presenter
 * type. The view joins the base player view, the live player interface and the RTC event callback,
 * and redeclares their methods abstract so each concrete view must supply them.
 */
package com.cyvevo.player.mvp.player.contract;

import android.view.ViewGroup;

import com.cyvevo.player.mvp.base.IBaseContract;
import com.cyvevo.player.mvp.player.IIQBLivePlayer;
import com.cyvevo.player.mvp.player.IIQBLivePlayerCallBack;
import com.cyvevo.player.mvp.player.callback.IQBIRtcEngineEventHandler;

public interface IQBLivePlayerContract {

    /**
     * Adds nothing to the base live presenter; it exists so the view's type parameter can demand
     * this contract's presenter.
     */
    abstract class IQBLiveContractPresenter<V extends IQBLivePlayerView> extends IBaseContract.BaseLivePresenter<V> {

    }

    /**
     * Non-split live view. Most player and callback methods are redeclared abstract. getStuIndex,
     * refreshSmallVideo, resetLive, setBigLive and setLiveType keep the interfaces' defaults. This
     * is the reverse of the split contract, where handUp, setVisible and visibleBigWin keep the
     * defaults instead.
     */
    abstract class IQBLivePlayerView<P extends IQBLiveContractPresenter> extends IBaseContract.BasePlayerLiveView<P> implements IIQBLivePlayer,
            IQBIRtcEngineEventHandler.ILiveCallback {

        @Override
        public abstract void closeLoudspeaker();

        @Override
        public abstract void closeMicrophone();

        @Override
        public abstract void destroy();

        @Override
        public abstract void handUp(String uid);

        @Override
        public abstract void initCreate();

        /**
         * Channel joins take the uid as a String, while setupRemoteVideo and removeRemoteVideo
         * take an int, so implementations convert between the two.
         */
        @Override
        public abstract void joinChannel(String token, String channelName, String uid);

        @Override
        public abstract void joinClass(String roomId, String userId);

        @Override
        public abstract void leaveChannel();

        @Override
        public abstract void openLoudspeaker();

        @Override
        public abstract void openMicrophone();

        @Override
        public abstract void removeRemoteVideo(int uid);

        @Override
        public abstract void setCallBack(IIQBLivePlayerCallBack callBack);

        @Override
        public abstract void setDisplay(ViewGroup container);

        @Override
        public abstract void setVisible(boolean visible);

        @Override
        public abstract void setupLocalVideo();

        @Override
        public abstract void setupRemoteVideo(int uid);

        @Override
        public abstract void visibleBigWin(Object data);
    }
}
