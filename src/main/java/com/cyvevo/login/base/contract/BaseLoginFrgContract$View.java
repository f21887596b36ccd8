package com.cyvevo.login.base.contract;

import com.cyvevo.login.base.view.BaseLoginIQBFragment;

/**
 * Base for login fragments, so presenters can require a fragment view.
 */
public abstract class BaseLoginFrgContract$View extends BaseLoginIQBFragment {

}
