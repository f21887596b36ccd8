/*
 * Dagger module that exposes one view object under each of the four screen contracts.
 */
package com.cyvevo.user.module;

import com.cyvevo.user.base.view.BaseUserView;
import com.cyvevo.user.contract.UserEditorFrgContract;
import com.cyvevo.user.contract.UserIntroduceFrgContract;
import com.cyvevo.user.contract.UserMainActContract;
import com.cyvevo.user.contract.UserMainFrgContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UserViewModule {

    /**
     * The same object backs every provider, so it must implement whichever contract is requested,
     * or that provider's cast throws ClassCastException. A null view passes the cast, and the
     * generated factories' null check then rejects it.
     */
    private BaseUserView view;

    public UserViewModule(BaseUserView view) {
        this.view = view;
    }

    @Provides
    UserMainActContract.View provideMainActView() {
        return (UserMainActContract.View) view;
    }

    @Provides
    UserEditorFrgContract.View provideEditorView() {
        return (UserEditorFrgContract.View) view;
    }

    @Provides
    UserMainFrgContract.View provideMainFrgView() {
        return (UserMainFrgContract.View) view;
    }

    @Provides
    UserIntroduceFrgContract.View provideIntroduceView() {
        return (UserIntroduceFrgContract.View) view;
    }
}
