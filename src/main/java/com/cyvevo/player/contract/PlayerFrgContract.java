/*
 * Player fragment contract: the view adds nothing to the base view, and the presenter adds only an
 * init step for the media player.
 */
package com.cyvevo.player.contract;

import com.cyvevo.player.base.contract.BasePlayerFrgContract;

public interface PlayerFrgContract extends BasePlayerFrgContract {

    abstract class View extends BasePlayerFrgContract.View {

    }

    abstract class Presenter extends BasePlayerFrgContract.Presenter<View> {

        protected Presenter(View view) {
            super(view);
        }

        /**
         * 初始化mediaPlayer
         */
        public abstract void init();

    }

}
