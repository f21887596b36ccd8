/*
 * Declares the presenter and view pair for the split-layout live player, each generic parameter
 * bound to the other side of this contract. The view combines the base player view, the live
 * player interface and the RTC event callback, and redeclares the methods it needs as abstract, so
 * a concrete split view cannot compile without them.
 */
package com.cyvevo.player.mvp.player.contract;

import android.view.ViewGroup;

import com.cyvevo.player.mvp.base.IBaseContract;
import com.cyvevo.player.mvp.player.IIQBLivePlayer;
import com.cyvevo.player.mvp.player.IIQBLivePlayerCallBack;
import com.cyvevo.player.mvp.player.callback.IQBIRtcEngineEventHandler;

public interface IQBLiveSplitPlayerContract {

    /**
     * Empty on purpose; it only narrows the view type this presenter accepts to the split view.
     */
    abstract class IQBLiveSplitContractPresenter<V extends IQBLiveSplitPlayerView> extends IBaseContract.BaseLivePresenter<V> {
    }

    /**
     * Split-layout live view. Unlike the non-split contract, getStuIndex, resetLive and setBigLive
     * must be implemented here. handUp, refreshSmallVideo, setLiveType, setVisible and
     * visibleBigWin keep the interfaces' defaults.
     */
    abstract class IQBLiveSplitPlayerView<P extends IQBLiveSplitContractPresenter> extends IBaseContract.BasePlayerLiveView<P>
            implements IIQBLivePlayer, IQBIRtcEngineEventHandler.ILiveCallback {

        @Override
        public abstract void closeLoudspeaker();

        @Override
        public abstract void closeMicrophone();

        @Override
        public abstract void destroy();

        @Override
        public abstract int getStuIndex(int uid);

        @Override
        public abstract void initCreate();

        /**
         * The uid arrives here as a String, but getStuIndex, setBigLive and the remote video
         * methods take an int uid.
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
        public abstract void resetLive();

        @Override
        public abstract void setBigLive(int uid);

        @Override
        public abstract void setCallBack(IIQBLivePlayerCallBack callBack);

        @Override
        public abstract void setDisplay(ViewGroup container);

        @Override
        public abstract void setupLocalVideo();

        @Override
        public abstract void setupRemoteVideo(int uid);

    }
}
