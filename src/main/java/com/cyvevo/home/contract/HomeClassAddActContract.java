/*
 * Contract whose View adds nothing to the shared activity View.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActContract;

public interface HomeClassAddActContract {

    abstract class View extends BaseHomeActContract.View {
    }
}
