/*
 * Drives the message list screen: it loads pages of evaluation records for a student through
 * EvaluateApi, filters them down to unread entries on request, marks entries as read and opens one
 * entry in a separate screen. searchRecord and searchUnread always fetch page 1, while
 * loadMoreEvaluations fetches the page after the one it is given and appends the results. The
 * showUnreadOnly flag set by showUnread decides whether later pages are filtered. The studentId
 * stored by searchRecord is what markAllRead uses to refresh the list. Every request reuses the
 * same lifecycleOwner and reports through the view.
 */
package com.cyvevo.home.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import base.util.json.GsonHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeEvaluateListActContract;
import com.cyvevo.home.contract.HomeEvaluateListActPresenter;
import com.cyvevo.home.remote.EvaluateApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 留言详情界面
 */
public class HomeEvaluateListPresenter extends HomeEvaluateListActPresenter {
    private LifecycleOwner lifecycleOwner;
    /**
     * Only assigned in createModel, so every request method relies on createModel having run
     * before it is called.
     */
    private EvaluateApi model;
    private HomeEvaluateListActContract.View view;
    /**
     * Set by searchRecord and read by markAllRead; it stays null until the first search.
     */
    private String studentId;
    /**
     * Nothing in this class sets it back to false, so once showUnread has run, every later page
     * loaded by loadMoreEvaluations is filtered too.
     */
    private boolean showUnreadOnly = false;

    @Inject
    HomeEvaluateListPresenter(HomeEvaluateListActContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
    }

    @Override
    public void openEvaluate(int evaluateIndex) {
        // evaluateIndex travels with the whole shown list as JSON, so it must be a position in
        // that list.
        ARouter.getInstance().build("/home/iqb/activity/evaluate").withInt(view.getString(R.string.home_evaluate_intent_data_position), evaluateIndex)
                .withString(view.getString(R.string.home_evaluate_intent_data_list), GsonHelper.getInstance().toJson(view.getEvaluations()))
                .navigation();
    }


    /**
     * Filters the list the view already holds instead of asking the server. An entry counts as
     * unread only when it has feedback and its read value is not 1: read 0 keeps it, while read 1
     * or null feedback drops it. An empty result still replaces the view's list after the toast,
     * leaving the list empty.
     */
    @Override
    public void showUnread() {
        showUnreadOnly = true;
        List<HomeEvaluateListEntity.SetBean> unreadEvaluateList = new ArrayList<>();
        for (HomeEvaluateListEntity.SetBean evaluate : view.getEvaluations()) {
            if (evaluate.getFeedback() != null && evaluate.getFeedback().getRead() != 1) {//获取未读留言
                unreadEvaluateList.add(evaluate);
            }
        }
        if (unreadEvaluateList.size() == 0) {
            ToastUtils.showShort("暂无未读留言！");
        }
        view.showEvaluations(unreadEvaluateList);
    }

    @Override
    protected EvaluateApi createModel() {
        // Stores the created API in model as well as returning it, since the request methods read
        // the field.
        model = new EvaluateApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }

    @Override
    public void searchRecord(String studentId) {
        this.studentId = studentId;
        // A new search always starts at page 1, and its page goes to showFirstPage, which also fills
        // the header.
        model.getEvaluateList(1, studentId, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeEvaluateListEntity>>("getEvaluateListData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeEvaluateListEntity> bean) {
                // Stops when isHTTPFailed returns true for the response's isS and getM values;
                // otherwise the payload's set goes to the view.
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                view.showFirstPage(bean.getD().getSet());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void markRead(String id) {
        // On success only the failure check runs; this method does not update the shown list, so a
        // marked entry keeps its old read value until the list is loaded again.
        model.markRead(id, lifecycleOwner, new HttpRxObserver<HttpResponseBean>("read", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                isHTTPFailed(bean.isS(), bean.getM());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void markAllRead() {
        // The request uses the view's student id, while the follow-up below checks the studentId
        // stored by searchRecord.
        model.markAllRead(view.getStudentId(), lifecycleOwner, new HttpRxObserver<HttpResponseBean>("readAll", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // With no stored studentId the unread list is not reloaded.
                if (!TextUtils.isEmpty(studentId)) {
                    searchUnread(studentId);
                }
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    /**
     * page is the last page already loaded, so passing 2 requests page 3. Unlike searchRecord,
     * this takes the student id from the view.
     */
    @Override
    public void loadMoreEvaluations(int page) {
        model.getEvaluateList(page + 1, view.getStudentId(), lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeEvaluateListEntity>>("getEvaluateListData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeEvaluateListEntity> bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // In unread mode only the unread entries of the new page are appended, using the
                // same rule as showUnread (feedback present and read not 1). A page with none
                // shows the toast and appends nothing.
                if (showUnreadOnly) {
                    List<HomeEvaluateListEntity.SetBean> unreadEvaluateList = new ArrayList<>();
                    for (HomeEvaluateListEntity.SetBean evaluate : bean.getD().getSet()) {
                        if (evaluate.getFeedback() != null && evaluate.getFeedback().getRead() != 1) {
                            unreadEvaluateList.add(evaluate);
                        }
                    }
                    if (unreadEvaluateList.size() == 0) {
                        ToastUtils.showShort("暂无未读留言！");
                        return;
                    }
                    view.appendEvaluations(unreadEvaluateList);
                } else {
                    view.appendEvaluations(bean.getD().getSet());
                }
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    /**
     * 筛选留言ByUnread
     */
    private void searchUnread(String studentId) {
        // Reloads page 1 from the server and shows only its unread entries, replacing the view's
        // list. It runs after markAllRead succeeds, so entries that are now marked read drop out.
        model.getEvaluateList(1, studentId, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeEvaluateListEntity>>("getEvaluateListData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeEvaluateListEntity> bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                List<HomeEvaluateListEntity.SetBean> unreadEvaluateList = new ArrayList<>();
                for (HomeEvaluateListEntity.SetBean evaluate : bean.getD().getSet()) {
                    if (evaluate.getFeedback() != null && evaluate.getFeedback().getRead() != 1) {//获取未读留言
                        unreadEvaluateList.add(evaluate);
                    }
                }
                // Unlike loadMoreEvaluations, an empty result still reaches showEvaluations, which
                // clears the list after the toast.
                if (unreadEvaluateList.size() == 0) {
                    ToastUtils.showShort("暂无未读留言！");
                }
                view.showEvaluations(unreadEvaluateList);
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }
}
