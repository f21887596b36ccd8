/*
 * Abstract presenter for the home fragment: three loaders fetch live time, the week's records and
 * the pending evaluations, while loadWeek and showDay narrow the records to a chosen week or day.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeFrgPresenter;

import android.os.Parcelable;

import java.util.ArrayList;

public abstract class HomeMainFrgPresenter extends BaseHomeFrgPresenter<HomeMainFrgContract.View> {

    protected HomeMainFrgPresenter(HomeMainFrgContract.View view) {
        super(view);
    }

    /** 学生人数和上课时长 */
    public abstract void loadLiveTime();

    /** 本周的上课记录 */
    public abstract void loadHomeData();

    /** 待填写的课后陪练单 */
    public abstract void loadPendingEvaluations();

    /** 本地存的各周开始时间（JSON） */
    public abstract String getWeekTime();

    /** 选了一周：显示这周的上课记录 */
    public abstract void loadWeek(long start, long end, String dateStr);

    /** 选了一天（"y-M-d"）：显示那天的记录 */
    public abstract void showDay(String dateStr);

    /** 待填写的课后陪练单 */
    public abstract ArrayList<? extends Parcelable> getEvaluateList();
}
