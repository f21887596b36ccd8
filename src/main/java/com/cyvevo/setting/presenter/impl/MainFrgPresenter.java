/*
 * Drives the main settings fragment: logout, update checks, a network speed test and the
 * course-length picker. An update check goes from checkUpdate to MainFrgModel, whose callback
 * returns the parsed version to checkAppUpdate. That method compares it with the app's own version
 * and may start the APK download service. The picker sends the chosen minutes through
 * changeCourseLen to the server and saves them locally on success. Cross-call state lives in
 * VariableConfig flags and shared preferences.
 */
package com.cyvevo.setting.presenter.impl;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.BuildConfig;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.permission.hal.PermissionHelper;
import com.cyvevo.api.service.view.BaseDownLoadAPKService;
import com.cyvevo.api.utils.CacheUtils;
import com.cyvevo.api.utils.FileUtils;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeUpApkEntity;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingMainFrgContract;
import com.cyvevo.setting.contract.SettingMainPresenter;
import com.cyvevo.setting.download.DownloadTask;
import com.cyvevo.setting.model.MainFrgModel;
import com.cyvevo.setting.netdetect.NetDetectionDialog;
import com.cyvevo.src.widget.dialog.ListRadioPickDialog;
import com.cyvevo.src.widget.dialog.UpAppDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainFrgPresenter extends SettingMainPresenter {
    /**
     * Set only in createModel; checkUpdate and changeCourseLen both use it, so they must not run
     * before the model is created.
     */
    private MainFrgModel mainFrgModel;
    private BaseActivity activity;
    /**
     * Replaced on each startSpeedTest run; showSpeedResult always updates the latest one.
     */
    private NetDetectionDialog speedTestDialog; // 测速弹窗
    private LifecycleOwner lifecycleOwner;

    /**
     * The activity is the context for dialogs, the permission check and the download service. The
     * lifecycle owner bounds the course-length request.
     */
    @Inject
    MainFrgPresenter(final SettingMainFrgContract.View view, BaseActivity activity, LifecycleOwner lifecycleOwner) {
        super(view);
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void logout() {
        // The user name is read before clearUserData and saved again afterwards, so it survives
        // logout while the other user data is cleared.
        String userName = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getUserName();
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().clearUserData();
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveUserName(userName);
    }

    /**
     * 检测版本更新
     */
    @Override
    public void checkUpdate() {
        // IS_UP_DATA is set to false once the user accepts a download in checkAppUpdate. After
        // that, taps only show a toast instead of querying the server again.
        if (VariableConfig.IS_UP_DATA) {
            mainFrgModel.checkUpdate(this);
        } else {
            ToastUtils.showShort(getString(R.string.setting_update_downloading_ver_tv));
        }

    }

    @Override
    public void startSpeedTest() {
        speedTestDialog = new NetDetectionDialog(activity);
        speedTestDialog.show();
        // The test downloads into a fixed file in the download cache, which is created first if it
        // does not exist.
        File testFile = new File(CacheUtils.getDownloadCache(), "acme");
        FileUtils.createOrExistsFile(testFile);
        DownloadTask task = new DownloadTask(activity.getString(R.string.speed_test_url), testFile, new DownloadTask.DownloadCallback() {
            @Override
            public void onSuccess(String speed) {
                // The speed must be a whole-number string, or parseInt throws. Only values above
                // 300 count as good: "450" shows success with "450 kb/s", while "300" shows
                // failure.
                int kbPerSecond = Integer.parseInt(speed);
                if (kbPerSecond > 300) {
                    showSpeedResult(true, speed + " kb/s");
                } else {
                    showSpeedResult(false, speed + " kb/s");
                }
            }

            @Override
            public void onFailure() {
                // A failed download is shown as a failure with 0 kb/s.
                showSpeedResult(false, "0 kb/s");
            }
        });
        // The download runs on a new plain thread, so the UI thread is not blocked while it runs.
        new Thread(task).start();
    }

    @Override
    public void showCourseLenPicker() {
        // The options run from 15 to 120 minutes in steps of 5, giving 22 entries. Each label is
        // the number, a space and the minute unit; the confirm handler splits on that space to get
        // the number.
        List<String> courseLenStrs = new ArrayList<>();
        courseLenStrs.add("15 分钟");
        courseLenStrs.add("20 分钟");
        courseLenStrs.add("25 分钟");
        courseLenStrs.add("30 分钟");
        courseLenStrs.add("35 分钟");
        courseLenStrs.add("40 分钟");
        courseLenStrs.add("45 分钟");
        courseLenStrs.add("50 分钟");
        courseLenStrs.add("55 分钟");
        courseLenStrs.add("60 分钟");
        courseLenStrs.add("65 分钟");
        courseLenStrs.add("70 分钟");
        courseLenStrs.add("75 分钟");
        courseLenStrs.add("80 分钟");
        courseLenStrs.add("85 分钟");
        courseLenStrs.add("90 分钟");
        courseLenStrs.add("95 分钟");
        courseLenStrs.add("100 分钟");
        courseLenStrs.add("105 分钟");
        courseLenStrs.add("110 分钟");
        courseLenStrs.add("115 分钟");
        courseLenStrs.add("120 分钟");
        // A stored length of "0" is treated as unset: the dialog starts on the first entry and has
        // an empty title.
        if (ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getCourseLen().equals("0")) {
            ListRadioPickDialog.Builder<String> builder = new ListRadioPickDialog.Builder<>(activity, courseLenStrs);
            builder.initTitle("").initSelectIndex(0)
                    .initCountersignClick(courseLen -> changeCourseLen(courseLen.split(" ")[0])).create().show();
        } else {
            ListRadioPickDialog.Builder<String> builder = new ListRadioPickDialog.Builder<>(activity, courseLenStrs);
            // Otherwise the stored value plus " 分钟" is looked up in the list. For example, "45"
            // finds index 6, and a value not in the list gives -1.
            builder.initTitle(getString(R.string.base_null_tv))
                    .initSelectIndex(courseLenStrs.indexOf(ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getCourseLen() + " 分钟"))
                    .initCountersignClick(courseLen -> changeCourseLen(courseLen.split(" ")[0])).create().show();
        }
    }

    private void downloadApk(HomeUpApkEntity homeUpApkEntity) {
        // The file name joins three string resources around the new version and the current time
        // in milliseconds, so each download gets its own name.
        String name = view.getString(R.string.home_up_apk_prefix_tv) + homeUpApkEntity.getD().getVersion()
                + view.getString(R.string.home_up_apk_center_tv) + System.currentTimeMillis()
                + view.getString(R.string.home_up_apk_suffix_tv);
        String url = homeUpApkEntity.getD().getUrl();

        Intent intent = new Intent();
        intent.setClass(activity, BaseDownLoadAPKService.class);
        // The service receives the URL and name only through these two extras, so the keys must
        // match the ones it reads.
        intent.putExtra("service.intent.download_url", url);
        intent.putExtra("service.intent.save_name", name);
        activity.startService(intent);
        ToastUtils.showShort(view.getString(R.string.home_start_up_apk_tv));
    }

    private void changeCourseLen(final String courseLen) {
        mainFrgModel.updateCourseLen(courseLen, lifecycleOwner, new HttpRxObserver<HttpResponseBean>("updateCourseLen", view) {
            @Override
            protected void onSuccess(HttpResponseBean httpResponseBean) {
                // If isHTTPFailed reports a failure from the success flag and message, the local
                // length stays unchanged. Only an accepted change is saved and shown, which keeps
                // the picker's preselection in line with the server.
                if (isHTTPFailed(httpResponseBean.isS(), httpResponseBean.getM())) {
                    return;
                }
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveCourseLen(courseLen);
                view.showCourseLen();
            }

            // Request errors leave the stored length and the view unchanged.
            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    /**
     * Only valid after startSpeedTest has created the dialog; before that, speedTestDialog is
     * null.
     */
    public void showSpeedResult(boolean isSuccess, String speedText) {
        speedTestDialog.updateStatus(isSuccess, speedText);
    }

    /**
     * 检测并开始更新APP
     */
    public void checkAppUpdate(final HomeUpApkEntity homeUpApkEntity) {
        // Both storage read and write permissions must already be granted before any comparison or
        // download happens.
        if (PermissionHelper.getInstance().jurisdictionDetection(
                this.activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // 当前应用版本号; the versions are compared part by part, as numbers
            String[] currentVersion = BuildConfig.VERSION_NAME.split("\\.");
            // Every "v" is removed from the server version, so "v1.2.10" splits into 1, 2 and 10.
            String[] newVersion = homeUpApkEntity.getD().getVersion().replace("v", "").split("\\.");
            int order = 0;
            // The loop stops at the first differing part, and missing parts count as 0. For
            // example, current 1.2.9 against new 1.2.10 gives order 1 at the third part, while 1.2
            // against 1.2.0 stays 0. A non-numeric part makes parseInt throw.
            for (int i = 0; order == 0 && i < Math.max(currentVersion.length, newVersion.length); i++) {
                order = Integer.compare(i < newVersion.length ? Integer.parseInt(newVersion[i]) : 0, i < currentVersion.length ? Integer.parseInt(currentVersion[i]) : 0);
            }
            // Only a strictly newer server version opens the dialog; an equal or older one shows
            // the up-to-date toast.
            if (order > 0) {
                new UpAppDialog(this.activity).show(new UpAppDialog.IReadCallBack() {
                    @Override
                    public void readNext() {
                        // Clearing this flag before the download makes later checkUpdate calls
                        // skip the network lookup.
                        VariableConfig.IS_UP_DATA = false;
                        downloadApk(homeUpApkEntity);

                    }

                    @Override
                    public void decline() {
                        // Declining only saves a preference. IS_UP_DATA stays set, so the next tap
                        // checks again.
                        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveIsUpData(false);

                    }
                });

            } else {
                ToastUtils.showShort(activity.getString(R.string.setting_update_newest_ver_tv));
            }

        } else {
            // The download needs storage: ask for it (the check runs again on the next tap).
            PermissionHelper.getInstance().jurisdictionApply(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .jurisdictionApply(Manifest.permission.WRITE_EXTERNAL_STORAGE).submit(activity);
        }
    }

    @Override
    protected MainFrgModel createModel() {
        // The model is kept in a field for checkUpdate and changeCourseLen as well as returned.
        mainFrgModel = new MainFrgModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return mainFrgModel;
    }
}
