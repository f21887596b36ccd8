/*
 * View contract for messages: it shows the list, marks one row read by position and returns the
 * list it holds.
 */
package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.home.base.contract.BaseHomeActContract;

import java.util.List;

public interface HomeMsgActContract {

    abstract class View extends BaseHomeActContract.View {

        public abstract List<HomeMsgEntity> getMessages();

        public abstract void showMessages(List<HomeMsgEntity> messages);

        /** 第 position 条已读 */
        public abstract void showMessageRead(int position);
    }
}
