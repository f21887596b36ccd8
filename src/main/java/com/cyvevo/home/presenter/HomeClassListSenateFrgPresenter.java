/*
 * Presenter for the class-card page. loadClassCards fetches the cards through the ClassCardApi
 * model, which createModel sets. It passes the card list to the view only when the reply passes
 * isHTTPFailed. Request errors leave the view unchanged.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.contract.HomeClassListSenateFrgContract;
import com.cyvevo.home.remote.ClassCardApi;

import javax.inject.Inject;

/**
 * 班卡 or 学籍ViewPager界面
 */
public class HomeClassListSenateFrgPresenter extends com.cyvevo.home.contract.HomeClassListSenateFrgPresenter {
    private final LifecycleOwner lifecycleOwner;
    /**
     * Package-private; it holds the contract view that the reply callback updates.
     */
    HomeClassListSenateFrgContract.View view;
    /**
     * Assigned only in createModel; loadClassCards relies on it being set first.
     */
    private ClassCardApi model;

    /**
     * The model is not created here; createModel assigns it.
     */
    @Inject
    HomeClassListSenateFrgPresenter(HomeClassListSenateFrgContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
    }

    /**
     * Keeps the new ClassCardApi in the field as well as returning it, because loadClassCards
     * reads the field.
     */
    @Override
    protected BaseModel createModel() {
        model = new ClassCardApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }

    @Override
    public void loadClassCards() {
        // The reply's d is an entity whose getList gives the cards that are shown.
        model.getClassCard(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeClassListCardEntity>>("getSenateStudentList", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeClassListCardEntity> bean) {
                // Returns early whenever isHTTPFailed gives true; the cards are shown only otherwise.
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                view.showClassCards(bean.getD().getList());
            }

            // Failures are swallowed: there is no toast and no view update.
            @Override
            protected void onFail(Exception e) {
            }
        });
    }
}
