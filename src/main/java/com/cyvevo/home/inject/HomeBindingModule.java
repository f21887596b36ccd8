package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeClassListDefaultFrgContract$Presenter;
import com.cyvevo.home.contract.HomeClassListSenateFrgContract$Presenter;
import com.cyvevo.home.contract.HomeEvaluateActContract$Presenter;
import com.cyvevo.home.contract.HomeEvaluateListActContract$Presenter;
import com.cyvevo.home.contract.HomeMainActContract$Presenter;
import com.cyvevo.home.contract.HomeMainFrgContract$Presenter;
import com.cyvevo.home.contract.HomeMsgActContract$Presenter;
import com.cyvevo.home.contract.HomeQAActContract$Presenter;
import com.cyvevo.home.contract.HomeStudentListSenateFrgContract$Presenter;
import com.cyvevo.home.contract.HomeTimetableDefaultActContract$Presenter;
import com.cyvevo.home.contract.HomeTimetableSenateActContract$Presenter;
import com.cyvevo.home.presenter.HomeClassListDefaultFrgPresenter;
import com.cyvevo.home.presenter.HomeClassListSenateFrgPresenter;
import com.cyvevo.home.presenter2.HomeEvaluateListPresenter;
import com.cyvevo.home.presenter2.HomeEvaluatePresenter;
import com.cyvevo.home.presenter.HomeMainFrgPresenter;
import com.cyvevo.home.presenter.HomeMainPresenter;
import com.cyvevo.home.presenter.HomeMsgActPresenter;
import com.cyvevo.home.presenter2.HomeQAActPresenter;
import com.cyvevo.home.presenter.HomeStudentListSenateFrgPresenter;
import com.cyvevo.home.presenter.HomeTimetableDefaultActPresenter;
import com.cyvevo.home.presenter2.HomeTimetableSenatePresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Maps each home screen's presenter contract to its concrete presenter. Dagger must be able to
 * build every concrete type, and each contract may be bound only once in a component, or the graph
 * fails to compile.
 */
@Module
public abstract class HomeBindingModule {

    @Binds
    abstract HomeEvaluateActContract$Presenter bindEvaluateContract(HomeEvaluatePresenter presenter);

    @Binds
    abstract HomeEvaluateListActContract$Presenter bindEvaluateListContract(HomeEvaluateListPresenter presenter);

    @Binds
    abstract HomeQAActContract$Presenter bindQAContract(HomeQAActPresenter presenter);

    @Binds
    abstract HomeMsgActContract$Presenter bindMsgContract(HomeMsgActPresenter presenter);

    @Binds
    abstract HomeMainActContract$Presenter bindMainContract(HomeMainPresenter presenter);

    @Binds
    abstract HomeMainFrgContract$Presenter bindMainFrgContract(HomeMainFrgPresenter presenter);

    @Binds
    abstract HomeClassListSenateFrgContract$Presenter bindClassListSenateContract(HomeClassListSenateFrgPresenter presenter);

    @Binds
    abstract HomeClassListDefaultFrgContract$Presenter bindClassListDefaultContract(HomeClassListDefaultFrgPresenter presenter);

    @Binds
    abstract HomeTimetableDefaultActContract$Presenter bindTimetableDefaultContract(HomeTimetableDefaultActPresenter presenter);

    @Binds
    abstract HomeTimetableSenateActContract$Presenter bindTimetableSenateContract(HomeTimetableSenatePresenter presenter);

    @Binds
    abstract HomeStudentListSenateFrgContract$Presenter bindStudentListSenateContract(HomeStudentListSenateFrgPresenter presenter);
}
