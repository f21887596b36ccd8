/*
 * Presenter contract for the user main fragment, whose one action loads the teacher's data; bound
 * to UserMainFrgPresenterImpl.
 */
package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.FrgContractPresenter;

public abstract class UserMainFrgPresenter extends FrgContractPresenter<UserMainFrgContract.View> {

    protected UserMainFrgPresenter(UserMainFrgContract.View view) {
		super(view);
	}

	public abstract void loadTeacherData();
}
