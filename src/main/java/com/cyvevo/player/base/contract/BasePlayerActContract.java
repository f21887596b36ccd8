/*
 * Pairs an abstract activity-based view with a presenter whose type parameter is bound to that
 * view, so each presenter is tied to such an activity.
 */
package com.cyvevo.player.base.contract;

import com.cyvevo.player.base.presenter.BasePlayerPresenter;
import com.cyvevo.player.base.view.BasePlayerIQBActivity;

public interface BasePlayerActContract {

    abstract class View extends BasePlayerIQBActivity {

    }


    abstract class Presenter<T extends View> extends BasePlayerPresenter<T> {


        protected Presenter(T view) {
            super(view);
        }
    }
}
