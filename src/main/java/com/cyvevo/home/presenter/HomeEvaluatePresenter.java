/*
 * Runs the comment-setting screen. submitComment checks the length of the view's comment, sends it
 * with the view's live id and student id through CommentApi, and on success shows a message and
 * closes the view. showAdjacent and showInputCount pass straight through to the view. model is
 * assigned only in createModel, which must have run before submitComment.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeEvaluateActContract;
import com.cyvevo.home.contract.HomeEvaluateActPresenter;
import com.cyvevo.home.remote.CommentApi;

import javax.inject.Inject;

/**
 * 评语设置界面
 */
public class HomeEvaluatePresenter extends HomeEvaluateActPresenter {
    private LifecycleOwner lifecycleOwner;
    private CommentApi model;
    private HomeEvaluateActContract.View view;

    @Inject
    HomeEvaluatePresenter(HomeEvaluateActContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void submitComment() {
        // The limit is inclusive: 100 characters are sent, while 101 only show the toast.
        // getComment is read again for the request, so the checked text and the sent text come
        // from separate calls.
        if (view.getComment().length() > 100) {
            ToastUtils.showShort("只能提交100字以内。");
            return;
        }
        model.submitComment(view.getComment(), view.getLiveId(), view.getStudentId(), lifecycleOwner, new HttpRxObserver<HttpResponseBean>("submitReturn", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                view.showToast(view.getString(R.string.home_evaluate_submit_succeed));
                // Closing happens only after a successful response; on failure the screen stays
                // open.
                ActivityHelper.getInstance().finishActivity(view);
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public void showAdjacent(boolean next) {
        view.showAdjacent(next);
    }

    @Override
    public void showInputCount(int count) {
        view.showInputCount(count);
    }

    @Override
    protected CommentApi createModel() {
        model = new CommentApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
