/*
 * Fragment counterpart: the nested View extends BaseHomeIQBFragment, and the fragment contracts
 * here extend that View.
 */
package com.cyvevo.home.base.contract;

import com.cyvevo.home.base.view.BaseHomeIQBFragment;

public interface BaseHomeFrgContract {

    /**
     * @描述: 在这里添加BaseHomeFrgContract.View 接口需要的公共方法
     */
    abstract class View extends BaseHomeIQBFragment {

        // 在这里添加公共方法
    }
}
