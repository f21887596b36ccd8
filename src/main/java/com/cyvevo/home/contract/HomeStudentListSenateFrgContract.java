/*
 * View contract whose one addition returns the schedule id as a string.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeFrgContract;

public interface HomeStudentListSenateFrgContract {

    abstract class View extends BaseHomeFrgContract.View {

        /** 课程（排课）id */
        public abstract String getScheduleId();
    }
}
