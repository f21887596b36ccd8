/*
 * Declares the login activity view base, adding nothing to BaseLoginIQBActivity.
 */
package com.cyvevo.login.base.contract;

import com.cyvevo.login.base.view.BaseLoginIQBActivity;

public interface BaseLoginActContract {

    abstract class View extends BaseLoginIQBActivity {

    }
}
