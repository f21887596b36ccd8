/*
 * Dagger component for the home screens, built from the view and binding modules and depending on
 * ActivityComponent for the lifecycle provider and activity context. It offers one injection
 * method per activity or fragment, and each method sets that screen's presenter. A screen must be
 * injected before it uses its presenter.
 */
package com.cyvevo.home.component;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.api.dagger.scope.BusinessScope;
import com.cyvevo.home.inject.HomeBindingModule;
import com.cyvevo.home.inject.HomeViewModule;
import com.cyvevo.home.view.activity.HomeEvaluateActivity;
import com.cyvevo.home.view.activity.HomeEvaluateListActivity;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.home.view.activity.HomeMsgActivity;
import com.cyvevo.home.view.activity.HomeQRActivity;
import com.cyvevo.home.view.activity.HomeTimetableDefaultActivity;
import com.cyvevo.home.view.activity.HomeTimetableSenateActivity;
import com.cyvevo.home.view.fragment.HomeClassListDefaultFragment;
import com.cyvevo.home.view.fragment.HomeClassListSenateFragment;
import com.cyvevo.home.view.fragment.HomeMainFragment;
import com.cyvevo.home.view.fragment.HomeStudentListSenateFragment;

import dagger.Component;

/**
 * Because of the ActivityComponent dependency, a parent component must be supplied whenever this
 * component is built.
 */
@Component(
        modules = {HomeViewModule.class, HomeBindingModule.class},
        dependencies = {ActivityComponent.class}
)
@BusinessScope
public interface HomeComponent {


    // In the implementation, each call builds a new presenter, so injecting the same screen twice
    // replaces its presenter.
    void injectHomeMainActivity(HomeMainActivity activity);

    void injectHomeTimetableDefaultActivity(HomeTimetableDefaultActivity activity);

    void injectHomeMainFragment(HomeMainFragment fragment);

    void injectHomeClassListDefaultFragment(HomeClassListDefaultFragment fragment);

    void injectHomeEvaluateListActivity(HomeEvaluateListActivity activity);

    void injectHomeEvaluateActivity(HomeEvaluateActivity activity);

    void injectHomeMsgActivity(HomeMsgActivity activity);

    void injectHomeQRActivity(HomeQRActivity activity);

    void injectHomeTimetableSenateActivity(HomeTimetableSenateActivity activity);

    void injectHomeClassListSenateFragment(HomeClassListSenateFragment fragment);

    // This fragment is injected with its presenter, which takes the activity but no lifecycle provider.
    void injectHomeStudentListSenateFragment(HomeStudentListSenateFragment fragment);

}
