/*
 * Builds the live-class controller overlay into a container given by init: a left column in the
 * bottom-left corner and a tool column in the top-right corner. Their views carry the ids and tags
 * that IQBLiveControllerOnClickListener dispatches on. One shared instance holds the container, so
 * init must run before any add or reset call, and a later init redirects every later build. A
 * reset empties the whole container and rebuilds both columns; the below column adds nothing.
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

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.player.R;
import com.cyvevo.player.adapter.LiveProLinearAdapter;
import com.cyvevo.player.mvp.mediacontroller.constitute.IConstituteView;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBLiveControllerOnClickListener;
import com.cyvevo.player.tools.TimeTools;
import com.cyvevo.src.widget.IQBPlayerImageView;
import com.cyvevo.src.widget.IQBPlayerLinearLayout;
import com.cyvevo.src.widget.IQBPlayerRecyclerView;
import com.cyvevo.src.widget.IQBRelativeLayout;
import com.cyvevo.src.widget.IQBRoundImageView;

/**
 * 直播默认模式（大窗口加小窗口条）：左栏是课堂时间、申请/举手列表、消息列表和作业缩略图，右栏是工具
 * （课件、踢下麦、扬声器、麦克风、下课）
 */
public class ConstituteLiveView implements IConstituteView {

    /**
     * The single shared instance; through viewGroup it keeps the last container, and that
     * container's Context, alive until init replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    private static ConstituteLiveView mConstituteLiveView;
    /**
     * The container that every column is added to. It is null until init, and size and the add
     * methods throw a NullPointerException before then.
     */
    private ViewGroup viewGroup;

    /**
     * Creates the instance on first use; synchronized so that concurrent first calls still create
     * only one.
     */
    public static synchronized ConstituteLiveView getInstance() {
        if (mConstituteLiveView == null) {
            mConstituteLiveView = new ConstituteLiveView();
        }
        return mConstituteLiveView;
    }

    private ConstituteLiveView() {
    }

