/*
 * Abstract presenter for the evaluation list: it loads the first page by student and later pages
 * by number, marks feedback read one at a time or all at once, and opens one item for commenting.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActPresenter;

public abstract class HomeEvaluateListActPresenter extends BaseHomeActPresenter<HomeEvaluateListActContract.View> {

    protected HomeEvaluateListActPresenter(HomeEvaluateListActContract.View view) {
        super(view);
    }

    /** 一个学生的第一页评价 */
    public abstract void searchRecord(String studentId);

    /** 一条家长反馈标为已读 */
    public abstract void markRead(String feedbackId);

    /** 只看未读的反馈 */
    public abstract void showUnread();

    /** 全部标为已读 */
    public abstract void markAllRead();

    /** 打开第 index 条写评语 */
    public abstract void openEvaluate(int index);

    /** 下一页 */
    public abstract void loadMoreEvaluations(int page);
}
