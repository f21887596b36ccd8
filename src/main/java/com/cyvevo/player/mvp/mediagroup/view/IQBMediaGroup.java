/*
 * On-demand picture group that adds only its presenter: each call to bindPresenter returns a new
 * IQBMediaGroupPresenter, and no children are added here.
 */
package com.cyvevo.player.mvp.mediagroup.view;

import android.content.Context;

import com.cyvevo.player.mvp.base.IBaseFrameLayoutLiveView;
import com.cyvevo.player.mvp.mediagroup.BaseGroup;
import com.cyvevo.player.mvp.mediagroup.presenter.IQBMediaGroupPresenter;

/**
 * 点播画面组：放视频画面
 */
public class IQBMediaGroup extends IBaseFrameLayoutLiveView<IQBMediaGroupPresenter> implements BaseGroup {

    public IQBMediaGroup(Context context) {
        super(context);
    }

    @Override
    protected IQBMediaGroupPresenter bindPresenter() {
        return new IQBMediaGroupPresenter();
    }
}
