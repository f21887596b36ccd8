/*
 * Supplies both the activity and the fragment view contract from the single screen object passed
 * in at construction.
 */
package com.cyvevo.player.di.module;

import com.cyvevo.player.base.view.BasePlayerView;
import com.cyvevo.player.contract.PlayerActContract;
import com.cyvevo.player.contract.PlayerFrgContract;

import dagger.Module;
import dagger.Provides;

/**
 * View UI 提供者
 */
@Module
public class PlayerViewModule {

    /**
     * BasePlayerView 实例化参数
     */
    private BasePlayerView basePlayerUI;

    public PlayerViewModule(BasePlayerView basePlayerUI) {
        this.basePlayerUI = basePlayerUI;
    }

    @Provides
    PlayerActContract.View providerPlayerActView() {
        // The cast throws ClassCastException when the held screen does not extend this View. A
        // module built around the fragment must therefore never be asked for the activity view,
        // and the reverse holds too.
        return (PlayerActContract.View) basePlayerUI;
    }


    @Provides
    PlayerFrgContract.View providerPlayerFrgView() {
        return (PlayerFrgContract.View) basePlayerUI;
    }


}
