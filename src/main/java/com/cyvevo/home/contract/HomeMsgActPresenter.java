/*
 * Abstract presenter for messages; marking one message read takes a list position, not a message
 * id.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActPresenter;

public abstract class HomeMsgActPresenter extends BaseHomeActPresenter<HomeMsgActContract.View> {

    protected HomeMsgActPresenter(HomeMsgActContract.View view) {
        super(view);
    }

    /** 读取消息列表 */
    public abstract void loadMessages();

    /** 全部标为已读 */
    public abstract void markAllRead();

    public abstract void markMessageRead(int position);
}
