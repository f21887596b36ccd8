package com.cyvevo.user.base.contract;

import com.cyvevo.user.base.view.BaseUserIQBActivity;

/**
 * 基类Activity
 */
public abstract class BaseUserActContract$View extends BaseUserIQBActivity {
}
