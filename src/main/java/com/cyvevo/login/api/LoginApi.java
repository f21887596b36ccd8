/*
 * Declares the login module's HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Observable of HttpResponseBean. The two SMS calls send their map as query parameters and the
 * other calls send it as the request body. Only the login call carries a typed LoginEntity
 * payload.
 */
package com.cyvevo.login.api;

import io.reactivex.Observable;

import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.login.LoginEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LoginApi {

    //发送验证码
    @GET("/org/api/sms/code")
    Observable<HttpResponseBean> sendSmsCode(@QueryMap Map<String, Object> params);

    //校验验证码
    @GET("/org/api/sms/verify")
    Observable<HttpResponseBean> verifySmsCode(@QueryMap Map<String, Object> params);

    //找回密码
    @POST("/org/api/teacher/pwd/forgot")
    Observable<HttpResponseBean> forgotPassword(@Body Map<String, Object> params);

    //教师账号绑定手机号
    @POST("/org/api/teacher/activation")
    Observable<HttpResponseBean> activateAccount(@Body Map<String, Object> params);

    //密码登录
    @PATCH("/org/api/token/teacher")
    Observable<HttpResponseBean<LoginEntity>> login(@Body Map<String, Object> params);
}
