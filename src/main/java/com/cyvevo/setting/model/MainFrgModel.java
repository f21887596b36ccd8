/*
 * Data access for the main settings fragment: a version lookup whose parsed result is handed to
 * MainFrgPresenter, and a course-length update. The version call is enqueued on the service from
 * RestApi and reports through a Retrofit callback. The course-length call goes through the
 * DataManager service and HttpRxObservable, like the other models.
 */
package com.cyvevo.setting.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.RestApi;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeUpApkEntity;
import com.cyvevo.setting.api.SettingApi;
import com.cyvevo.setting.presenter.impl.MainFrgPresenter;

import java.io.IOException;

import base.util.json.GsonHelper;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFrgModel extends SettingModel {

    public MainFrgModel(DataManager dataManager) {
        super(dataManager);
    }

    public void checkUpdate(MainFrgPresenter presenter) {
        RestApi.getInstance().create(SettingApi.class).getAppVersion().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() == null) {
                    return; // not 2xx: no version to compare
                }
                try {
                    // The OkHttp body is a one-shot stream, so it is read once here. An
                    // IOException while reading is printed and the presenter is not called.
                    HomeUpApkEntity homeUpApkEntity = GsonHelper.getInstance().fromJson(response.body().string(), HomeUpApkEntity.class);
                    presenter.checkAppUpdate(homeUpApkEntity);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // Network failures are ignored, so the presenter gets no result and the user sees
            // nothing.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    
    /**
     * 更换时长
     */
    public void updateCourseLen(String len, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        // The len string becomes the URL path segment; for example, "45" is sent for a 45-minute
        // course.
        HttpRxObservable.getObservable(this.<SettingApi>getService(SettingApi.class).courseLen(len), lifecycleOwner)
                .subscribe(observer);
    }
}
