package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserFrgContract$View;

/**
 * Introduce screen contract, adding nothing to the base fragment view.
 */
public abstract class UserIntroduceFrgContract$View extends BaseUserFrgContract$View {

}
