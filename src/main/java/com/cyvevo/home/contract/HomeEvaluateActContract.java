/*
 * View contract for writing one comment: the presenter reads the student id, live id and comment
 * text from it, and tells it the input count and which neighbour to show.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActContract;

public interface HomeEvaluateActContract {

    abstract class View extends BaseHomeActContract.View {

        /** 上一条（false）或下一条（true） */
        public abstract void showAdjacent(boolean next);

        /** 已输入的字数 */
        public abstract void showInputCount(int count);

        /** 这条记录的学生 id */
        public abstract String getStudentId();

        /** 输入的评语 */
        public abstract String getComment();

        /** 这条记录的课（live）id */
        public abstract String getLiveId();
    }
}
