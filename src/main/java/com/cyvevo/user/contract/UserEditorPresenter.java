/*
 * Declares the actions the profile editor view can ask of its presenter: handling activity
 * results, cropping and choosing a photo, and saving birthday, nickname and sex.
 * UserPresenterModule binds it to UserEditorPresenterImpl.
 */
package com.cyvevo.user.contract;

import android.content.Intent;
import android.net.Uri;

import com.cyvevo.user.base.contract.FrgContractPresenter;

public abstract class UserEditorPresenter extends FrgContractPresenter<UserEditorFrgContract.View> {

    protected UserEditorPresenter(UserEditorFrgContract.View view) {
		super(view);
	}

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void cropIcon(Uri uri);

	public abstract void saveBirthday(String date);

	public abstract int getSexSelection();

	public abstract void saveNickName(String nickName);

	public abstract void selectMaleSex();

	public abstract void selectFemaleSex();

	public abstract void takePhoto();

	public abstract void pickPhoto();
}
