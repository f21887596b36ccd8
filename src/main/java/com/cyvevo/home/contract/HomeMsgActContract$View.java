package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.home.base.contract.BaseHomeActContract$View;

import java.util.List;

public abstract class HomeMsgActContract$View extends BaseHomeActContract$View {

    public abstract List<HomeMsgEntity> getMessages();

    public abstract void showMessages(List<HomeMsgEntity> messages);

    /** 第 position 条已读 */
    public abstract void showUnreadCount(int position);
}
