package com.cyvevo.user.base.contract;

import com.cyvevo.user.base.view.BaseUserIQBFragment;

public interface BaseUserFrgContract {

    /**
     * FrgContractPresenter only accepts views of this fragment-based type.
     */
    abstract class View extends BaseUserIQBFragment {
    }
}
