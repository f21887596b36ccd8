/*
 * View contract for one student's evaluation list: it takes a first page, a replacement list and
 * appended pages, and returns the list it holds and the student id.
 */
package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.home.base.contract.BaseHomeActContract;

import java.util.List;

public interface HomeEvaluateListActContract {

    abstract class View extends BaseHomeActContract.View {

        /** 第一页：填头部和列表（空时提示并关闭） */
        public abstract void showFirstPage(List<HomeEvaluateListEntity.SetBean> list);

        public abstract void showEvaluations(List<HomeEvaluateListEntity.SetBean> list);

        public abstract void appendEvaluations(List<HomeEvaluateListEntity.SetBean> list);

        public abstract List<HomeEvaluateListEntity.SetBean> getEvaluations();

        /** 学生 id */
        public abstract String getStudentId();
    }
}
