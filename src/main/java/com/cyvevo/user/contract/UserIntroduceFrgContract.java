package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserFrgContract;

public interface UserIntroduceFrgContract {

    /**
     * Introduce screen contract, adding nothing to the base fragment view.
     */
    abstract class View extends BaseUserFrgContract.View {

    }
}
