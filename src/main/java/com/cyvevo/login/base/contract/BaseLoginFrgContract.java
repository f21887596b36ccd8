/*
 * Declares the login fragment view base, adding nothing to BaseLoginIQBFragment.
 */
package com.cyvevo.login.base.contract;

import com.cyvevo.login.base.view.BaseLoginIQBFragment;

public interface BaseLoginFrgContract {

    abstract class View extends BaseLoginIQBFragment {

    }
}
