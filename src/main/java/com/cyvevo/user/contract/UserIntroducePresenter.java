/*
 * Presenter contract for the introduction screen, with one action that saves the entered
 * description; UserPresenterModule binds it to UserIntroducePresenterImpl.
 */
package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.FrgContractPresenter;

public abstract class UserIntroducePresenter extends FrgContractPresenter<UserIntroduceFrgContract.View> {

    protected UserIntroducePresenter(UserIntroduceFrgContract.View view) {
		super(view);
	}
    
    public abstract void saveIntroduce(String desc);
}
