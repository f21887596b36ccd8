/*
 * Holds only the abstract View type that activity contracts extend.
 */
package com.cyvevo.user.base.contract;

import com.cyvevo.user.base.view.BaseUserIQBActivity;

public interface BaseUserActContract {

    /**
     * 基类Activity
     */
    abstract class View extends BaseUserIQBActivity {
    }
}
