/*
 * Login-activity presenter: createModel builds an InitModel over the app component's data manager,
 * stores it in model, and runs its init before returning it.
 */
package com.cyvevo.login.presenter;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.login.contract.LoginActContract;
import com.cyvevo.login.contract.LoginActPresenter;
import com.cyvevo.login.model.InitModel;

import javax.inject.Inject;

public class ActPresenter extends LoginActPresenter {

    private InitModel model;

    @Inject
    ActPresenter(LoginActContract.View view) {
        super(view);
    }

    /**
     * Public, but model is null until createModel runs, so calling this first throws
     * NullPointerException.
     */
    public void initModel() {
        model.init();
    }

    @Override
    protected InitModel createModel() {
        model = new InitModel(ApiApplication.getApp().getAppComponent().getDataManager());
        // model must be assigned first; initModel dereferences it, so swapping these lines throws
        // NullPointerException.
        initModel();
        return model;
    }
}
