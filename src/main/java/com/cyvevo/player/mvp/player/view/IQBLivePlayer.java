/*
 * Shows a live classroom video call on an RtcEngine: one large remote view plus a row of small
 * round views for other remote users and the local camera. initCreate must run first, because it
 * builds the engine and the round outline that later calls use. setDisplay then attaches the two
 * containers to a screen layout. Remote users arrive through setupRemoteVideo and leave through
 * removeRemoteVideo, and visibleBigWin swaps a small view into the large slot. Views are matched
 * to users by the Integer uid in their tag, and names come from the map that joinClass fills.
 */
package com.cyvevo.player.mvp.player.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.R;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBLiveControllerOnClickListener;
import com.cyvevo.player.mvp.player.IIQBLivePlayerCallBack;
import com.cyvevo.player.mvp.player.callback.IQBIRtcEngineEventHandler;
import com.cyvevo.player.mvp.player.contract.IQBLivePlayerContract;
import com.cyvevo.player.mvp.player.presenter.IQBLivePlayerPresenter;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

public class IQBLivePlayer extends IQBLivePlayerContract.IQBLivePlayerView<IQBLivePlayerPresenter> {

    //  context
    private Context context;
    //  播放器互动类
    private RtcEngine mRtcEngine;
    //  全体正在拉流的人员
    private ArrayList<Integer> arrayListUid = new ArrayList<>();
    //  大屏正在播放的SurfaceView
    private SurfaceView mRemoteView;
    //  大屏  一个Frame  (LinearLayout)
    private LinearLayout mRemoteContainer;
    //  小屏  一个Frame  (LinearLayout)
    private LinearLayout mLocalContainer;
    //  小屏窗口正在播放的SurfaceView
    private ArrayList<View> arrayList = new ArrayList<>();
    //  学生姓名, 集合
    private HashMap<String, String> hashMap = new HashMap<>();
    //  大窗口是否显示
    private boolean isShow = false;
    /**
     * Clips views to a rounded rectangle whose corner radius is half the view width; it is built
     * once in initCreate and shared by every small surface.
     */
    private ViewOutlineProvider provider;
    /**
     * Set through setCallBack; setBigLiveView skips it while it is null.
     */
    private IIQBLivePlayerCallBack iiqbLivePlayerCallBack;

    /**
     * Both containers exist from construction, so setDisplay can place them before the engine is
     * created.
     */
    public IQBLivePlayer(Context context){
        this.context = context;
        mLocalContainer = new LinearLayout(context);
        mRemoteContainer = new LinearLayout(context);
    }

