/*
 * Dagger module that binds each abstract presenter contract to its implementation, so a request
 * for a contract type receives the matching Impl. DaggerUserMainComponent builds the Impl types
 * itself through their factories.
 */
package com.cyvevo.user.module;

import com.cyvevo.user.contract.UserEditorPresenter;
import com.cyvevo.user.contract.UserIntroducePresenter;
import com.cyvevo.user.contract.UserMainActPresenter;
import com.cyvevo.user.contract.UserMainFrgPresenter;
import com.cyvevo.user.presenter.UserEditorPresenterImpl;
import com.cyvevo.user.presenter.UserIntroducePresenterImpl;
import com.cyvevo.user.presenter.UserMainActPresenterImpl;
import com.cyvevo.user.presenter.UserMainFrgPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserPresenterModule {

    @Binds
    abstract UserMainActPresenter bindMainActPresenter(UserMainActPresenterImpl presenter);

    @Binds
    abstract UserMainFrgPresenter bindMainFrgPresenter(UserMainFrgPresenterImpl presenter);

    @Binds
    abstract UserEditorPresenter bindEditorPresenter(UserEditorPresenterImpl presenter);

    @Binds
    abstract UserIntroducePresenter bindIntroducePresenter(UserIntroducePresenterImpl presenter);
}
