/*
 * Contract whose View is the login activity base, with no abstract members added.
 */
package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginActContract;

public interface LoginActContract {

    abstract class View extends BaseLoginActContract.View {
    }
}
