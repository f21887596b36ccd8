/*
 * View contract for the student list fragment: the presenter pushes the list in through
 * showStudents and reads one student's id, name, icon and last time back by position.
 */
package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeStudentListEntity;
import com.cyvevo.home.base.contract.BaseHomeFrgContract;

import java.util.List;

public interface HomeClassListDefaultFrgContract {

    abstract class View extends BaseHomeFrgContract.View {

        public abstract void showStudents(List<HomeStudentListEntity> students);

        public abstract String getStudentId(int position);

        public abstract String getStudentName(int position);

        public abstract String getStudentIcon(int position);

        /** 最近上课时间（毫秒串），没有时为 "0" */
        public abstract String getStudentLastTime(int position);
    }
}
