/*
 * Drives the home screen's startup work: an optional update check and three requests, for class
 * room credentials, teacher info and the weekly timetable. Room credentials go to the preference
 * helper. Teacher info and the timetable go through the TeacherApi model, and each is followed by
 * a sync event on the default EventBus. Every success callback returns early when isHTTPFailed
 * reports failure, and onFail is empty, so this class adds no failure handling of its own. The
 * model field is set only by createModel, so each request method needs that to have run first. It
 * also starts the socket service, and checkAppUpdate can offer and start an APK download.
 */
package com.cyvevo.home.presenter;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import base.util.json.GsonHelper;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.permission.hal.PermissionHelper;
import com.cyvevo.api.service.view.BaseDownLoadAPKService;
import com.cyvevo.api.service.view.BaseSocketService;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.event.SyncTeacherDataEvent;
import com.cyvevo.been.event.SyncTimetableEvent;
import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.been.home.HomeTimetableWeekEntity;
import com.cyvevo.been.home.HomeUpApkEntity;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeMainActContract;
import com.cyvevo.home.remote.TeacherApi;
import com.cyvevo.src.widget.dialog.UpAppDialog;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 主界面
 */
public class HomeMainPresenter extends com.cyvevo.home.contract.HomeMainPresenter {
    private LifecycleOwner lifecycleOwner;
    /**
     * The view also serves as an Android Context: the Intents, startService, getString and
     * UpAppDialog all take it.
     */
    private HomeMainActContract.View view;
    private TeacherApi model;

    @Inject
    HomeMainPresenter(HomeMainActContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
    }

    @Override
    public void checkUpdateData() {
        // The request is made only when both the in-memory flag and the stored preference are
        // true. Declining the dialog in checkAppUpdate clears both, so later calls skip the
        // request.
        if (VariableConfig.IS_UP_DATA && ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getIsUpData()) {
            model.checkUpdate(this);
        }
    }

    @Override
    public void loadRoomPwd() {
        model.getClassQa(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeClassQAEntity>>("getRoomPwd", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeClassQAEntity> bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // Room id and password are stored only when isHTTPFailed gives false; otherwise the
                // old values stay.
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveRoomId(bean.getD().getRoomId());
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveRoomPwd(bean.getD().getPwd());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void loadTeacherData() {
        model.getTeacherInfo(lifecycleOwner, new HttpRxObserver<HttpResponseBean<TeacherData>>("getTeacherData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<TeacherData> bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // Teacher info is saved before SyncTeacherDataEvent is posted, so the data is
                // already stored when the event goes out.
                model.saveTeacherInfo(bean.getD());
                EventBus.getDefault().post(new SyncTeacherDataEvent());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void loadTimetable() {
        model.getTimetableWeek(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeTimetableWeekEntity>>("getTimetableData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeTimetableWeekEntity> bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // The week timetable is cached as its Gson JSON string, and SyncTimetableEvent is
                // posted only after caching.
                model.cacheWeekTime(GsonHelper.getInstance().toJson(bean.getD()));
                EventBus.getDefault().post(new SyncTimetableEvent());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void startSocketService() {
        Intent intent = new Intent(view, BaseSocketService.class);
        view.startService(intent);
    }

    @Override
    protected TeacherApi createModel() {
        // This sets the field as well as returning it; the request methods read the field, not the
        // return value.
        model = new TeacherApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }

    /**
     * 检查app更新
     */
    public void checkAppUpdate(HomeUpApkEntity bean) {
        // Unless jurisdictionDetection reports both storage permissions, nothing is shown and no
        // download starts.
        if (PermissionHelper.getInstance().jurisdictionDetection(view, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The versions are compared part by part as integers, a missing part counting as 0:
            // "1.1.03" against a server version "v1.1.04" or "v1.2" is older, so the dialog shows.
            String[] apkVersionCode = "1.1.03".split("\\.");
            String[] apiVersionCode = bean.getD().getVersion().replace("v", "").split("\\.");
            int newer = 0;
            // The loop stops at the first unequal part. Every part must be a plain integer, or
            // parseInt throws NumberFormatException. Equal versions such as v1.1.3 (3 equals 03)
            // give 0, and then no dialog appears.
            for (int i = 0; newer == 0 && i < Math.max(apkVersionCode.length, apiVersionCode.length); i++)
                newer = Integer.compare(i < apiVersionCode.length ? Integer.parseInt(apiVersionCode[i]) : 0, i < apkVersionCode.length ? Integer.parseInt(apkVersionCode[i]) : 0);
            if (newer > 0) {
                new UpAppDialog(view).show(new UpAppDialog.IReadCallBack() {
                    @Override
                    public void decline() {
                        // Declining turns the update check off for this process and also persists
                        // that choice.
                        VariableConfig.IS_UP_DATA = false;
                        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveIsUpData(false);
                    }

                    @Override
                    public void readNext() {
                        downloadApk(bean);
                    }
                });
            }
        }

    }

    /**
     * 下载apk文件
     */
    private void downloadApk(HomeUpApkEntity bean) {
        // The name joins three string resources with the server version and the current
        // milliseconds, so two downloads of the same version get different names.
        String apkConventionName = view.getString(R.string.home_up_apk_prefix_tv) + bean.getD().getVersion() + view.getString(R.string.home_up_apk_center_tv) + System.currentTimeMillis() + view.getString(R.string.home_up_apk_suffix_tv);
        String downloadUrl = bean.getD().getUrl();
        Intent intent = new Intent();
        intent.setClass(view, BaseDownLoadAPKService.class);
        // The service gets the URL and the file name as these two string extras.
        intent.putExtra("service.intent.download_url", downloadUrl);
        intent.putExtra("service.intent.save_name", apkConventionName);
        view.startService(intent);
        //提示用户
        ToastUtils.showShort(view.getString(R.string.home_start_up_apk_tv));
    }
}
