/*
 * Drives a video classroom view on the Agora RtcEngine, with the local camera in a fixed window
 * and up to three remote users in numbered slot windows inside a host ViewGroup. initCreate must
 * run before any other engine call, and setDisplay must run before setupLocalVideo or
 * setupRemoteVideo because it looks up the slot layouts. winLayouts holds the filled remote slots,
 * each tagged with its uid, and uids holds the remote users that the mute loops and resetLive use.
 * setBigLive swaps the grid for one large remote view, and resetLive rebuilds the grid from uids.
 */
package com.cyvevo.player.mvp.player.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.R;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBLiveControllerOnClickListener;
import com.cyvevo.player.mvp.player.IIQBLivePlayerCallBack;
import com.cyvevo.player.mvp.player.callback.IQBIRtcEngineEventHandler;
import com.cyvevo.player.mvp.player.contract.IQBLiveSplitPlayerContract;
import com.cyvevo.player.mvp.player.presenter.IQBLiveSplitPlayerPresenter;
import com.mob.MobSDK;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 直播流
 */
public class IQBLiveSplitPlayer extends IQBLiveSplitPlayerContract.IQBLiveSplitPlayerView<IQBLiveSplitPlayerPresenter> {

    /**
     * initCreate casts this to Activity, so it must be one for the engine to be created.
     */
    private Context context;

    private ViewGroup viewGroup;
    private FrameLayout liveWinItemMineLayout;
    private FrameLayout liveWinItemOneLayout;
    private FrameLayout liveWinItemTwoLayout;
    private FrameLayout liveWinItemThreeLayout;
    /**
     * Keys are uid strings as given to joinClass; setupRemoteVideo turns each value into a join
     * message.
     */
    private HashMap<String, String> nameByUid = new HashMap<>();
    /**
     * Filled remote slots in the order they were filled; the local window is never added here.
     */
    private ArrayList<FrameLayout> winLayouts = new ArrayList<>();
    /**
     * Remote uids without duplicates, read by the loudspeaker loops and by resetLive.
     */
    private ArrayList<Integer> uids = new ArrayList<>();
    private IIQBLivePlayerCallBack iiqbLivePlayerCallBack;
    /**
     * Stays null until initCreate succeeds, and every other engine call dereferences it.
     */
    private RtcEngine mRtcEngine;

    public IQBLiveSplitPlayer(Context context) {
        this.context = context;
    }

    @Override
    protected IQBLiveSplitPlayerPresenter bindPresenter() {
        return new IQBLiveSplitPlayerPresenter();
    }

