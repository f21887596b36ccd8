/*
 * Dagger module that tells the home component which implementation to supply for each presenter
 * type declared in the contract package. Each @Binds method maps one contract type to one class
 * from the presenter package, so injecting the contract type yields that class. The implementation
 * must itself be obtainable from the graph. Contract types are written fully qualified because
 * several share simple names with the imported implementations.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.presenter.HomeClassListDefaultFrgPresenter;
import com.cyvevo.home.presenter.HomeClassListSenateFrgPresenter;
import com.cyvevo.home.presenter.HomeEvaluateListPresenter;
import com.cyvevo.home.presenter.HomeEvaluatePresenter;
import com.cyvevo.home.presenter.HomeMainFrgPresenter;
import com.cyvevo.home.presenter.HomeMainPresenter;
import com.cyvevo.home.presenter.HomeMsgActPresenter;
import com.cyvevo.home.presenter.HomeQAActPresenter;
import com.cyvevo.home.presenter.HomeStudentListSenateFrgPresenter;
import com.cyvevo.home.presenter.HomeTimetableDefaultActPresenter;
import com.cyvevo.home.presenter.HomeTimetableSenatePresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeBindingModule {

    /**
     * Binding is by type, not by name: the contract HomeEvaluateActPresenter is served by
     * HomeEvaluatePresenter.
     */
    @Binds
    abstract com.cyvevo.home.contract.HomeEvaluateActPresenter bindEvaluateContract(HomeEvaluatePresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeEvaluateListActPresenter bindEvaluateListContract(HomeEvaluateListPresenter presenter);

    /**
     * Here the contract HomeQRPresenter is fulfilled by HomeQAActPresenter, so searching by either
     * name alone will not find the other.
     */
    @Binds
    abstract com.cyvevo.home.contract.HomeQRPresenter bindQAContract(HomeQAActPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeMsgActPresenter bindMsgContract(HomeMsgActPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeMainPresenter bindMainContract(HomeMainPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeMainFrgPresenter bindMainFrgContract(HomeMainFrgPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeClassListSenateFrgPresenter bindClassListSenateContract(HomeClassListSenateFrgPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeClassListDefaultFrgPresenter bindClassListDefaultContract(HomeClassListDefaultFrgPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeTimetableDefaultActPresenter bindTimetableDefaultContract(HomeTimetableDefaultActPresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeTimetableSenateActPresenter bindTimetableSenateContract(HomeTimetableSenatePresenter presenter);

    @Binds
    abstract com.cyvevo.home.contract.HomeStudentListSenateFrgPresenter bindStudentListSenateContract(HomeStudentListSenateFrgPresenter presenter);
}
