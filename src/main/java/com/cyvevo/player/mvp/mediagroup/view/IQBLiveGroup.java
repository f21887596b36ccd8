/*
 * Frame layout that holds a full-size LiveViewGroup for the live pictures and can lay a black bar,
 * y64 tall, over its top. The bar is added after the container, so the FrameLayout draws it on
 * top. Because of the guard in addBlackTitleBar, at most one bar exists at a time.
 */
package com.cyvevo.player.mvp.mediagroup.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cyvevo.player.R;
import com.cyvevo.player.mvp.base.IBaseFrameLayoutLiveView;
import com.cyvevo.player.mvp.mediagroup.BaseGroup;
import com.cyvevo.player.mvp.mediagroup.presenter.IQBLiveGroupPresenter;
import com.cyvevo.player.mvp.player.IIQBLivePlayer;

/**
 * 直播画面组：播放器把画面放进 getLiveViewGroup()；批改与画面同屏时，画面上移并在顶部加一条黑边
 */
public class IQBLiveGroup extends IBaseFrameLayoutLiveView<IQBLiveGroupPresenter> implements BaseGroup {

    private final LiveViewGroup liveViewGroup;
    private View blackTitleBar;

    public IQBLiveGroup(Context context) {
        super(context);
        // Created in the constructor and final, so getLiveViewGroup returns the same container for
        // this group's whole life.
        liveViewGroup = new LiveViewGroup(context);
        addView(liveViewGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected IQBLiveGroupPresenter bindPresenter() {
        return new IQBLiveGroupPresenter();
    }

    public LiveViewGroup getLiveViewGroup() {
        return liveViewGroup;
    }

    public void addBlackTitleBar() {
        // This guard keeps repeated calls from stacking bars.
        if (blackTitleBar != null) return;
        blackTitleBar = new View(getContext());
        blackTitleBar.setBackgroundColor(Color.BLACK);
        addView(blackTitleBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.y64)));
    }

    public void deleteBlackTitleBar() {
        removeView(blackTitleBar);
        // Clearing the field lets a later addBlackTitleBar create a new bar.
        blackTitleBar = null;
    }

    /**
     * 放画面的容器，持有播放器
     */
    public static class LiveViewGroup extends RelativeLayout {

        /**
         * The player whose pictures go into this container; null until setLivePlayer is called.
         */
        private IIQBLivePlayer livePlayer;

        public LiveViewGroup(Context context) {
            super(context);
        }

        public IIQBLivePlayer getLivePlayer() {
            return livePlayer;
        }

        public void setLivePlayer(IIQBLivePlayer livePlayer) {
            this.livePlayer = livePlayer;
        }
    }
}