    /**
     * 直播流的配置
     */
    private void liveConfig() {
        // Encodes 640x480 at 24 fps with a fixed portrait orientation; the -1 is passed to the
        // library unchanged.
        VideoEncoderConfiguration mVideoEncoderConfiguration = new VideoEncoderConfiguration(
                new VideoEncoderConfiguration.VideoDimensions(640, 480),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                -1,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        mVideoEncoderConfiguration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
        mRtcEngine.setVideoEncoderConfiguration(mVideoEncoderConfiguration);
    }

    @Override
    public void add(int uid) {
    }

    @Override
    @SuppressLint("NewApi")
    public void initCreate() {
        try {
            // The handler gets this view so engine events can call back into it; if the Activity
            // cast fails, the catch leaves mRtcEngine null.
            mRtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID",
                    new IQBIRtcEngineEventHandler((Activity) context, this));
            mRtcEngine.setChannelProfile(0);
            // Dual stream lets each remote view ask for a stream type per uid, as setupRemoteVideo
            // and setBigLive do.
            mRtcEngine.enableDualStreamMode(true);
            mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions(1, 0.5f, 0.5f, 0.5f));
            // liveConfig uses mRtcEngine, so it has to run after create.
            liveConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void joinChannel(String token, String channelName, String uid) {
        // The uid joined with is read from SPHelper, which is the same value setupLocalVideo tags
        // the local window with.
        mRtcEngine.joinChannel(token, channelName, "", SPHelper.getAgoraUid());
    }

    @Override
    public void joinClass(String name, String uid) {
        nameByUid.put(uid, name);
        // The name is stored before parsing, so a non-numeric uid throws here after put;
        // joinClass("A-x","42") called twice adds 42 only once.
        if (!uids.contains(Integer.parseInt(uid))) {
            uids.add(Integer.parseInt(uid));
        }
    }

    @Override
    public void leaveChannel() {
        // 退出直播频道
        mRtcEngine.leaveChannel();
        // Only the remote slots are emptied; the local window, uids and nameByUid are kept.
        for (FrameLayout winLayout : winLayouts) {
            winLayout.removeAllViews();
        }
        winLayouts.clear();
    }

    @Override
    public void onRemoteUserLeft(int uid) {
        removeRemoteVideo(uid);
    }

    @Override
    public void openLoudspeaker() {
        for (int i = 0; i < uids.size(); i++) {
            // 调用 API接收指定id的音频流
            mRtcEngine.muteRemoteAudioStream(uids.get(i), false);
        }
    }

    @Override
    public void closeLoudspeaker() {
        for (int i = 0; i < uids.size(); i++) {
            // Every remote user except CURRENT_STU_AGORA_ID is muted, e.g. uids [7, 9] with
            // current 9 leaves only 9 audible.
            if (uids.get(i) != VariableConfig.CURRENT_STU_AGORA_ID) {
                // 调用 API拒绝指定id的音频流
                mRtcEngine.muteRemoteAudioStream(uids.get(i), true);
            } else {
                // 调用 API接收指定id的音频流
                mRtcEngine.muteRemoteAudioStream(uids.get(i), false);
            }
        }
    }

    @Override
    public void openMicrophone() {
        // 调用 API上传本地音频
        mRtcEngine.adjustRecordingSignalVolume(100);
    }

    @Override
    public void closeMicrophone() {
        // 调用 API拒绝上传本地音频
        mRtcEngine.adjustRecordingSignalVolume(0);
    }

    @Override
    public void removeRemoteVideo(int uid) {
        // The callback is told first, so setCallBack must already have been called.
        iiqbLivePlayerCallBack.removeRemoteVideo(uid);
        int removeIndex = -1;
        for (int i = 0; i < winLayouts.size(); i++) {
            // Each slot in winLayouts had its tag set by setupRemoteVideo, so the int cast finds a
            // value.
            if ((int) winLayouts.get(i).getTag() == uid) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex != -1) {
            winLayouts.get(removeIndex).removeAllViews();
            // With no children, the slot is picked again by setupRemoteVideo's childCount check.
            winLayouts.get(removeIndex).setTag(-1);
            winLayouts.remove(removeIndex);
        }
        if (uids.contains(uid)) {
            // The Object cast makes this remove by value; remove(42) on [5, 42] would be read as
            // an index.
            uids.remove((Object) uid);
        }
    }

    @Override
    public void resetLive() {
        // The old slot layouts go away with viewGroup's children, and setDisplay inflates new
        // ones.
        winLayouts.clear();
        viewGroup.removeAllViews();
        setDisplay(viewGroup);
        setupLocalVideo();
        // setupRemoteVideo must run before getStuIndex, because the slot index only exists once
        // the uid is placed in a window; uids is kept, since the loudspeaker still reaches them.
        for (Integer uid : uids) {
            setupRemoteVideo(uid);
            iiqbLivePlayerCallBack.resetBindImg(getStuIndex(uid), uid);
        }
    }

    @Override
    public void setBigLive(int bigStuUid) {
        for (FrameLayout winLayout : winLayouts) {
            // Slot uids are copied into uids before the grid is removed, so resetLive can place
            // them again.
            if (!uids.contains(winLayout.getTag())) {
                uids.add((Integer) winLayout.getTag());
            }
        }
        viewGroup.removeAllViews();
        // It is inflated with a null root, so its size comes from the params given to addView.
        View main_video_bg_layout = LayoutInflater.from(MobSDK.getContext()).inflate(R.layout.class_live_big_win_split, null);
        viewGroup.addView(main_video_bg_layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        FrameLayout oneLayout = main_video_bg_layout.findViewById(R.id.live_win_item_big_layout);
        SurfaceView rendererView = RtcEngine.CreateRendererView(context);
        // winLayouts still lists the old grid slots until resetLive clears them.
        mRtcEngine.setRemoteVideoStreamType(bigStuUid, 0);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(rendererView, 1, bigStuUid, 1));
        oneLayout.addView(rendererView);
    }

    @Override
    public void setCallBack(IIQBLivePlayerCallBack iiqbLivePlayerCallBack) {
        this.iiqbLivePlayerCallBack = iiqbLivePlayerCallBack;
    }

    @Override
    public void setDisplay(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        viewGroup.setBackgroundColor(Color.BLACK);
        // Each call inflates fresh windows and repoints the four fields at them.
        View main_video_bg_layout = LayoutInflater.from(MobSDK.getContext()).inflate(R.layout.class_live_win_split, null);
        liveWinItemMineLayout = main_video_bg_layout.findViewById(R.id.live_win_item_mine_layout);
        liveWinItemOneLayout = main_video_bg_layout.findViewById(R.id.live_win_item_one_layout);
        liveWinItemTwoLayout = main_video_bg_layout.findViewById(R.id.live_win_item_two_layout);
        liveWinItemThreeLayout = main_video_bg_layout.findViewById(R.id.live_win_item_three_layout);
        // All four windows share one click listener instance.
        liveWinItemMineLayout.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        liveWinItemOneLayout.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        liveWinItemTwoLayout.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        liveWinItemThreeLayout.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        viewGroup.addView(main_video_bg_layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    @SuppressLint("NewApi")
    public void setupLocalVideo() {
        mRtcEngine.enableVideo();
        // 创建一个SurfaceView来渲染本地视频
        SurfaceView surface = RtcEngine.CreateRendererView(context);
        liveWinItemMineLayout.addView(surface);
        // The local window is tagged but never listed in winLayouts, so getStuIndex returns -1 for
        // the local uid.
        surface.setTag(SPHelper.getAgoraUid());
        liveWinItemMineLayout.setTag(SPHelper.getAgoraUid());
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, SPHelper.getAgoraUid()));
    }

    @Override
    @SuppressLint("NewApi")
    public void setupRemoteVideo(int uid) {
        if (iiqbLivePlayerCallBack != null) {
            if (nameByUid.containsKey(uid + "")) {
                // The text before the first "-" is sent, with 请求加入教室 replaced by 进入教室, e.g.
                // "Tom请求加入教室-1" becomes "Tom进入教室".
                iiqbLivePlayerCallBack.msgCallBack(nameByUid.get(uid + "").split("-")[0].replace("请求加入教室", "进入教室"));
            }
        }
        // The message is sent before this duplicate check, so a repeat call for a placed uid
        // resends it but adds no second surface.
        for (FrameLayout winLayout : winLayouts) {
            if ((int) winLayout.getTag() == uid) {
                return;
            }
        }
        SurfaceView surface = RtcEngine.CreateRendererView(context);
        // The renderer is bound before any free slot is found; when all three slots are full, the
        // surface is attached nowhere and the uid stays out of winLayouts.
        mRtcEngine.setRemoteVideoStreamType(uid, 0);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, 1, uid, 1));
        // The first empty slot is taken in the order one, two, three, so with one filled a new uid
        // goes to two.
        if (liveWinItemOneLayout.getChildCount() == 0) {
            liveWinItemOneLayout.addView(surface);
            liveWinItemOneLayout.setTag(uid);
            winLayouts.add(liveWinItemOneLayout);
        } else if (liveWinItemTwoLayout.getChildCount() == 0) {
            liveWinItemTwoLayout.addView(surface);
            liveWinItemTwoLayout.setTag(uid);
            winLayouts.add(liveWinItemTwoLayout);
        } else if (liveWinItemThreeLayout.getChildCount() == 0) {
            liveWinItemThreeLayout.addView(surface);
            liveWinItemThreeLayout.setTag(uid);
            winLayouts.add(liveWinItemThreeLayout);
        }
    }

    @Override
    public void destroy() {
        // The channel is left while the engine still exists, and then the engine is released.
        leaveChannel();
        RtcEngine.destroy();
    }

    @Override
    public int getStuIndex(int uid) {
        for (int i = 0; i < winLayouts.size(); i++) {
            if ((int) winLayouts.get(i).getTag() == uid) {
                // Slot ids map to 0, 1 and 2, e.g. a uid in the two layout returns 1; an unplaced
                // uid returns -1.
                int index = winLayouts.get(i).getId() == R.id.live_win_item_one_layout ? 0 : -1;
                index = winLayouts.get(i).getId() == R.id.live_win_item_two_layout ? 1 : index;
                index = winLayouts.get(i).getId() == R.id.live_win_item_three_layout ? 2 : index;
                return index;
            }
        }
        return -1;
    }

}
