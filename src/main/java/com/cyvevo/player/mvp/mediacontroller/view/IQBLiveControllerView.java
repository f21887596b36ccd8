/*
 * Controls the live-class overlay. It reacts to classroom events such as join requests, raised
 * hands, PPT display and score checks by showing or hiding child views, moving and resizing the
 * plugin panel, and adding lines to a message list. Data work goes to the presenter, and playback
 * and channel work goes to the player reached through the group stored by initConstituteView. Mode
 * and layout state sit in static VariableConfig fields shared with other classes, so setLiveType
 * and setPlugStyle change how later calls behave. initConstituteView has to run before any call
 * that touches liveGroup, and bindPlugin before any call that reaches livePlugin.
 */
package com.cyvevo.player.mvp.mediacontroller.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.R;
import com.cyvevo.player.adapter.LiveContentMsgAdapter;
import com.cyvevo.player.adapter.LiveProLinearAdapter;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.mediacontroller.constitute.IConstituteView;
import com.cyvevo.player.mvp.mediacontroller.constitute.impl.ConstituteLiveView;
import com.cyvevo.player.mvp.mediacontroller.constitute.impl.ConstituteSplitLiveView;
import com.cyvevo.player.mvp.mediacontroller.contract.IQBLiveControllerContract;
import com.cyvevo.player.mvp.mediacontroller.helper.ControllerHelper;
import com.cyvevo.player.mvp.mediacontroller.presenter.IQBLiveControllerPresenter;
import com.cyvevo.player.mvp.mediagroup.BaseGroup;
import com.cyvevo.player.mvp.mediagroup.view.IQBLiveGroup;
import com.cyvevo.player.mvp.plugin.view.LivePluginView;
import com.cyvevo.player.tools.SendSoundTools;
import com.cyvevo.player.tools.SocketSendTools;
import com.cyvevo.player.tools.TimeTools;
import com.cyvevo.src.util.ScreenUtils;
import com.cyvevo.src.widget.IQBPlayerRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;

import java.util.LinkedHashSet;

public class IQBLiveControllerView extends IQBLiveControllerContract.IQBLiveControllerRelativeView<IQBLiveControllerPresenter> {
    /**
     * Screen height read in initConstituteView. A quarter of it is the vertical offset used both
     * for the plugin's top margin and for the group's scroll.
     */
    private int heightPixels;
    /**
     * Assigned only by setLiveType, so resetTools and resetToolsInit depend on a live type having
     * been set first.
     */
    private IConstituteView iConstituteView;
    private LivePluginView livePlugin;
    private LiveContentMsgAdapter liveContentMsgAdapter;
    private IQBPlayerRecyclerView iqbPlayerRecyclerView;
    /**
     * Cast from the BaseGroup given to initConstituteView; any other group type throws
     * ClassCastException there.
     */
    private IQBLiveGroup liveGroup;
    private ControllerCallBack controllerCallBack;

