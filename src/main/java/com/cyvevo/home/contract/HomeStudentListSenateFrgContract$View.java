package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeFrgContract$View;

public abstract class HomeStudentListSenateFrgContract$View extends BaseHomeFrgContract$View {

    /** 课程（排课）id */
    public abstract String getClassTitle();
}
