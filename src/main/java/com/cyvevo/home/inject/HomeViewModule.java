/*
 * Dagger module that exposes one BaseHomeView as each home screen's contract View type, so
 * presenters receive their view through injection. BaseHomeViewHelper.inject creates one module
 * per view, and each @Provides method casts that same object to the requested interface. The cast
 * runs only when a type is requested, so a view needs to implement only the contract types its own
 * graph asks for. Requesting any other type throws ClassCastException.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.base.view.BaseHomeView;
import com.cyvevo.home.contract.HomeClassListDefaultFrgContract;
import com.cyvevo.home.contract.HomeClassListSenateFrgContract;
import com.cyvevo.home.contract.HomeEvaluateActContract;
import com.cyvevo.home.contract.HomeEvaluateListActContract;
import com.cyvevo.home.contract.HomeMainActContract;
import com.cyvevo.home.contract.HomeMainFrgContract;
import com.cyvevo.home.contract.HomeMsgActContract;
import com.cyvevo.home.contract.HomeQAActContract;
import com.cyvevo.home.contract.HomeStudentListSenateFrgContract;
import com.cyvevo.home.contract.HomeTimetableDefaultActContract;
import com.cyvevo.home.contract.HomeTimetableSenateActContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeViewModule {

    /**
     * Set once by the constructor and returned by every provider; a null view makes each provider
     * return null, which the static factories reject.
     */
    private BaseHomeView view;

    public HomeViewModule(BaseHomeView view) {
        this.view = view;
    }

    @Provides
    HomeEvaluateActContract.View provideEvaluateActView() {
        // Example: a view implementing HomeEvaluateActContract.View passes this cast, but the same
        // view requested as HomeMsgActContract.View fails unless it implements both.
        return (HomeEvaluateActContract.View) view;
    }

    @Provides
    HomeEvaluateListActContract.View provideEvaluateListView() {
        return (HomeEvaluateListActContract.View) view;
    }

    @Provides
    HomeQAActContract.View provideQAActView() {
        return (HomeQAActContract.View) view;
    }

    @Provides
    HomeMsgActContract.View provideMsgActView() {
        return (HomeMsgActContract.View) view;
    }

    @Provides
    HomeMainFrgContract.View provideMainFrgView() {
        return (HomeMainFrgContract.View) view;
    }

    @Provides
    HomeMainActContract.View provideMainActView() {
        return (HomeMainActContract.View) view;
    }

    @Provides
    HomeClassListDefaultFrgContract.View provideClassListDefaultFrgView() {
        return (HomeClassListDefaultFrgContract.View) view;
    }

    @Provides
    HomeClassListSenateFrgContract.View provideClassListSenateFrgView() {
        return (HomeClassListSenateFrgContract.View) view;
    }

    @Provides
    HomeTimetableDefaultActContract.View provideTimetableDefaultActView() {
        return (HomeTimetableDefaultActContract.View) view;
    }

    @Provides
    HomeTimetableSenateActContract.View provideTimetableSenateActView() {
        return (HomeTimetableSenateActContract.View) view;
    }

    @Provides
    HomeStudentListSenateFrgContract.View provideStudentListSenateFrgView() {
        return (HomeStudentListSenateFrgContract.View) view;
    }
}
