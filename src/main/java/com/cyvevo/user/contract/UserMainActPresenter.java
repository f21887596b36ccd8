/*
 * Presenter contract for the user main activity; it declares no actions beyond those of
 * ActContractPresenter.
 */
package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.ActContractPresenter;

public abstract class UserMainActPresenter extends ActContractPresenter<UserMainActContract.View> {

    protected UserMainActPresenter(UserMainActContract.View view) {
		super(view);
	}
}