    @SuppressLint("NewApi")
    private void initRoundFrame(){
        provider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline){
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int leftMargin = 0;
                int topMargin = 0;
                // Only the visible size is taken from the global rect, not its screen position, so
                // the outline starts at the view's own origin; a 150 by 150 view gets radius 75
                // and becomes a circle.
                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
                outline.setRoundRect(selfRect, view.getWidth() / 2);
            }
        };
    }

    /**
     * 设置大窗口
     */
    @SuppressLint("NewApi")
    private void setBigLiveView(int recv_uid){
        // The large slot holds one stream, so any earlier view is dropped before the new one is
        // added, and isShow marks the slot as taken.
        mRemoteContainer.removeAllViews();
        isShow = true;
        mRemoteView = RtcEngine.CreateRendererView(context);
        mRemoteContainer.addView(mRemoteView);
        // setupRemoteVideo, removeRemoteVideo and visibleBigWin compare this tag to find who is
        // shown large.
        mRemoteView.setTag(recv_uid);
        mRtcEngine.setRemoteVideoStreamType(recv_uid, 0);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, 1, recv_uid, 1));
        // The name map is looked up by the uid as decimal text. The callback gets the part before
        // the first dash, with the join-request wording replaced by the entered-room wording.
        if (iiqbLivePlayerCallBack != null && hashMap.containsKey("" + recv_uid)) {
            iiqbLivePlayerCallBack.msgCallBack(hashMap.get("" + recv_uid).split("-")[0].replace("请求加入教室", "进入教室"));
        }
    }

    /**
     * 设置小窗口
     */
    @SuppressLint("NewApi")
    private void setSmallLiveView(int recv_uid) {
        smallConfig();
        View view_real_live = LayoutInflater.from(context).inflate(R.layout.class_live_win_item, null);
        // The item root carries the uid tag, and arrayList keeps remote small items in the order
        // they were appended to mLocalContainer.
        view_real_live.setTag(recv_uid);
        arrayList.add(view_real_live);

        // 主播的姓名
        if (!TextUtils.isEmpty(hashMap.get("" + recv_uid))) {
            TextView live_win_name_tv = view_real_live.findViewById(R.id.live_win_name_tv);
            live_win_name_tv.setText(hashMap.get("" + recv_uid).split("-")[0].replace("请求加入教室", ""));
        }
        FrameLayout live_win_item_layout = view_real_live.findViewById(R.id.live_win_item_layout);
        mLocalContainer.addView(view_real_live);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        surfaceView.setId(R.id.students_live_item);
        live_win_item_layout.addView(surfaceView);
        surfaceView.setTag(recv_uid);
        mRtcEngine.setRemoteVideoStreamType(recv_uid, 0);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, 1, recv_uid, 1));
        surfaceView.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        surfaceView.setOutlineProvider(provider);
        surfaceView.setClipToOutline(true);
    }

    /**
     * 低分辨率配置
     */
    private void smallConfig() {
        // 640 by 480 at 24 frames per second in fixed portrait, keeping frame rate when quality
        // must drop; each new small view re-applies it.
        VideoEncoderConfiguration.VideoDimensions dms = new VideoEncoderConfiguration.VideoDimensions(640, 480);
        VideoEncoderConfiguration.FRAME_RATE fr = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
        VideoEncoderConfiguration.ORIENTATION_MODE om = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(dms, fr, -1, om);
        configuration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
        mRtcEngine.setVideoEncoderConfiguration(configuration);
    }

    @Override
    protected IQBLivePlayerPresenter bindPresenter() {
        return new IQBLivePlayerPresenter();
    }

    @Override
    public void add(int uid) {
        // Duplicates are ignored, so each user is handled once by the mute loops.
        if (!arrayListUid.contains(uid)) {
            arrayListUid.add(uid);
        }
    }

    @Override
    public void closeLoudspeaker() {
        // Of the uids recorded by add, only the one equal to VariableConfig.CURRENT_STU_AGORA_ID
        // stays audible; users never passed to add are left as they were.
        for (int i = 0; i < arrayListUid.size(); i++) {
            // 只保留当前指定用户的声音
            if (arrayListUid.get(i).intValue() == VariableConfig.CURRENT_STU_AGORA_ID) {
                mRtcEngine.muteRemoteAudioStream(arrayListUid.get(i), false);
            } else {
                mRtcEngine.muteRemoteAudioStream(arrayListUid.get(i), true);
            }
        }
    }

    @Override
    public void closeMicrophone() {
        // Sets the captured signal volume to 0; openMicrophone restores it to 100.
        mRtcEngine.adjustRecordingSignalVolume(0);
    }

    @Override
    public void destroy() {
        // Leaves the channel and clears the views before the engine is torn down; no engine call
        // works after this.
        leaveChannel();
        RtcEngine.destroy();
    }

    @Override
    public void handUp(String sid) {
        visibleBigWin(sid);
    }

    @SuppressLint("NewApi")
    @Override
    public void initCreate() {
        try {
            initRoundFrame();
            // context is cast to Activity, so it must be one. Any exception here is only printed,
            // which leaves mRtcEngine null for later calls.
            mRtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", new IQBIRtcEngineEventHandler((Activity) context, this));
            mRtcEngine.setChannelProfile(0);
            mRtcEngine.enableDualStreamMode(true);
            mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions(1, 0.5f, 0.5f, 0.5f));
            smallConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void joinChannel(String token, String channelName, String uid) {
        // The uid passed to the engine comes from SPHelper, not from the uid parameter.
        mRtcEngine.joinChannel(token, channelName, "", SPHelper.getAgoraUid());
    }

    @Override
    public void joinClass(String name, String sid) {
        // Keys are stored as given, but the name lookups use the decimal uid string, so sid must
        // have that form to match.
        hashMap.put(sid, name);
    }

    @Override
    public void leaveChannel() {
        mRtcEngine.leaveChannel();
        mLocalContainer.removeAllViews();
        mRemoteContainer.removeAllViews();
        arrayList.clear();
    }

    @Override
    public void onRemoteUserLeft(int uid) {
        removeRemoteVideo(uid);
    }

    @Override
    public void openLoudspeaker() {
        for (int i = 0; i < arrayListUid.size(); i++) {
            mRtcEngine.muteRemoteAudioStream(arrayListUid.get(i), false);
        }
    }

    @Override
    public void openMicrophone() {
        mRtcEngine.adjustRecordingSignalVolume(100);
    }

    @Override
    public void refreshSmallVideo() {

    }

    @Override
    public void removeRemoteVideo(int uid) {
        if(mRemoteView == null) return;
        // A uid that is not large is searched for among the small items and removed from both the
        // container and arrayList; an unknown uid changes nothing.
        if (((Integer) mRemoteView.getTag()).intValue() != uid) {
            int siteIndex = -1;
            for (View view : arrayList){
                if(((Integer)view.getTag()).intValue() == uid){
                    siteIndex = arrayList.indexOf(view);
                    break;
                }
            }
            if (siteIndex != -1) {
                mLocalContainer.removeView(arrayList.get(siteIndex));
                arrayList.remove(siteIndex);
            }
            return;
        }
        // When the large user leaves, the first small item is promoted: with 5 large and 7, 9
        // small, removing 5 shows 7 large and leaves 9 small.
        mRemoteContainer.removeAllViews();
        mRemoteView = null;
        isShow = false;
        if (arrayList.size() > 0) {
            setBigLiveView(((Integer) arrayList.get(0).getTag()));
            mLocalContainer.removeView(arrayList.get(0));
            arrayList.remove(0);
        }
    }

    @Override
    public void setCallBack(IIQBLivePlayerCallBack iiqbLivePlayerCallBack) {
        this.iiqbLivePlayerCallBack = iiqbLivePlayerCallBack;
    }

    @Override
    public void setDisplay(ViewGroup rootView) {
        // The rules below need rootView to take RelativeLayout.LayoutParams: the small row sits
        // bottom right with a right margin, and the large container fills the width above a bottom
        // margin.
        rootView.setBackgroundColor(Color.BLACK);
        RelativeLayout.LayoutParams localParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.y150));
        localParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        localParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        localParams.addRule(RelativeLayout.CENTER_VERTICAL);
        localParams.setMargins(0, 0, rootView.getContext().getResources().getDimensionPixelSize(R.dimen.x32), 0);
        // A view can have only one parent, so a second setDisplay call with the same containers
        // throws.
        rootView.addView(mLocalContainer, localParams);

        RelativeLayout.LayoutParams remoteParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        remoteParams.setMargins(0, 0, 0,
                rootView.getContext().getResources().getDimensionPixelSize(R.dimen.y160));
        // Because it is added after the small row, the large container draws over it where they
        // overlap.
        rootView.addView(mRemoteContainer, remoteParams);
    }

    @Override
    public void setVisible(boolean visible) {
        mRemoteContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NewApi")
    @Override
    public void setupLocalVideo() {
        // The local preview joins mLocalContainer but not arrayList, so uid lookups and promotion
        // never pick it.
        View view_local = LayoutInflater.from(context).inflate(R.layout.class_live_win_item, null);
        FrameLayout live_win_item_layout = view_local.findViewById(R.id.live_win_item_layout);
        mLocalContainer.addView(view_local);
        mRtcEngine.enableVideo();
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        surfaceView.setId(R.id.students_live_item);
        live_win_item_layout.addView(surfaceView);
        surfaceView.setTag(SPHelper.getAgoraUid());
        live_win_item_layout.setTag(SPHelper.getAgoraUid());
        VideoCanvas localCanvas = new VideoCanvas(surfaceView, 2, SPHelper.getAgoraUid());
        mRtcEngine.setupLocalVideo(localCanvas);
        surfaceView.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        surfaceView.setOutlineProvider(provider);
        surfaceView.setClipToOutline(true);
    }

    @SuppressLint("NewApi")
    @Override
    public void setupRemoteVideo(int uid) {
        // A uid already shown, small or large, is ignored, so repeated join events do not add a
        // second view.
        for (View view : arrayList) {
            if (((Integer) view.getTag()).intValue() == uid) {
                return;
            }
        }

        if (mRemoteView != null && ((Integer) mRemoteView.getTag()).intValue() == uid) {
            return;
        }

        // The first remote user fills the empty large slot, and later ones take it over: with 5
        // large and 7 small, uid 9 leaves 7 then 5 small and 9 large.
        if (isShow) {
            setSmallLiveView(uid);
            visibleBigWin(uid);
        } else {
            setBigLiveView(uid);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void visibleBigWin(Object obj) {
        if(mRemoteView == null) return;
        // obj's text must be a decimal uid, or parseInt throws NumberFormatException; a uid
        // already large returns early.
        if (((Integer) mRemoteView.getTag()).intValue() == Integer.parseInt(obj.toString())) {
            return;
        }
        int uid = Integer.parseInt(obj.toString());
        // This runs before the search, so it fires even when the uid is not among the small items
        // and no swap happens.
        iiqbLivePlayerCallBack.setVoiceCtl();
        int smallPosition = -1;
        for (View view : arrayList) {
            if (((Integer) view.getTag()).intValue() == uid) {
                smallPosition = arrayList.indexOf(view);
                break;
            }
        }
        if (smallPosition != -1) {
            // The current large user is first appended as a small item, then the chosen item is
            // removed and its uid takes the large slot.
            setSmallLiveView(((Integer) mRemoteView.getTag()).intValue());
            mLocalContainer.removeView(arrayList.get(smallPosition));
            arrayList.remove(smallPosition);
            setBigLiveView(uid);
        }
    }
}
