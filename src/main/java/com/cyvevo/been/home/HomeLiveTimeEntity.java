/*
 * Holds read-only counts for the home page. Each int stays 0 when no value is filled in.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

/**
 * 首页统计：学生人数，今日与本月上课时长（分钟）
 */
public class HomeLiveTimeEntity extends BaseEntity {

    private int stuCount;
    private int todayTime;
    private int monthTime;

    public int getStuCount() { return stuCount; }
    public int getTodayTime() { return todayTime; }
    public int getMonthTime() { return monthTime; }
}
