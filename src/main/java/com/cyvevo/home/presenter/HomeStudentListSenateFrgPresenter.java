/*
 * Gates starting a class on a fixed set of Android permissions. checkPermissions tests them all
 * through PermissionHelper; if any is missing, it passes every permission to jurisdictionApply,
 * calls submit, then tests again. getScheduleId only relays the view's value, and createModel
 * builds a HomeModel.
 */
package com.cyvevo.home.presenter;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.permission.hal.PermissionHelper;
import com.cyvevo.home.contract.HomeStudentListSenateFrgContract;
import com.cyvevo.home.model.HomeModel;

import javax.inject.Inject;

/**
 * 机构班卡的学生列表：去上课前检查权限
 */
public class HomeStudentListSenateFrgPresenter extends com.cyvevo.home.contract.HomeStudentListSenateFrgPresenter {

    /**
     * The same array is both tested and requested, so a permission added here is covered by both
     * steps.
     */
    private static final String[] PERMISSIONS = {"android.permission.INTERNET", "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE", "android.permission.BLUETOOTH"};

    private final HomeStudentListSenateFrgContract.View view;
    private final BaseActivity activity;

    @Inject
    HomeStudentListSenateFrgPresenter(HomeStudentListSenateFrgContract.View view, BaseActivity activity) {
        super(view);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public boolean checkPermissions() {
        if (!PermissionHelper.getInstance().jurisdictionDetection(activity, PERMISSIONS)) {
            // Every listed permission is passed, including ones already granted, not just the
            // missing ones.
            for (String permission : PERMISSIONS) PermissionHelper.getInstance().jurisdictionApply(permission);
            PermissionHelper.getInstance().submit(activity);
        }
        // The result is a fresh check made after submit: true only if every listed permission
        // holds at that moment, false if any is still missing.
        return PermissionHelper.getInstance().jurisdictionDetection(activity, PERMISSIONS);
    }

    @Override
    public String getScheduleId() {
        return view.getScheduleId();
    }

    @Override
    protected HomeModel createModel() {
        return new HomeModel(ApiApplication.getApp().getAppComponent().getDataManager());
    }
}