    @Override
    public IConstituteView init(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    /**
     * Converts a dimension resource to whole pixels through the container's resources, so sizes
     * follow the screen density and resource qualifiers.
     */
    private int size(int dimen) {
        return viewGroup.getContext().getResources().getDimensionPixelSize(dimen);
    }

    /**
     * 左栏：课堂时间、申请/举手列表、消息列表（及展开按钮）、当前学生作业缩略图
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public IConstituteView addLeftColumnView() {
        // The left column hugs the container's bottom-left corner, offset x32 from the left and y8
        // from the bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(size(R.dimen.x32), 0, 0, size(R.dimen.y8));
        LinearLayout leftLayout = new IQBPlayerLinearLayout(viewGroup.getContext());
        leftLayout.setOrientation(LinearLayout.VERTICAL);
        leftLayout.setGravity(Gravity.LEFT);
        viewGroup.addView(leftLayout, layoutParams);

        // The time row is inflated with no parent, so its root layout params are dropped and
        // timeToolsParams set its size; the cast throws unless the container's context is a
        // BaseActivity.
        View timeToolsView = ((BaseActivity) viewGroup.getContext()).getLayoutInflater().inflate(R.layout.class_live_time_tools, null);
        LinearLayout.LayoutParams timeToolsParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, size(R.dimen.x88));
        timeToolsParams.bottomMargin = size(R.dimen.y50);
        leftLayout.addView(timeToolsView, timeToolsParams);
        ImageView timeImg = timeToolsView.findViewById(R.id.class_time_img);
        TextView timeTv = timeToolsView.findViewById(R.id.class_time_tv);
        timeTv.setGravity(Gravity.CENTER);
        timeTv.setTag(false);
        // The image starts with tag false, so the listener's first flip turns it to true and shows
        // the time text; the second flip hides it.
        timeImg.setTag(false);
        timeImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        // TimeTools is handed this TextView; after each reset it receives the newly created one
        // instead.
        TimeTools.getInstance().setTimeTv(timeTv);

        // The shared adapter is configured on leftLayout at this point, after the time row is
        // added and before the message area, with y200 passed to resetSize.
        LiveProLinearAdapter.getInstance().initConfig(leftLayout).resetSize(size(R.dimen.y200));

        RelativeLayout contentLayout = new IQBRelativeLayout(viewGroup.getContext());
        contentLayout.setId(R.id.class_content_layout);
        // The message area starts at the collapsed y60 height and x300 wide.
        leftLayout.addView(contentLayout, new LinearLayout.LayoutParams(size(R.dimen.x300), size(R.dimen.y60)));
        ViewGroup recyclerView = new IQBPlayerRecyclerView(viewGroup.getContext());
        recyclerView.setId(R.id.class_content_list);
        // The message list and its expand button both start hidden.
        recyclerView.setVisibility(View.GONE);
        contentLayout.addView(recyclerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ImageView contentMsgImg = new ImageView(viewGroup.getContext());
        contentMsgImg.setId(R.id.class_content_img);
        contentMsgImg.setVisibility(View.GONE);
        contentMsgImg.setBackgroundResource(R.drawable.live_message_spread_icon);
        // The tag starts false, so the first tap flips it to true and the listener passes !true,
        // which is false, to resetMsgToolsHeight.
        contentMsgImg.setTag(false);
        contentMsgImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        RelativeLayout.LayoutParams contentMsgParams = new RelativeLayout.LayoutParams(size(R.dimen.x30), size(R.dimen.x30));
        contentMsgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentMsgParams.bottomMargin = size(R.dimen.y15);
        contentMsgParams.rightMargin = size(R.dimen.x10);
        contentLayout.addView(contentMsgImg, contentMsgParams);

        // Homework thumbnail that starts hidden; a click reaches the listener's class_stu_img
        // branch, which opens marking.
        IQBRoundImageView stuImg = new IQBRoundImageView(viewGroup.getContext());
        stuImg.setmBorderRadius(20);
        stuImg.setId(R.id.class_stu_img);
        stuImg.setVisibility(View.GONE);
        stuImg.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams stuImgParams = new LinearLayout.LayoutParams(size(R.dimen.y140), size(R.dimen.y140));
        stuImgParams.topMargin = size(R.dimen.y20);
        leftLayout.addView(stuImg, stuImgParams);
        return this;
    }

    /**
     * 右栏工具；可切换的按钮以 Boolean 标签记录开关，初始为开
     */
    @Override
    public IConstituteView addRightColumnView() {
        // The tool column hugs the top-right corner with an x32 right margin and centres its
        // buttons.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.setMargins(0, 0, size(R.dimen.x32), 0);
        LinearLayout toolsLayout = new IQBPlayerLinearLayout(viewGroup.getContext());
        toolsLayout.setOrientation(LinearLayout.VERTICAL);
        toolsLayout.setGravity(Gravity.CENTER);
        viewGroup.addView(toolsLayout, layoutParams);
        // The call order here is the top-to-bottom button order. The loudspeaker and microphone
        // start with tag true, so the first tap on the microphone flips the tag to false and calls
        // openCloseMicrophone(false).
        addTool(toolsLayout, R.id.course_ware_img, R.drawable.live_course_ware_icon, true);
        addTool(toolsLayout, R.id.kill_stu_img, R.drawable.live_kill_stu_icon, true);
        addTool(toolsLayout, R.id.loudspeaker_img, R.drawable.live_loudspeaker_open_icon, true);
        addTool(toolsLayout, R.id.microphone_img, R.drawable.live_microphone_open_icon, true);
        // Leave-channel gets a null tag; its click branch never reads a tag.
        addTool(toolsLayout, R.id.leave_channel_img, R.drawable.live_channel_out_icon, null);
        return this;
    }

    /**
     * Adds one x88-square button with the given id, tag and icon, y40 below the previous button,
     * using the shared listener, which dispatches on the id.
     */
    private void addTool(LinearLayout toolsLayout, int id, int icon, Boolean tag) {
        ImageView tool = new IQBPlayerImageView(viewGroup.getContext());
        tool.setId(id);
        tool.setTag(tag);
        tool.setBackgroundResource(icon);
        tool.setOnClickListener(IQBLiveControllerOnClickListener.getInstance());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(R.dimen.x88), size(R.dimen.x88));
        params.topMargin = size(R.dimen.y40);
        toolsLayout.addView(tool, params);
    }

    /**
     * 下方是老师自己和学生的小窗口（播放器放置），这里不加工具
     */
    @Override
    public IConstituteView addBelowColumnView() {
        return this;
    }

    /**
     * Rebuilds exactly as resetToolsInit does.
     */
    @Override
    public void resetTools() {
        resetToolsInit();
    }

    @Override
    public void resetToolsInit() {
        // Removes every child of the container, not only the ones built here, then rebuilds both
        // columns with fresh views, so every tag returns to its initial value and any toggle state
        // is lost.
        viewGroup.removeAllViews();
        addLeftColumnView();
        addRightColumnView();
    }
}
