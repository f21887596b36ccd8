package com.cyvevo.user.contract;

import com.cyvevo.user.base.contract.BaseUserActContract$View;

/**
 * Main activity contract, adding nothing to the base activity view.
 */
public abstract class UserMainActContract$View extends BaseUserActContract$View {

}
