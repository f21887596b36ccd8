package com.cyvevo.api.base.ui;

import com.cyvevo.api.net.rx.listener.ILoadingListener;

/**
 *  其他业务间的通用抽象类或接口声明
 **/
public interface BaseView extends ILoadingListener {

}
