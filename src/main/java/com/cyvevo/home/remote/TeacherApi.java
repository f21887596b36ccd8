/*
 * Loads the teacher's profile, weekly timetable and class Q&A through HomeApi. It also stores
 * profile fields and the week time in the preference helper inherited from HomeModel.
 * saveTeacherInfo is separate from getTeacherInfo, so the caller must pass in the fetched
 * TeacherData to cache it. checkUpdate alone bypasses HttpRxObservable: it uses a Retrofit
 * Callback on the RestApi instance and hands the parsed result to HomeMainPresenter.
 */
package com.cyvevo.home.remote;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.ResponseBody;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.RestApi;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.been.home.HomeTimetableWeekEntity;
import com.cyvevo.been.home.HomeUpApkEntity;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;
import com.cyvevo.home.presenter.HomeMainPresenter;
import com.google.gson.JsonParseException;

import java.io.IOException;

import base.util.json.GsonHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherApi extends HomeModel {

    public TeacherApi(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Stored through the preference helper; LiveRecordApi.getWeekTime reads it back with
     * getWeekTime.
     */
    public void cacheWeekTime(String time) {
        getSharePreferenceHelper().saveWeekTime(time);
    }

    public void getTeacherInfo(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<TeacherData>> observer) {
        HttpRxObservable.getObservable(getService(HomeApi.class).getTeacherInfo(), tag).subscribe(observer);
    }

    public void getTimetableWeek(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeTimetableWeekEntity>> observer) {
        HttpRxObservable.getObservable(getService(HomeApi.class).getTimetableWeek(), tag).subscribe(observer);
    }

    public void saveTeacherInfo(TeacherData teacherData) {
        // The whole object is stored first as Gson JSON, and the fields below are then stored
        // again one by one. teacherData must be non-null, because its getters are called.
        getSharePreferenceHelper().saveTeacherData(GsonHelper.getInstance().toJson(teacherData));
        getSharePreferenceHelper().saveBirthday(teacherData.getBirthday());
        getSharePreferenceHelper().saveIntroduce(teacherData.getIntro());
        getSharePreferenceHelper().saveSex(teacherData.getSex());
        getSharePreferenceHelper().savePhone(teacherData.getMobile());
        getSharePreferenceHelper().saveIcon(teacherData.getIcon());
        getSharePreferenceHelper().saveNickName(teacherData.getNickname());
        // Course length is stored as text via +"", so a value of 45 is saved as "45".
        getSharePreferenceHelper().saveCourseLen(teacherData.getCourseLen()+"");
        // The agent type value is reset to 0 on every save, whatever the fetched data holds.
        getSharePreferenceHelper().saveAgentInstPlusTyp(0);
    }

    public void getClassQa(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassQAEntity>> observer) {
        // Same request as ClassQaApi.getClassQa, issued from this class.
        HttpRxObservable.getObservable(getService(HomeApi.class).getClassQa(), tag).subscribe(observer);
    }

    public void checkUpdate(HomeMainPresenter presenter) {
        // The call is enqueued, so this method returns at once and onResponse runs later, with no
        // lifecycle owner tied to it.
        RestApi.getInstance().create(HomeApi.class).checkUpdate().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // The body is read as text and parsed with Gson into HomeUpApkEntity. A non-2xx
                    // reply (no body), a body that can't be read or isn't JSON offers no update.
                    if (response.body() != null)
                        presenter.checkAppUpdate(GsonHelper.getInstance().fromJson(response.body().string(), HomeUpApkEntity.class));
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });
    }
}
