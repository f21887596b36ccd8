/*
 * Builds the on-screen controls for a split-screen live class by adding views in code to a host
 * container that init stores. One lazily created instance holds that container, so init must run
 * before any add or reset method, because each of them reads it. resetToolsInit clears the
 * container and rebuilds a left column, three floating student windows and a bottom button bar.
 * resetTools clears it and builds a different arrangement: a right-hand vertical tool column and a
 * left column with a collapsible content area. Every clickable view shares one listener instance
 * and is told apart by its resource id, with Boolean tags set on several views.
 */
package com.cyvevo.player.mvp.mediacontroller.constitute.impl;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.player.R;
import com.cyvevo.player.adapter.LiveProLinearAdapter;
import com.cyvevo.player.mvp.mediacontroller.constitute.IConstituteView;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBLiveControllerOnClickListener;
import com.cyvevo.player.tools.TimeTools;
import com.cyvevo.src.util.ScreenUtils;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBPlayerImageView;
import com.cyvevo.src.widget.IQBPlayerLinearLayout;
import com.cyvevo.src.widget.IQBPlayerRecyclerView;
import com.cyvevo.src.widget.IQBRelativeLayout;
import com.cyvevo.src.widget.IQBRoundImageView;

/**
 * 直播分屏模式
 */

public class ConstituteSplitLiveView implements IConstituteView {

    /**
     * The single shared instance. It keeps the last container passed to init, and through it that
     * container's Context, for as long as the class stays loaded; that reference is what the
     * suppressed lint check is about.
     */
    @SuppressLint("StaticFieldLeak")
    private static ConstituteSplitLiveView mConstituteLiveView;
    /**
     * Null until init is called, so calling any add or reset method before init throws
     * NullPointerException on the first viewGroup access.
     */
    private ViewGroup viewGroup;

