/*
 * Drives the feedback screen: type choices and the text length go straight to the view, and
 * submitFeedback checks that a type and some text were entered before posting both through the
 * suggestion model. On success it shows a success toast and swaps the activity's fragment
 * container back to the settings main fragment. The model is built in createModel and kept in a
 * field, so submitFeedback needs createModel to have run first.
 */
package com.cyvevo.setting.presenter.impl;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingReturnPresenter;
import com.cyvevo.setting.contract.SettingReturnFrgContract;
import com.cyvevo.setting.model.SuggestModel;
import com.cyvevo.setting.view.activity.SettingMainActivity;

import javax.inject.Inject;

/**
 * 反馈页面Presenter
 */

public class ReturnPresenterImpl extends SettingReturnPresenter {

    /**
     * The view is kept here as well as passed to super, so the callbacks below can read input and
     * reach the context.
     */
    private SettingReturnFrgContract.View view;
    /**
     * Set only by createModel and null before then.
     */
    private SuggestModel model;
    private LifecycleOwner owner;

    @Inject
    ReturnPresenterImpl(SettingReturnFrgContract.View view, LifecycleOwner owner) {
        super(view);
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onContentLengthChanged(int count) {
        view.updateContentCount(count);
    }

    @Override
    public void submitFeedback() {
        // The type is checked before the content, so when both are empty only the type toast
        // shows.
        if (TextUtils.isEmpty(view.getSelectedType())) {
            ToastUtils.showShort("请选择反馈类型！");
            return;
        }
        if (TextUtils.isEmpty(view.getContent())) {
            ToastUtils.showShort("请填写信息！");
            return;
        }
        // Content and type are read from the view again here instead of reusing the values just
        // checked.
        model.submitSuggestion(view.getContent(), view.getSelectedType(), owner, new HttpRxObserver<HttpResponseBean>("getNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                // When isHTTPFailed returns true for the body's success flag and message, neither
                // the toast nor the navigation happens.
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }

                view.showToast(view.getString(R.string.home_evaluate_submit_succeed));
                // The view's context is cast to FragmentActivity here and to SettingMainActivity
                // below, so the view must live in that activity or the cast throws
                // ClassCastException.
                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl((FragmentActivity) view.getContext());

                // The main fragment is looked up by route and placed into the container id the
                // activity reports, replacing the feedback page.
                fragmentBridge.init(
                        (BaseFragment) ARouter.getInstance().build("/setting/iqb/fragment/main").navigation(),
                        ((SettingMainActivity) view.getContext()).initFragmentId())
                        .replace();
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public void selectSuggestType() {
        view.selectSuggestType();
    }

    @Override
    public void selectOtherType() {
        view.selectOtherType();
    }

    @Override
    public void selectSoftwareDisasterType() {
        view.selectSoftwareType();
    }

    @Override
    protected SuggestModel createModel() {
        model = new SuggestModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
