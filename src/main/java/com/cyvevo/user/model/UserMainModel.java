/*
 * Fetches the teacher profile from the server and caches it locally for the other user models to
 * read.
 */
package com.cyvevo.user.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.user.api.TeacherApi;

import base.util.json.GsonHelper;

public class UserMainModel extends UserModel {

    public UserMainModel(DataManager dataManager) {
        super(dataManager);
    }

    public void fetchTeacherData(
    		LifecycleOwner provider,
    		HttpRxObserver<HttpResponseBean<TeacherData>> observer) {
        HttpRxObservable.getObservable(getService(TeacherApi.class)
        	.getTeacherInfo(), provider).subscribe(observer);
    }

	/**
	 * Stores the whole object as JSON, which the editor and introduction models read back. It also
	 * copies the editable fields into separate entries that those screens later overwrite. Course
	 * length is saved as text, and the agent type is reset to 0.
	 */
	public void saveTeacherData(TeacherData data) {
    	getSharePreferenceHelper().saveTeacherData(
    			GsonHelper.getInstance().toJson(data));
    	getSharePreferenceHelper().saveBirthday(data.getBirthday());
    	getSharePreferenceHelper().saveIntroduce(data.getIntro());
    	getSharePreferenceHelper().saveSex(data.getSex());
    	getSharePreferenceHelper().savePhone(data.getMobile());
    	getSharePreferenceHelper().saveIcon(data.getIcon());
    	getSharePreferenceHelper().saveNickName(data.getNickname());
    	getSharePreferenceHelper().saveCourseLen(data.getCourseLen()+"");
    	getSharePreferenceHelper().saveAgentInstPlusTyp(0);
	}
}