    /**
     * Synchronized, so two threads making the first call at the same time still create only one
     * instance. Every caller gets the same object, so a later init call changes the container for
     * all of them.
     */
    public static synchronized ConstituteSplitLiveView getInstance() {
        if (mConstituteLiveView == null) {
            mConstituteLiveView = new ConstituteSplitLiveView();
        }
        return mConstituteLiveView;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ConstituteSplitLiveView() {
    }


    /**
     * Stores the container and returns this, so calls can be chained, for example
     * getInstance().init(group).addLeftColumnView().addBelowColumnView().
     */
    @Override
    public IConstituteView init(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    /**
     * 初始化底部框数据
     */
    @Override
    public IConstituteView addBelowColumnView() {
        // The bar spans the full width at height y100. ALIGN_PARENT_BOTTOM only takes effect when
        // the container is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y100));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        LinearLayout bottomLayout = new IQBPlayerLinearLayout(viewGroup.getContext());
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER);
        // The bar is attached before its buttons. Buttons added later are laid out left to right
        // in call order: courseware, kill student, microphone, leave channel.
        viewGroup.addView(bottomLayout, layoutParams);
        ImageView courseWareImg = new IQBPlayerImageView(viewGroup.getContext());
        courseWareImg.setId(R.id.course_ware_img);
        // The first three buttons get a Boolean tag of true. The leave-channel button gets no tag,
        // so getTag() on it returns null.
        courseWareImg.setTag(true);
        courseWareImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams courseWareImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        courseWareImgLayoutParams.rightMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x20);
        // Only the first button has a left margin (x40), and only the last has a right margin of
        // x40 instead of x20. This gives the centred row equal padding at both ends.
        courseWareImgLayoutParams.leftMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x40);
        bottomLayout.addView(courseWareImg, courseWareImgLayoutParams);
        courseWareImg.setBackgroundResource(R.drawable.live_course_ware_icon);
        ImageView killStuImg = new IQBPlayerImageView(viewGroup.getContext());
        killStuImg.setId(R.id.kill_stu_img);
        killStuImg.setTag(true);
        killStuImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams killStuImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        killStuImgLayoutParams.rightMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x20);
        bottomLayout.addView(killStuImg, killStuImgLayoutParams);
        killStuImg.setBackgroundResource(R.drawable.live_kill_stu_icon);
        killStuImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        ImageView micImg = new IQBPlayerImageView(viewGroup.getContext());
        micImg.setId(R.id.microphone_img);
        micImg.setTag(true);
        micImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams micImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        micImgLayoutParams.rightMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x20);
        bottomLayout.addView(micImg, micImgLayoutParams);
        // The microphone button starts with the "open" drawable. Any change of that icon happens
        // outside this method.
        micImg.setBackgroundResource(R.drawable.live_microphone_open_icon);
        ImageView leaveChannelImg = new IQBPlayerImageView(viewGroup.getContext());
        leaveChannelImg.setId(R.id.leave_channel_img);
        leaveChannelImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams leaveChannelImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        leaveChannelImgLayoutParams.rightMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x40);
        bottomLayout.addView(leaveChannelImg, leaveChannelImgLayoutParams);
        leaveChannelImg.setBackgroundResource(R.drawable.live_channel_out_icon);
        return this;
    }

    /**
     * 初始化左框数据
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public IConstituteView addLeftColumnView() {
        // The column wraps its content and sits at the bottom-left, inset x32 from the left and y8
        // from the bottom. Children added later stack top to bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x32), 0, 0, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y8));
        LinearLayout leftLayout = new IQBPlayerLinearLayout(viewGroup.getContext());
        leftLayout.setOrientation(LinearLayout.VERTICAL);
        leftLayout.setGravity(Gravity.LEFT);
        viewGroup.addView(leftLayout, layoutParams);
        // The cast requires the container's Context to be a BaseActivity, or a ClassCastException
        // is thrown. Because the view is inflated with a null root, the root layout params in the
        // XML are dropped and the params built next are used instead.
        View timeToolsView = ((BaseActivity) viewGroup.getContext()).getLayoutInflater().inflate(R.layout.class_live_time_tools, null);
        LinearLayout.LayoutParams timeToolsViewLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        timeToolsViewLayoutParams.bottomMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y50);
        leftLayout.addView(timeToolsView, timeToolsViewLayoutParams);
        ImageView timeImg = timeToolsView.findViewById(R.id.class_time_img);
        TextView timeTv = timeToolsView.findViewById(R.id.class_time_tv);
        timeTv.setGravity(Gravity.CENTER);
        // The timer label and timer icon are both tagged false. Only the icon gets the shared
        // click listener.
        timeTv.setTag(false);
        timeImg.setTag(false);
        timeImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        // TimeTools is given the TextView created here. Each rebuild therefore passes it a new
        // label that belongs to the current view tree.
        TimeTools.getInstance().setTimeTv(timeTv);
        // The adapter is configured with this column and a size of y200. resetTools passes y300 at
        // the same point.
        LiveProLinearAdapter.getInstance().initConfig(leftLayout).resetSize(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y200));
        ViewGroup recyclerView = new IQBPlayerRecyclerView(viewGroup.getContext());
        recyclerView.setId(R.id.class_content_list);
        // The list starts as GONE, so it takes up no space in the column until other code shows
        // it.
        recyclerView.setVisibility(View.GONE);
        LinearLayout.LayoutParams recyclerViewLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x300), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y120));
        leftLayout.addView(recyclerView, recyclerViewLayoutParams);
        // Rounded window with corner radius 20. In this layout it gets no id and no click
        // listener.
        IQBRoundImageView mainVideoWinView = new IQBRoundImageView(viewGroup.getContext());
        mainVideoWinView.setmBorderRadius(20);
        LinearLayout.LayoutParams mainVideoWinViewLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140));
        mainVideoWinViewLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y20);
        leftLayout.addView(mainVideoWinView, mainVideoWinViewLayoutParams);
        // Full screen width and height, taken from the application context. They are used as
        // absolute margins for the student windows, which are added straight to the container and
        // not to the column.
        int leftLayoutWidth = ScreenUtils.getScreenWidth(ApiApplication.getApp());
        int leftLayoutHeight = ScreenUtils.getScreenHeight(ApiApplication.getApp());
        IQBRoundImageView stuOneWinView = new IQBRoundImageView(viewGroup.getContext());
        stuOneWinView.setmBorderRadius(20);
        stuOneWinView.setId(R.id.class_stu_img);
        RelativeLayout.LayoutParams stuOneWinViewLayoutParams = new RelativeLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140));
        // The left edge is the three-quarter line minus y70, and the top edge is half the height
        // minus y240. With a 1920x1080 screen: 1920/4*3 = 1440 and 1080/2 = 540. Integer division
        // runs before the multiply, so a 1918-wide screen gives 479*3 = 1437, not 1438.
        stuOneWinViewLayoutParams.setMargins((leftLayoutWidth / 4) * 3 - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y70), leftLayoutHeight / 2 - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y240), 0, 0);
        // The view is attached with default params and then given its real params. Setting them
        // after attaching triggers a new layout pass.
        viewGroup.addView(stuOneWinView);
        stuOneWinView.setLayoutParams(stuOneWinViewLayoutParams);
        stuOneWinView.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        IQBRoundImageView stuTwoWinView = new IQBRoundImageView(viewGroup.getContext());
        stuTwoWinView.setmBorderRadius(20);
        stuTwoWinView.setId(R.id.class_stu_two_img);
        RelativeLayout.LayoutParams stuTwoWinViewLayoutParams = new RelativeLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140));
        // Same top as the first window, but the left edge is at the quarter line (1920/4 = 480,
        // minus y70). Windows one and two therefore form one row across the screen.
        stuTwoWinViewLayoutParams.setMargins(leftLayoutWidth / 4 - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y70), leftLayoutHeight / 2 - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y240), 0, 0);
        viewGroup.addView(stuTwoWinView);
        stuTwoWinView.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        stuTwoWinView.setLayoutParams(stuTwoWinViewLayoutParams);
        IQBRoundImageView stuThreeWinView = new IQBRoundImageView(viewGroup.getContext());
        stuThreeWinView.setmBorderRadius(20);
        stuThreeWinView.setId(R.id.class_stu_three_img);
        RelativeLayout.LayoutParams stuThreeWinViewLayoutParams = new RelativeLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140));
        // Same horizontal position as window one, but the top is the full height minus y240. On a
        // 1080-tall screen it sits 540 px lower than window one.
        stuThreeWinViewLayoutParams.setMargins((leftLayoutWidth / 4 * 3) - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y70), leftLayoutHeight - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y240), 0, 0);
        viewGroup.addView(stuThreeWinView);
        stuThreeWinView.setLayoutParams(stuThreeWinViewLayoutParams);
        stuThreeWinView.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        return this;
    }


    /**
     * Removes every child of the container, including views added by any other code, then
     * rebuilds. The left column is added before the bottom bar, so in a RelativeLayout the bar
     * draws over the column and the student windows wherever they overlap.
     */
    @Override
    public void resetToolsInit() {
        viewGroup.removeAllViews();
        addLeftColumnView();
        addBelowColumnView();
    }

    /**
     * Replaces the container's contents with the alternative arrangement: a right-hand tool
     * column, a left column with a content area, and no floating student windows. Unlike the add
     * methods, it returns nothing, so it cannot be chained.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void resetTools() {
        viewGroup.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The tool column sits at the bottom-right, inset x32 from the right and y80 from the
        // bottom. Its buttons stack vertically, each with a y40 top margin.
        layoutParams.setMargins(0, 0, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x32), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y80));
        LinearLayout toolsLayout = new IQBPlayerLinearLayout(viewGroup.getContext());
        toolsLayout.setOrientation(LinearLayout.VERTICAL);
        toolsLayout.setGravity(Gravity.CENTER);
        viewGroup.addView(toolsLayout, layoutParams);
        ImageView exitFullScreenImg = new IQBPlayerImageView(viewGroup.getContext());
        // The first button has id return_split_win and the split-tools icon. The listener tells it
        // apart by that id.
        exitFullScreenImg.setId(R.id.return_split_win);
        exitFullScreenImg.setTag(true);
        exitFullScreenImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams exitFullScreenImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        exitFullScreenImgLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y40);
        toolsLayout.addView(exitFullScreenImg, exitFullScreenImgLayoutParams);
        exitFullScreenImg.setBackgroundResource(R.drawable.live_split_tools_icon);
        ImageView courseWareImg = new IQBPlayerImageView(viewGroup.getContext());
        courseWareImg.setId(R.id.course_ware_img);
        courseWareImg.setTag(true);
        courseWareImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams courseWareImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        courseWareImgLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y40);
        toolsLayout.addView(courseWareImg, courseWareImgLayoutParams);
        courseWareImg.setBackgroundResource(R.drawable.live_course_ware_icon);
        ImageView killStuImg = new IQBPlayerImageView(viewGroup.getContext());
        killStuImg.setId(R.id.kill_stu_img);
        killStuImg.setTag(true);
        killStuImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams killStuImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        killStuImgLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y40);
        toolsLayout.addView(killStuImg, killStuImgLayoutParams);
        killStuImg.setBackgroundResource(R.drawable.live_kill_stu_icon);
        killStuImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        ImageView loudspeakerImg = new IQBPlayerImageView(viewGroup.getContext());
        // The loudspeaker button exists only in this arrangement. Its id is loudspeaker_img and it
        // starts with the "open" icon.
        loudspeakerImg.setId(R.id.loudspeaker_img);
        loudspeakerImg.setTag(true);
        loudspeakerImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams loudspeakerImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        loudspeakerImgLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y40);
        toolsLayout.addView(loudspeakerImg, loudspeakerImgLayoutParams);
        loudspeakerImg.setBackgroundResource(R.drawable.live_loudspeaker_open_icon);
        ImageView micImg = new IQBPlayerImageView(viewGroup.getContext());
        micImg.setId(R.id.microphone_img);
        micImg.setTag(true);
        micImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams micImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        micImgLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y40);
        toolsLayout.addView(micImg, micImgLayoutParams);
        micImg.setBackgroundResource(R.drawable.live_microphone_open_icon);
        ImageView leaveChannelImg = new IQBPlayerImageView(viewGroup.getContext());
        leaveChannelImg.setId(R.id.leave_channel_img);
        leaveChannelImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams leaveChannelImgLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        leaveChannelImgLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y40);
        toolsLayout.addView(leaveChannelImg, leaveChannelImgLayoutParams);
        leaveChannelImg.setBackgroundResource(R.drawable.live_channel_out_icon);
        // An empty row with id students_layout at the foot of the tool column, y140 high and
        // right-aligned. Nothing is added to it here, so anything it shows comes from other code
        // that looks it up by id.
        LinearLayout winStuLayout = new IQBLinearLayout(viewGroup.getContext());
        winStuLayout.setId(R.id.students_layout);
        winStuLayout.setGravity(Gravity.RIGHT);
        // RelativeLayout.LayoutParams.WRAP_CONTENT is the constant inherited from
        // ViewGroup.LayoutParams, so it means the same thing in LinearLayout params.
        LinearLayout.LayoutParams winStuLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140));
        winStuLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y20);
        toolsLayout.addView(winStuLayout, winStuLayoutParams);
        // The left column is placed exactly as in addLeftColumnView: bottom-left with an x32 left
        // inset and a y8 bottom inset.
        RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        leftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        leftLayoutParams.setMargins(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x32), 0, 0, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y8));
        LinearLayout leftLayout = new IQBPlayerLinearLayout(viewGroup.getContext());
        leftLayout.setOrientation(LinearLayout.VERTICAL);
        leftLayout.setGravity(Gravity.LEFT);
        viewGroup.addView(leftLayout, leftLayoutParams);
        View timeToolsView = ((BaseActivity) viewGroup.getContext()).getLayoutInflater().inflate(R.layout.class_live_time_tools, null);
        LinearLayout.LayoutParams timeToolsViewLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x88));
        timeToolsViewLayoutParams.bottomMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y50);
        leftLayout.addView(timeToolsView, timeToolsViewLayoutParams);
        ImageView timeImg = timeToolsView.findViewById(R.id.class_time_img);
        TextView timeTv = timeToolsView.findViewById(R.id.class_time_tv);
        timeTv.setGravity(Gravity.CENTER);
        timeTv.setTag(false);
        timeImg.setTag(false);
        timeImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        TimeTools.getInstance().setTimeTv(timeTv);
        // The adapter gets size y300 here, versus y200 in the other arrangement.
        LiveProLinearAdapter.getInstance().initConfig(leftLayout).resetSize(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y300));
        ViewGroup recyclerView = new IQBPlayerRecyclerView(viewGroup.getContext());
        recyclerView.setId(R.id.class_content_list);
        recyclerView.setVisibility(View.GONE);
        // These params (x300 by y60) are applied to the wrapper layout created below, not to the
        // list. The list fills that wrapper.
        LinearLayout.LayoutParams recyclerViewLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x300), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y60));
        // A small x30 square pinned to the bottom-right corner of the content wrapper, inset y15
        // from the bottom and x10 from the right.
        RelativeLayout.LayoutParams contentMsgImgLayoutParams = new RelativeLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x30), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x30));
        contentMsgImgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentMsgImgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentMsgImgLayoutParams.bottomMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y15);
        contentMsgImgLayoutParams.rightMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.x10);
        RelativeLayout recyclerViewLayout = new IQBRelativeLayout(viewGroup.getContext());
        recyclerViewLayout.setId(R.id.class_content_layout);
        leftLayout.addView(recyclerViewLayout, recyclerViewLayoutParams);
        // A plain ImageView that starts hidden and tagged false, with id class_content_img. It is
        // added after the list, so it draws on top of it.
        ImageView contentMsgImg = new ImageView(viewGroup.getContext());
        contentMsgImg.setVisibility(View.GONE);
        contentMsgImg.setBackgroundResource(R.drawable.live_message_spread_icon);
        contentMsgImg.setTag(false);
        contentMsgImg.setId(R.id.class_content_img);
        contentMsgImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        // The list is passed LinearLayout params but its parent is a RelativeLayout. The parent
        // converts them to its own type, keeping the MATCH_PARENT width and height.
        recyclerViewLayout.addView(recyclerView, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        recyclerViewLayout.addView(contentMsgImg, contentMsgImgLayoutParams);
        IQBRoundImageView mainVideoWinView = new IQBRoundImageView(viewGroup.getContext());
        mainVideoWinView.setmBorderRadius(20);
        // In this arrangement the id class_stu_img belongs to this in-column window. In
        // addLeftColumnView the same id belongs to the first floating student window. Lookups by
        // that id find whichever arrangement was built last.
        mainVideoWinView.setId(R.id.class_stu_img);
        mainVideoWinView.setVisibility(View.GONE);
        LinearLayout.LayoutParams mainVideoWinViewLayoutParams = new LinearLayout.LayoutParams(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140), viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y140));
        mainVideoWinViewLayoutParams.topMargin = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.y20);
        leftLayout.addView(mainVideoWinView, mainVideoWinViewLayoutParams);
        mainVideoWinView.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        mainVideoWinView.setVisibility(View.GONE);
    }


}
