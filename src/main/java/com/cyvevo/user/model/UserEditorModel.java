/*
 * Keeps the profile editor's edits in shared preferences and sends them to the server. Save
 * methods write only locally. submitUserInfo rebuilds the whole update body from stored values, so
 * saves must come first for their values to be sent.
 */
package com.cyvevo.user.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.net.tools.RequestUtils;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.been.user.UpIconEntity;
import com.cyvevo.user.api.TeacherApi;

import base.util.json.GsonHelper;

public class UserEditorModel extends UserModel {

    public UserEditorModel(DataManager dataManager) {
        super(dataManager);
    }
    
    public void submitUserInfo(
    		LifecycleOwner provider,
    		HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        // Fields the editor cannot change, such as id, role, mobile and password, come from the
        // cached teacher JSON. Birthday, icon, nickname, sex, intro and the sound-mode value come
        // from their own preference entries.
        TeacherData data = GsonHelper.getInstance().fromJson(
        		getSharePreferenceHelper().getTeacherData(), TeacherData.class);
		params.addBodyParameter("agentId", data.getAgentId());
		params.addBodyParameter("birthday", getSharePreferenceHelper().getBirthday());
		params.addBodyParameter("blockedAt", data.getBlockedAt());
		params.addBodyParameter("createdAt", data.getCreatedAt());
		params.addBodyParameter("icon", getSharePreferenceHelper().getUserIcon());
		params.addBodyParameter("id", data.getId());
		params.addBodyParameter("lastActivityAt", data.getLastActivityAt());
		params.addBodyParameter("lastClassAt", data.getLastClassAt());
		params.addBodyParameter("mobile", data.getMobile());
		params.addBodyParameter("modifiedAt", data.getModifiedAt());
		params.addBodyParameter("nickname", getSharePreferenceHelper().getNickName());
		params.addBodyParameter("password", data.getPwd());
		params.addBodyParameter("role", data.getRole());
		params.addBodyParameter("sex", getSharePreferenceHelper().getSex());
		params.addBodyParameter("intro", getSharePreferenceHelper().getIntroduce());
		params.addBodyParameter("spltScrMode", getSharePreferenceHelper().getSoundModel());
		// Sends all sixteen fields through the update call and subscribes the observer at once;
		// HttpRxObservable also receives the lifecycle owner.
		HttpRxObservable.getObservable(getService(TeacherApi.class).updateInfo(
				params.getBodyParams()), provider).subscribe(observer);
    }

	/**
	 * Stores a fixed literal as the sex, and saveMaleSex stores the other one; submitUserInfo
	 * sends whichever was saved last.
	 */
	public void saveFemaleSex() {
		getSharePreferenceHelper().saveSex("女");
	}

	public void saveNickName(String nickName) {
		getSharePreferenceHelper().saveNickName(nickName);
	}

	public void saveIcon(String icon) {
		getSharePreferenceHelper().saveIcon(icon);
	}

	public void saveMaleSex() {
		getSharePreferenceHelper().saveSex("男");
	}

	public void saveBirthday(String date) {
		// Expects at least three dash-separated parts, otherwise the access to parts[2] throws;
		// extra parts are dropped. Example: "1990-3-7" is padded to "1990-03-07", parsed with
		// yyyy-MM-dd, and stored as the string form of that result.
		String[] parts = date.split("-");
		// Pad single-digit parts with a leading zero to match "yyyy-MM-dd"
		for (int i = 0; i < parts.length; i++) {
			if(parts[i].length() == 1) {
				parts[i] = "0" + parts[i];
			}
		}
		date = parts[0] + "-" + parts[1] + "-" + parts[2];
		getSharePreferenceHelper().saveBirthday(ConvertUtils.getStringToDate(date, "yyyy-MM-dd") + "");
	}
	
	/**
	 * Sends the file at path as a multipart part named file. This method stores nothing, so the
	 * icon sent by submitUserInfo is whatever saveIcon last stored.
	 */
	public void uploadIcon(String path, LifecycleOwner provider,
			HttpRxObserver<UpIconEntity> observer) {
		HttpRxObservable.getObservable(getService(TeacherApi.class)
			.uploadIcon(RequestUtils.getPart("file", "multipart/form-data", path)), provider).subscribe(observer);
	}
}