    /**
     * Created with no arguments, so the handler uses the looper of the thread that builds this
     * view. Any message it receives hides the class time.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The hide path posts nothing, so each show leads to one delayed hide.
            setVisibleTime(false);
        }
    };

    public IQBLiveControllerView(Context context) {
        super(context);
        // Static config outlives view instances, so each new controller clears the enlarged-split
        // flag and the current student selection.
        VariableConfig.PLAYER_STATE_SPLIT_IS_BIG = false;
        // Likewise the students let in during an earlier class.
        VariableConfig.CURRENT_ID.clear();
        VariableConfig.CURRENT_STU_ID = "";
        VariableConfig.CURRENT_STU_AGORA_ID = 0;
    }

    //初始化列表
    private void initMsgAdapter() {
        // The list and adapter are reassigned on every initViewConfig, which also runs after tool
        // resets and live-type changes.
        iqbPlayerRecyclerView = findViewById(R.id.class_content_list);
        liveContentMsgAdapter = ControllerHelper.getInstance().initMsgAdapter(iqbPlayerRecyclerView);
    }

    //可见不可见
    private void livePluginVisible(View view, int visible) {
        // Views are compared by runtime class name, so only a view of the plugin's own class can
        // scroll the group; every other view just gets its visibility set.
        if (view.getClass().getName().equals(livePlugin.getClass().getName())) {
            if (VariableConfig.DRAW_LIVE_STATE == VariableConfig.DRAW_LIVE_STATE_SAME) {
                if (VariableConfig.PLAYER_STATE_SPLIT_IS_BIG || VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_DEFAULT) {
                    if (visible == View.GONE) {
                        liveGroup.getLiveViewGroup().scrollTo(0, 0);
                        liveGroup.deleteBlackTitleBar();
                    } else {
                        // Hiding resets the scroll and removes the black title bar that checkScore
                        // adds. Showing scrolls up by a quarter screen less y200; with a height of
                        // 1920 and y200 at 200 px, that is scrollTo(0, 280).
                        liveGroup.getLiveViewGroup().scrollTo(0, heightPixels / 4 - getResources().getDimensionPixelSize(R.dimen.y200));
                    }
                }
            }
        }
        view.setVisibility(visible);
    }

    //刷新插件高度
    private void pluginResetSize(boolean windowState) {
        if (windowState) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) livePlugin.getLayoutParams();
            // Example: a height of 1920 and y64 at 64 px give topMargin 480 + 64 = 544, which puts
            // the plugin just below the top quarter.
            layoutParams.topMargin = (heightPixels / 4) + getContext().getResources().getDimensionPixelSize(R.dimen.y64);
            livePlugin.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) livePlugin.getLayoutParams();
            layoutParams.topMargin = 0;
            livePlugin.setLayoutParams(layoutParams);
        }
    }

    //同意加入频道
    @Override
    public void agreeJoinChannel(String studentName, String studentId, String agoraId) {
        // The message list, and the image if the layout has one, are shown before the request is
        // recorded.
        livePluginVisible(findViewById(R.id.class_content_list), VISIBLE);
        if (findViewById(R.id.class_content_img) != null) {
            livePluginVisible(findViewById(R.id.class_content_img), VISIBLE);
        }
        // The duplicate key joins name, request text, separator, student id, separator and the
        // other id, so a repeated request adds no second line. The visible message holds only the
        // name and the request text.
        if (!LiveProLinearAdapter.getInstance().isVisible(studentName + getContext().getString(R.string.player_request_join_class_tv) + getContext().getString(R.string.player_rod_tv) + studentId + getContext().getString(R.string.player_rod_tv) + agoraId)) {
            LiveProLinearAdapter.getInstance().addData(studentName + getContext().getString(R.string.player_request_join_class_tv) + getContext().getString(R.string.player_rod_tv) + studentId + getContext().getString(R.string.player_rod_tv) + agoraId);
            liveContentMsgAdapter.addString(studentName + getContext().getString(R.string.player_request_join_class_tv));
            // Scrolls to the new last index, so a list with one item scrolls to position 0.
            iqbPlayerRecyclerView.scrollToPosition(liveContentMsgAdapter.getData().size() - 1);
        }
    }

    @Override
    public void bindBidImgList(Object agoraId) {
        getPresenter().bindBidImgList(agoraId);
    }

    @Override
    public void bindImgList(String content) {
        getPresenter().bindImgList(content);
    }

    //绑定插件
    @Override
    public void bindPlugin(LivePluginView livePlugin) {
        this.livePlugin = livePlugin;
        livePluginVisible(livePlugin, GONE);
    }

    @Override
    public void checkScore() {
        // In split mode with an enlarged student, the return button is hidden while the plugin is
        // shown.
        if (findViewById(R.id.return_split_win) != null) {
            if (VariableConfig.PLAYER_STATE_SPLIT_IS_BIG && VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_SPLIT) {
                findViewById(R.id.return_split_win).setVisibility(INVISIBLE);
            }
        }
        // In SAME draw mode with an enlarged student or the default layout, the plugin sits below
        // the top quarter under a black title bar. In every other case its top margin is 0.
        if (VariableConfig.DRAW_LIVE_STATE == VariableConfig.DRAW_LIVE_STATE_SAME) {
            if (VariableConfig.PLAYER_STATE_SPLIT_IS_BIG || VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_DEFAULT) {
                pluginResetSize(true);
                liveGroup.addBlackTitleBar();
            } else {
                pluginResetSize(false);
            }
        } else {
            pluginResetSize(false);
        }
        // Under those same conditions, making the plugin visible also scrolls the group, so the
        // margin and the scroll are applied together.
        livePluginVisible(livePlugin, VISIBLE);
        livePlugin.setImgVisible(true);
    }

    @Override
    public void destroy() {
        // Stops sound sending and the shared class timer before the player is destroyed.
        SendSoundTools.getInstance().stopSend();
        TimeTools.getInstance().cancel();
        liveGroup.getLiveViewGroup().getLivePlayer().destroy();
    }

    @Override
    public LiveContentMsgAdapter getLiveContentMsgAdapter() {
        return liveContentMsgAdapter;
    }

    @Override
    public IQBLiveGroup getLiveGroup() {
        return liveGroup;
    }

    @Override
    public LivePluginView getLivePlugin() {
        return livePlugin;
    }

    @Override
    public IQBPlayerRecyclerView getPlayerRecyclerView() {
        return iqbPlayerRecyclerView;
    }

    @Override
    public void initConstituteView(BaseGroup group) {
        // The screen height is read once here and not refreshed on rotation.
        this.liveGroup = (IQBLiveGroup) group;
        this.heightPixels = ScreenUtils.getScreenHeight(getContext());
    }

    //初始信息配置
    @Override
    public void initViewConfig() {
        initMsgAdapter();
        // The adapter and list are in place before the presenter's configuration runs, so their
        // getters already return the new objects.
        getPresenter().initViewConfig();
    }

    @Override
    public void joinChannel(String token, String channelName, String uid) {
        liveGroup.getLiveViewGroup().getLivePlayer().joinChannel(token, channelName, uid);
    }

    @Override
    public void leaveChannelRemote(String id) {
        getPresenter().leaveChannelRemote(id);
    }

    @Override
    public void notifyMsg(int position) {
        liveContentMsgAdapter.notifyItemChanged(position);
    }

    @Override
    public void onControllerCallBack(ControllerCallBack controllerCallBack) {
        this.controllerCallBack = controllerCallBack;
        // The same callback goes to the plugin and the presenter, so the plugin has to be bound
        // first.
        livePlugin.initControllerCallBack(controllerCallBack);
        getPresenter().onControllerCallBack(controllerCallBack);
    }

    public void openCloseLoudspeaker(Boolean isOpen) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        if (isOpen) {
            liveGroup.getLiveViewGroup().getLivePlayer().openLoudspeaker();
        } else {
            liveGroup.getLiveViewGroup().getLivePlayer().closeLoudspeaker();
        }
    }

    @Override
    public void openCloseMicrophone(Boolean isOpen) {
        if (isOpen) {
            liveGroup.getLiveViewGroup().getLivePlayer().openMicrophone();
        } else {
            liveGroup.getLiveViewGroup().getLivePlayer().closeMicrophone();
        }
    }

    @Override
    protected IQBLiveControllerPresenter bindPresenter() {
        return new IQBLiveControllerPresenter();
    }

    //查询课件
    @Override
    public void queryCourseWare() {
        getPresenter().queryCourseWare();
    }


    //举手
    @Override
    public void raiseHand(String studentName, String agoraId) {
        livePluginVisible(findViewById(R.id.class_content_list), VISIBLE);
        if (findViewById(R.id.class_content_img) != null) {
            livePluginVisible(findViewById(R.id.class_content_img), VISIBLE);
        }
        // Unlike a join key, this key has the hand text and two separators with nothing between
        // them where the student id would be.
        if (!LiveProLinearAdapter.getInstance().isVisible(studentName + getContext().getString(R.string.player_hands_tv) + getContext().getString(R.string.player_rod_tv) + getContext().getString(R.string.player_rod_tv) + agoraId)) {
            LiveProLinearAdapter.getInstance().addData(studentName + getContext().getString(R.string.player_hands_tv) + getContext().getString(R.string.player_rod_tv) + getContext().getString(R.string.player_rod_tv) + agoraId);
            liveContentMsgAdapter.addString(studentName + getContext().getString(R.string.player_hands_tv));
            iqbPlayerRecyclerView.scrollToPosition(liveContentMsgAdapter.getData().size() - 1);
        }
    }

    @Override
    public void resetClassTime() {
        TimeTools.getInstance().resetTime();
    }

    @Override
    public void resetImgListForSocket(String imgList, String studentId) {
        getPresenter().resetImgListForSocket(imgList, studentId);
    }

    @Override
    public void resetImgLoad(String uid) {
        // uid must be a decimal integer; otherwise Integer.parseInt throws NumberFormatException.
        if (VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_SPLIT) {
            //分屏
            ImageView imgPhoto = null;
            if (VariableConfig.PLAYER_STATE_SPLIT_IS_BIG) {
                //放大
                imgPhoto = findViewById(R.id.class_stu_img);
            } else {
                //非放大状态
                switch (liveGroup.getLiveViewGroup().getLivePlayer().getStuIndex(Integer.parseInt(uid))) {
                    case 0://第一个
                        imgPhoto = findViewById(R.id.class_stu_img);
                        break;
                    case 1://第二个
                        imgPhoto = findViewById(R.id.class_stu_two_img);
                        break;
                    case 2://第三个
                        imgPhoto = findViewById(R.id.class_stu_three_img);
                        break;
                }
            }
            if (imgPhoto != null) {
                imgPhoto.setVisibility(VISIBLE);
                // The tag keeps the numeric uid on the view.
                imgPhoto.setTag(Integer.parseInt(uid));
                // A user with no image set has the slot hidden.
                if (livePlugin.getImaList(Integer.parseInt(uid)) == null) {
                    imgPhoto.setVisibility(GONE);
                    return;
                }
                // In enlarged mode only the current student's image loads. Glide takes the set's
                // first entry, which in a LinkedHashSet is the earliest one added.
                if (uid.equals(VariableConfig.CURRENT_STU_ID) || !VariableConfig.PLAYER_STATE_SPLIT_IS_BIG) {
                    Glide.with(getContext()).load("http://img.example:80/" +
                            livePlugin.getImaList(Integer.parseInt(uid)).toArray()[0]).into(imgPhoto);
                }
            }
        } else {
            //一对一
            if (VariableConfig.CURRENT_STU_AGORA_ID == Integer.parseInt(uid)) {
                findViewById(R.id.class_stu_img).setVisibility(VISIBLE);
                LinkedHashSet objList = livePlugin.getImaList(Integer.parseInt(uid));
                if (objList == null) {
                    findViewById(R.id.class_stu_img).setVisibility(GONE);
                    return;
                }
                Glide.with(getContext()).load("http://img.example:80/" + objList.toArray()[0])
                        .into((IQBRoundImageView) findViewById(R.id.class_stu_img));
            }
        }
    }

    //重置直播
    @Override
    public void resetLive() {
        liveGroup.getLiveViewGroup().getLivePlayer().resetLive();
    }

    @Override
    public void resetMsgToolsHeight(boolean isOpenKeyBoard) {
        LinearLayout.LayoutParams params;
        if (isOpenKeyBoard) {
            // With the keyboard open the message area shrinks from y300 to y60 high, while its
            // width stays x300. The new params assume a LinearLayout parent.
            params = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.x300), getContext().getResources().getDimensionPixelSize(R.dimen.y60));
            findViewById(R.id.class_content_layout).setLayoutParams(params);
        } else {
            params = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.x300), getContext().getResources().getDimensionPixelSize(R.dimen.y300));
            findViewById(R.id.class_content_layout).setLayoutParams(params);
        }
        // Scrolls back to the newest message after the resize.
        iqbPlayerRecyclerView.scrollToPosition(liveContentMsgAdapter.getData().size() - 1);
    }

    //工具状态变化
    @Override
    public void resetTools() {
        // Rebuilds the tools through the current layout builder, then reloads the list and the
        // presenter config.
        iConstituteView.resetTools();
        initViewConfig();
    }

    //重置工具
    @Override
    public void resetToolsInit() {
        // The enlarged flag is cleared before the rebuild, so the rebuilt tools start in the
        // normal split view.
        VariableConfig.PLAYER_STATE_SPLIT_IS_BIG = false;
        iConstituteView.resetToolsInit();
        initViewConfig();
    }

    //从工具返回视频
    @Override
    public void returnVideo() {
        // Hiding the plugin can reset the group scroll and title bar; the return button hidden by
        // checkScore is shown again.
        livePluginVisible(livePlugin, GONE);
        if (findViewById(R.id.return_split_win) != null) {
            findViewById(R.id.return_split_win).setVisibility(VISIBLE);
        }
    }

    //变大
    @Override
    public void setBigLive(int userId) {
        if (VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_SPLIT) {
            // Big mode is entered only when a second or third student slot exists. The slots that
            // exist are then hidden before the player enlarges the user.
            if (findViewById(R.id.class_stu_two_img) != null || findViewById(R.id.class_stu_three_img) != null) {
                VariableConfig.PLAYER_STATE_SPLIT_IS_BIG = true;
                livePluginVisible(findViewById(R.id.class_stu_img), GONE);
                if (findViewById(R.id.class_stu_two_img) != null) {
                    livePluginVisible(findViewById(R.id.class_stu_two_img), GONE);
                }
                if (findViewById(R.id.class_stu_three_img) != null) {
                    livePluginVisible(findViewById(R.id.class_stu_three_img), GONE);
                }
            }
        }
        // The player is asked to enlarge the user in every mode, even when the flag above was not
        // changed.
        liveGroup.getLiveViewGroup().getLivePlayer().setBigLive(userId);
    }

    @Override
    public void setClassTime(String courseLen) {
        ImageView imageView = findViewById(R.id.class_time_img);
        // The icon goes back to its normal look. The duration, text view and presenter timeout
        // callback are handed to the shared TimeTools instance.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.live_class_time_normal));
        TimeTools.getInstance().setClassTime(courseLen);
        TimeTools.getInstance().setTimeTv((TextView) findViewById(R.id.class_time_tv));
        TimeTools.getInstance().setITimeOutCallBack(getPresenter());
    }

    //设置上课状态
    @Override
    public void setLiveType(int liveType) {
        // Any value other than PLAYER_STATE_DEFAULT builds the split layout. The mode is stored
        // before the layout is built and the player is told.
        VariableConfig.PLAYER_STATE = liveType;
        if (liveType == VariableConfig.PLAYER_STATE_DEFAULT) {
            iConstituteView = ConstituteLiveView.getInstance().init(this)
                    .addLeftColumnView().addRightColumnView().addBelowColumnView().addTopColumnView();
        } else {
            iConstituteView = ConstituteSplitLiveView.getInstance().init(this)
                    .addLeftColumnView().addRightColumnView().addBelowColumnView().addTopColumnView();
        }
        liveGroup.getLiveViewGroup().getLivePlayer().setLiveType(liveType);
        initViewConfig();
    }

    @Override
    public void setPlugStyle(int drawLiveState) {
        // Only stored here; livePluginVisible and checkScore read it later.
        VariableConfig.DRAW_LIVE_STATE = drawLiveState;
    }

    //设置声音刷新
    @Override
    public void setRefreshSound() {
        // Re-applies the loudspeaker state kept as a Boolean tag on its icon; a missing tag throws
        // on unboxing.
        openCloseLoudspeaker((Boolean) findViewById(R.id.loudspeaker_img).getTag());
    }

    //可见时间
    @Override
    public void setVisibleTime(boolean isVisible) {
        // The Boolean tags on the time text and icon record whether the time is showing.
        findViewById(R.id.class_time_tv).setTag(isVisible);
        livePluginVisible(findViewById(R.id.class_time_tv), isVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.class_time_img).setTag(isVisible);
        if (isVisible) {
            // Clearing pending messages before posting restarts the 5-second hide countdown, so
            // repeated shows do not stack.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 5000L);
        }
    }

    @Override
    public void setVoiceCtl() {
        // Same path as setRefreshSound: the icon's Boolean tag sets the speaker.
        openCloseLoudspeaker((Boolean) findViewById(R.id.loudspeaker_img).getTag());
    }

    @Override
    public void showPPT(String pptPath) {
        // The PPT always uses a top margin of 0, whatever the draw mode, before it is shown,
        // loaded and sent through the socket tool.
        pluginResetSize(false);
        livePluginVisible(livePlugin, VISIBLE);
        livePlugin.loadPpt(pptPath);
        SocketSendTools.getInstance().showPPT(pptPath);
    }

    @Override
    public void showTimeTv() {
        setVisibleTime(true);
        ImageView imageView = findViewById(R.id.class_time_img);
        // Shows the time for 5 seconds and switches the icon to its selected look; the timed hide
        // does not change the icon.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.live_class_time_selected));
    }

    //显示大窗口
    @Override
    public void visibleBigWin(Object win) {
        // Passed straight to the player.
        liveGroup.getLiveViewGroup().getLivePlayer().visibleBigWin(win);
    }


}
