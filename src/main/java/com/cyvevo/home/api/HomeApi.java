package com.cyvevo.home.api;

import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.been.home.HomeClassSenateListEntity;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.been.home.HomeLiveTimeEntity;
import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.been.home.HomeRecordEntity;
import com.cyvevo.been.home.HomeStudentListEntity;
import com.cyvevo.been.home.HomeTimetableWeekEntity;
import com.cyvevo.been.user.TeacherData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 首页的接口（时间都是毫秒）
 */
public interface HomeApi {

    /** 教师资料 */
    @GET("/org/api/teacher/info")
    Observable<HttpResponseBean<TeacherData>> getTeacherInfo();

    /** 最新版本（整个应答 {s, m, d:{version, url}}） */
    @GET("/v2/api/app/getVersion?name=teacherAM")
    Call<ResponseBody> checkUpdate();

    /** 各学年每周周一 0 点 */
    @GET("/org/api/v3/k12/teacher/weekMap")
    Observable<HttpResponseBean<HomeTimetableWeekEntity>> getTimetableWeek();

    /** 教室号和密码 */
    @GET("/org/api/v3/k12/teacher/room")
    Observable<HttpResponseBean<HomeClassQAEntity>> getClassQa();

    /** 学生人数，今日与本月上课时长 */
    @GET("/org/api/v3/k12/teacher/live/time")
    Observable<HttpResponseBean<HomeLiveTimeEntity>> getLiveTime();

    /** start 到 end 之间的上课记录 */
    @GET("/org/api/v3/k12/teacher/live/records")
    Observable<HttpResponseBean<List<HomeRecordEntity>>> getLiveRecords(@QueryMap Map<String, Object> query);

    /** 还没写评语的课 */
    @GET("/org/api/v3/k12/teacher/comment/unfilled")
    Observable<HttpResponseBean<List<HomeEvaluateListEntity.SetBean>>> getEvaluateSetList();

    /** 写一节课的评语：comment, liveRecordId, studentId */
    @POST("/org/api/v3/k12/teacher/comment")
    Observable<HttpResponseBean> submitComment(@Body Map<String, Object> body);

    /** 一个学生的评价：studentId, teacherId */
    @GET("/org/api/v3/k12/teacher/comments/{page}/{size}")
    Observable<HttpResponseBean<HomeEvaluateListEntity>> getEvaluateList(@Path("page") int page, @Path("size") int size, @QueryMap Map<String, Object> query);

    /** 一个学生的家长反馈全部标为已读：studentId, teacherId */
    @PUT("/org/api/v3/k12/teacher/feedback/read")
    Observable<HttpResponseBean> markAllFeedbackRead(@QueryMap Map<String, Object> query);

    /** 一条家长反馈标为已读 */
    @PUT("/org/api/v3/k12/teacher/feedback/{id}/read")
    Observable<HttpResponseBean> markFeedbackRead(@Path("id") String id);

    /** 我的学生 */
    @GET("/org/api/v3/k12/teacher/students")
    Observable<HttpResponseBean<List<HomeStudentListEntity>>> getStudentList();

    /** 删除学生：ids */
    @DELETE("/org/api/v3/k12/teacher/students")
    Observable<HttpResponseBean> deleteStudents(@QueryMap Map<String, Object> query);

    /** 班卡（机构） */
    @GET("/org/api/v3/k12/teacher/classCards")
    Observable<HttpResponseBean<HomeClassListCardEntity>> getClassCard();

    /** time 所在月的课程 */
    @GET("/org/api/v3/k12/teacher/schedule")
    Observable<HttpResponseBean<HomeClassListEntity>> getClassList(@QueryMap Map<String, Object> query);

    /** start 到 end 之间的小班课（机构） */
    @GET("/org/api/v3/k12/teacher/instplus/schedule")
    Observable<HttpResponseBean<HomeClassSenateListEntity>> getSenateList(@Query("start") long start, @Query("end") long end);

    /** start 到 end 之间的大班课（机构） */
    @GET("/org/api/v3/k12/teacher/instplus/bigClass")
    Observable<HttpResponseBean<HomeClassSenateListEntity>> getBigClassList(@Query("start") long start, @Query("end") long end);

    /** 消息列表：v3 */
    @GET("/org/api/v3/k12/messages/{page}")
    Observable<HttpResponseBean<List<HomeMsgEntity>>> getMessageList(@Path("page") String page, @QueryMap Map<String, Object> query);

    /** 读一条消息（标为已读）：v3, contentType, id */
    @POST("/org/api/v3/k12/message/read")
    Observable<HttpResponseBean> markMessageRead(@Body Map<String, Object> body);

    /** 多条消息标为已读：[{contentType, id, v3}] */
    @POST("/org/api/v3/k12/messages/read")
    Observable<HttpResponseBean> markMessagesRead(@Body RequestBody body);
}
