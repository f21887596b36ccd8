/*
 * Declares the Retrofit endpoints behind the settings screens. Every method except the version
 * check returns an RxJava Observable of the shared response wrapper. Path values go into the URL,
 * query maps become query strings, and the suggestion map is sent as the request body.
 */
package com.cyvevo.setting.api;

import com.cyvevo.been.base.HttpResponseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SettingApi {
    /**
     * 重置密码
     */
    @POST("/org/api/teacher/{pwd}/reset")
    Observable<HttpResponseBean> resetPassword(@Path("pwd") String pwd);

    /**
     * 发送短信
     */
    @GET("/org/api/sms/code")
    Observable<HttpResponseBean> sendSmsCode(@QueryMap Map<String, Object> params);


    /**
     * 更换手机号
     */
    @POST("/org/api/teacher/mobile/{mobile}/reset")
    Observable<HttpResponseBean> changeMobile(@Path("mobile") String mobile);


    /**
     * 校验验证码
     */
    @GET("/org/api/sms/verify")
    Observable<HttpResponseBean> verifySmsCode(@QueryMap Map<String, Object> params);


    /**
     * Unlike the others, this returns a plain Call of the raw body. MainFrgModel enqueues it,
     * reads the body as a string and parses that itself.
     */
    @GET("/v2/api/app/getVersion?name=teacherAM")
    Call<ResponseBody> getAppVersion();

    @POST("/org/api/teacher/v2/suggest")
    Observable<HttpResponseBean> submitSuggestion(@Body Map<String, Object> body);
    
    /**
     * 课时不同时长接口
     */
    @POST("/org/api/teacher/updateCourseLen/{courseLen}")
    Observable<HttpResponseBean> courseLen(@Path("courseLen") String len);

}
