package com.cyvevo.user.base.contract;

import com.cyvevo.user.base.view.BaseUserIQBFragment;

/**
 * FrgContractPresenter only accepts views of this fragment-based type.
 */
public abstract class BaseUserFrgContract$View extends BaseUserIQBFragment {
}
