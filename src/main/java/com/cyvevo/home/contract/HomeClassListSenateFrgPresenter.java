/*
 * Abstract presenter bound to the class card View; subclasses implement the single loadClassCards
 * call.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeFrgPresenter;

public abstract class HomeClassListSenateFrgPresenter extends BaseHomeFrgPresenter<HomeClassListSenateFrgContract.View> {

    protected HomeClassListSenateFrgPresenter(HomeClassListSenateFrgContract.View view) {
        super(view);
    }

    public abstract void loadClassCards();
}
