/*
 * Declares the Retrofit endpoints for the teacher's live class screen. Each method returns an
 * RxJava Observable that sends its HTTP request once subscribed. Path methods fill the
 * {studentId}, {courseLen} or {channel} segment from their argument. QueryMap methods add every
 * map entry as a query parameter. A bare HttpResponseBean, as in getAccessToken, leaves the data
 * untyped, so the caller decides how to read it.
 */
package com.cyvevo.player.net;

import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeGetStudentImgEntity;
import com.cyvevo.been.home.HomeLiveStudentListEntity;
import com.cyvevo.been.home.HomeTeacherPPTEntity;
import com.cyvevo.been.player.HomeJoinChannelEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PlayerService {


    //开启或关闭声麦
    @POST("/org/api/v3/k12/teacher/agree/{studentId}/joinChannel")
    Observable<HttpResponseBean> agreeJoinChannel(@Path("studentId") String studentId);

    //麦上同学踢出麦
    @DELETE("/org/api/v3/k12/teacher/channel/kickOutStudent")
    Observable<HttpResponseBean> killStudent(@QueryMap Map<String, Object> map);

    //保存老师设定上课时间
    @POST("/org/api/teacher/updateCourseLen/{courseLen}")
    Observable<HttpResponseBean> courseLen(@Path("courseLen") String courseLen);

    //获取直播token
    @GET("/org/api/v3/k12/teacher/agora/access/token/{channel}")
    Observable<HttpResponseBean> getAccessToken(@Path("channel") String channel);

    //获取正在直播间学生信息
    @GET("/org/api/v3/k12/teacher/live/roomInfo")
    Observable<HttpResponseBean<List<HomeLiveStudentListEntity>>> getRoomInfo();

    /**
     * The presenter calls this right after a join succeeds. It reads only the success flag and
     * message of the response.
     */
    @GET("/org/api/v3/k12/teacher/getStreamKey")
    Observable<HttpResponseBean> getStreamKey();

    //查看学生是否有手写板
    @GET("/org/api/v3/k12/getStuRecordInfo")
    Observable<HttpResponseBean<HomeGetStudentImgEntity>> getStuRecordInfo(@QueryMap Map<String, Object> map);

    //开始上课
    @POST("/org/api/v3/k12/teacher/joinChannel")
    Observable<HttpResponseBean<HomeJoinChannelEntity>> joinChannel();

    //开始上课（答辩课）
    @POST("/org/api/v3/k12/teacher/instplusJoinChannel")
    Observable<HttpResponseBean<HomeJoinChannelEntity>> joinSenateChannel(@QueryMap Map<String, Object> map);

    //结束上课
    @DELETE("/org/api/v3/k12/teacher/leaveChannel")
    Observable<HttpResponseBean> leaveChannel();

    //获取老师ppt
    @GET("/org/api/administrator/teacherGetPPTs")
    Observable<HttpResponseBean<HomeTeacherPPTEntity>> queryCourseWare();
}
