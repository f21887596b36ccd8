package com.cyvevo.login.base.contract;

import com.cyvevo.login.base.view.BaseLoginIQBActivity;

/**
 * Base for login activities, so presenters can require an activity view.
 */
public abstract class BaseLoginActContract$View extends BaseLoginIQBActivity {

}
