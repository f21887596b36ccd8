/*
 * Namespace interface whose nested View extends BaseHomeIQBActivity; the activity contracts extend
 * this View.
 */
package com.cyvevo.home.base.contract;

import com.cyvevo.home.base.view.BaseHomeIQBActivity;

/**
 * @描述: 在这里添加BaseHomeActView 接口需要的公共方法
 */

public interface BaseHomeActContract {

    abstract class View extends BaseHomeIQBActivity {
        // 在这添加公共方法
    }
}
