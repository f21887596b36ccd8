/*
 * Fragment view for the player, reached by its route path, whose only work is to call init on the
 * injected presenter in initData. View and click setup are empty, the layout id is 0, and
 * getPresenter returns null. The presenter is therefore reachable only through the field filled by
 * injectComponent.
 */
package com.cyvevo.player.view.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.player.base.presenter.BasePlayerPresenter;
import com.cyvevo.player.contract.PlayerFrgContract;
import com.cyvevo.player.di.component.PlayerComponent;

import javax.inject.Inject;

@Route(path = "/player/iqb/fragment/main")
public class PlayerFragment extends PlayerFrgContract.View {

    @Inject
    protected PlayerFrgContract.Presenter presenter;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initOnClicked() {

    }

    @Override
    protected void initData() {
        presenter.init();
    }

    @Override
    public void injectComponent(PlayerComponent component) {
        component.inject(this);
    }

    @Override
    public int bindLayoutId() {
        return 0;
    }

    @Override
    public BasePlayerPresenter getPresenter() {
        return null;
    }
}
