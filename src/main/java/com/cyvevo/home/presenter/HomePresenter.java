package com.cyvevo.home.presenter;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.presenter.BasePresenter;
import com.cyvevo.home.base.view.BaseHomeView;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用presenter处理类
 */

public abstract class HomePresenter<T extends BaseHomeView> implements BasePresenter {
    /**
     * The view argument is not kept by this constructor.
     */
    protected HomePresenter(T view) {
        // Runs the subclass's createModel before that subclass's own field initializers have run.
        createModel();
    }

    /*实现之类必需实现 获取视图的Model*/
    protected abstract BaseModel createModel();

    /**
     * Final so subclasses cannot skip the base release step.
     */
    @Override
    public final void destroy() {
        //基本资源释放
        releaseResources();
    }

    private void releaseResources() {
        // presenters that subscribed to EventBus stop receiving events for a destroyed screen
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

}
