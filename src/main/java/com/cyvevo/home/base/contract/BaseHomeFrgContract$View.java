package com.cyvevo.home.base.contract;

import com.cyvevo.home.base.view.BaseHomeIQBFragment;

/**
 * @描述: 在这里添加BaseHomeFrgContract$View 接口需要的公共方法
 */
public abstract class BaseHomeFrgContract$View extends BaseHomeIQBFragment {

    // 在这里添加公共方法
}
