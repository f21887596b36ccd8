/*
 * Abstract presenter for the comment screen; showAdjacent and showInputCount share the names and
 * signatures of the View's methods, and submitComment takes no parameters.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActPresenter;

public abstract class HomeEvaluateActPresenter extends BaseHomeActPresenter<HomeEvaluateActContract.View> {

    protected HomeEvaluateActPresenter(HomeEvaluateActContract.View view) {
        super(view);
    }

    /** 上一条（false）或下一条（true） */
    public abstract void showAdjacent(boolean next);

    /** 已输入 count 个字 */
    public abstract void showInputCount(int count);

    public abstract void submitComment();
}
