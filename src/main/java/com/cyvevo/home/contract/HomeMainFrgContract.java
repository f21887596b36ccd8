/*
 * View contract for the home fragment: it receives the live-time summary, the pending evaluations,
 * the week label, the dates that have classes, and the records for the first day or for a chosen
 * day.
 */
package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.been.home.HomeLiveTimeEntity;
import com.cyvevo.been.home.HomeRecordEntity;
import com.cyvevo.home.base.contract.BaseHomeFrgContract;

import java.util.List;
import java.util.Set;

public interface HomeMainFrgContract {

    abstract class View extends BaseHomeFrgContract.View {

        /** 学生人数，今日与本月时长 */
        public abstract void showLiveTime(HomeLiveTimeEntity liveTime);

        /** 待填写的课后陪练单（size 为 0 时隐藏） */
        public abstract void showPendingEvaluations(int size, List<HomeEvaluateListEntity.SetBean> list);

        /** 教师资料已更新：刷新机构名称 */
        public abstract void showOrganizationName();

        /** 本周有课的日期（"y-M-d"），每天一个标签 */
        public abstract void showRecordDates(Set<String> dates);

        /** 周的文字（"第n周 MM.dd-MM.dd"）和年份 */
        public abstract void showWeek(String dateRange, String year);

        /** 一周的第一天有课的记录 */
        public abstract void showFirstDayRecords(List<HomeRecordEntity> records);

        /** 选中那天的记录 */
        public abstract void showRecords(List<HomeRecordEntity> records);
    }
}
