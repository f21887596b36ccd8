/*
 * Saves the introduction text into shared preferences and submits the full profile update. The
 * text reaches the server only through submitUserInfo, which reads it back from preferences.
 */
package com.cyvevo.user.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.user.api.TeacherApi;

import base.util.json.GsonHelper;

public class UserIntroduceModel extends UserModel {

    public UserIntroduceModel(DataManager dataManager) {
        super(dataManager);
    }
    
    /**
     * Sends every profile field, not just the introduction. The body is rebuilt from the cached
     * teacher JSON plus the separately saved preference values, so saveIntroduce must run first
     * for a new text to be sent.
     */
    public void submitUserInfo(
    		LifecycleOwner provider,
    		HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        // Relies on teacher JSON cached earlier, as UserMainModel.saveTeacherData does; id, role,
        // mobile, password and the other fixed fields are taken from it unchanged.
        TeacherData data = GsonHelper.getInstance().fromJson(
        		getSharePreferenceHelper().getTeacherData(), TeacherData.class);
		params.addBodyParameter("agentId", data.getAgentId());
		// Birthday, icon, nickname, sex, intro and the sound-mode value are read from their own
		// preference entries, so edits saved by the editor screen are sent here too.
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
		// Uses the same sixteen-field body and update call as UserEditorModel.submitUserInfo, and
		// the observer is subscribed immediately.
		HttpRxObservable.getObservable(getService(TeacherApi.class).updateInfo(
				params.getBodyParams()), provider).subscribe(observer);
    }

	/**
	 * Overwrites the stored text; nothing is sent until submitUserInfo runs.
	 */
	public void saveIntroduce(String introduce) {
		getSharePreferenceHelper().saveIntroduce(introduce);
	}
}
