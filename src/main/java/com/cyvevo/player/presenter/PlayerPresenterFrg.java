package com.cyvevo.player.presenter;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.player.contract.PlayerFrgContract;
import com.cyvevo.player.model.PlayerModelFrg;

import javax.inject.Inject;

public class PlayerPresenterFrg extends PlayerFrgContract.Presenter {
    private PlayerModelFrg playerModelFrg;

    @Inject
    PlayerPresenterFrg(PlayerFrgContract.View view) {
        super(view);

    }

    @Override
    public void init() {
        playerModelFrg.init();
    }

    /**
     * init() runs right after the model is created. It uses playerModelFrg, so it cannot work
     * before bindModel has run.
     */
    @Override
    protected PlayerModelFrg bindModel() {
        playerModelFrg = new PlayerModelFrg(ApiApplication.getApp().getAppComponent().getDataManager());
        init();
        return playerModelFrg;
    }
}
