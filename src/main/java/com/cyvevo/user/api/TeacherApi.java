package com.cyvevo.user.api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.been.user.UpIconEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 类描述：教师基本信息
 */
public interface TeacherApi {
	// 获取教师信息
	@GET("/org/api/teacher/info")
	Observable<HttpResponseBean<TeacherData>> getTeacherInfo();
	
	// 上传头像
	@Multipart
	@POST("/org/api/teacher/upload/ico")
	Observable<UpIconEntity> uploadIcon(@Part MultipartBody.Part fileParts);
	
	// 修改教师信息
	@POST("/org/api/teacher/info/update")
	Observable<HttpResponseBean> updateInfo(@Body Map<String, Object> map);
}
