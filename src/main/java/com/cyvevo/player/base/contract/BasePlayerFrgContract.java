/*
 * Pairs an abstract fragment-based view with a presenter whose type parameter is bound to that
 * view, so each presenter is tied to such a fragment.
 */
package com.cyvevo.player.base.contract;

import com.cyvevo.player.base.presenter.BasePlayerPresenter;
import com.cyvevo.player.base.view.BasePlayerIQBFragment;

public interface BasePlayerFrgContract {

    abstract class View extends BasePlayerIQBFragment {

    }


    abstract class Presenter<T extends View> extends BasePlayerPresenter<T> {


        protected Presenter(T view) {
            super(view);
        }
    }
}
