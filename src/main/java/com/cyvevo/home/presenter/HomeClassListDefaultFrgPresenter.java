/*
 * Presenter for the student-list page. refresh fetches the teacher's students through the
 * StudentApi model and passes them to the view. deleteStudent removes one student and then calls
 * refresh. selectStudent opens the evaluation list for a row. checkPermissions and openPlayer test
 * the same ten permissions, but only checkPermissions asks for them. The model field is set by
 * createModel rather than by the constructor, so refresh and deleteStudent need createModel to
 * have run first.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.permission.hal.PermissionHelper;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeStudentListEntity;
import com.cyvevo.home.contract.HomeClassListDefaultFrgContract;
import com.cyvevo.home.remote.StudentApi;

import java.util.List;

import javax.inject.Inject;

/**
 * 默认ViewPager界面
 */
public class HomeClassListDefaultFrgPresenter extends com.cyvevo.home.contract.HomeClassListDefaultFrgPresenter {
    /**
     * Passed with every model call, together with the observer that handles the reply.
     */
    private LifecycleOwner lifecycleOwner;
    private BaseActivity activity;
    /**
     * Set only by createModel; it stays null until then.
     */
    private StudentApi model;
    /**
     * Kept as the contract type so the callbacks can call showStudents and the per-row getters
     * that selectStudent reads.
     */
    private HomeClassListDefaultFrgContract.View view;

    /**
     * Stores the view, the lifecycle owner and the activity; the model is left for createModel to
     * build.
     */
    @Inject
    HomeClassListDefaultFrgPresenter(HomeClassListDefaultFrgContract.View view, LifecycleOwner lifecycleOwner, BaseActivity activity) {
        super(view);
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.activity = activity;
    }

    /**
     * Asks for the ten permissions when any of them is missing, then returns the result of a
     * second check made after the request is submitted.
     */
    @Override
    public boolean checkPermissions() {
        if (!PermissionHelper.getInstance().jurisdictionDetection(activity, "android.permission.INTERNET", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.BLUETOOTH")) {//无权限
            // Requests the ten permissions together, in a slightly different order from the check;
            // the outcome of the request is not read here.
            PermissionHelper.getInstance()
                    .jurisdictionApply("android.permission.INTERNET")
                    .jurisdictionApply("android.permission.CAMERA")
                    .jurisdictionApply("android.permission.READ_EXTERNAL_STORAGE")
                    .jurisdictionApply("android.permission.WRITE_EXTERNAL_STORAGE")
                    .jurisdictionApply("android.permission.READ_PHONE_STATE")
                    .jurisdictionApply("android.permission.RECORD_AUDIO")
                    .jurisdictionApply("android.permission.MODIFY_AUDIO_SETTINGS")
                    .jurisdictionApply("android.permission.ACCESS_NETWORK_STATE")
                    .jurisdictionApply("android.permission.ACCESS_WIFI_STATE")
                    .jurisdictionApply("android.permission.BLUETOOTH")
                    .submit(activity);
        }
        // Repeats the first check, so true means every listed permission is granted at the moment
        // of this call.
        return PermissionHelper.getInstance().jurisdictionDetection(activity, "android.permission.INTERNET", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.BLUETOOTH");
    }

    @Override
    public void refresh() {
        // A reply that passes isHTTPFailed hands its d list to showStudents; nothing is cached in
        // the presenter.
        model.getStudentList(lifecycleOwner, new HttpRxObserver<HttpResponseBean<List<HomeStudentListEntity>>>("getStudentList", view) {
            @Override
            protected void onSuccess(HttpResponseBean<List<HomeStudentListEntity>> bean) {
                // Returns without updating the list whenever isHTTPFailed gives true for the flag and
                // message.
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                view.showStudents(bean.getD());
            }

            // Any failure of the request shows a retry toast and then routes to
            // "/home/iqb/activity/main".
            @Override
            protected void onFail(Exception e) {
                ToastUtils.showShort("获取教室失败：请稍后重试！");

                ARouter.getInstance().build("/home/iqb/activity/main").navigation();
            }
        });
    }

    /**
     * Opens the player only when all ten permissions are already granted; otherwise it does
     * nothing and asks for nothing.
     */
    @Override
    public void openPlayer() {
        if (PermissionHelper.getInstance().jurisdictionDetection(activity, "android.permission.INTERNET", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.BLUETOOTH")) {
            ARouter.getInstance().build("/player/iqb/activity/main").navigation();
        }
    }

    @Override
    public void selectStudent(int position) {
        // Reads the id, name, icon and last time for the same position from the view and passes
        // all four as string extras.
        ARouter.getInstance().build("/home/iqb/activity/evaluate_list")
                .withString("recordsStudentId", view.getStudentId(position))
                .withString("recordsStudentName", view.getStudentName(position))
                .withString("recordsStudentIcon", view.getStudentIcon(position))
                .withString("recordsStudentLastTime", view.getStudentLastTime(position))
                .navigation();
    }

    @Override
    public void deleteStudent(String studentId) {
        // On success the whole list is fetched again through refresh, instead of the row being
        // removed locally.
        model.deleteStudent(studentId, lifecycleOwner, new HttpRxObserver<HttpResponseBean>("deleteStudent", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                refresh();
            }

            @Override
            protected void onFail(Exception e) {
                // A failed delete only shows a toast; the shown list is left as it was.
                ToastUtils.showShort("删除学生失败：请稍后重试！");
            }
        });
    }

    @Override
    public void onPermissionDenied(List<String> permissions) {
        // Shows only a long toast; the permissions are not requested again here.
        ToastUtils.showLong("此功能需要麦克风、相机等权限，否则无法正常使用，是再次点击！");
    }

    /**
     * Builds the model from the app component's data manager, keeps it in the field and also
     * returns it.
     */
    @Override
    protected StudentApi createModel() {
        model = new StudentApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
