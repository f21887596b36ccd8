package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserActContract;

public interface UserMainActContract {

    /**
     * Main activity contract, adding nothing to the base activity view.
     */
    abstract class View extends BaseUserActContract.View {

    }
}
