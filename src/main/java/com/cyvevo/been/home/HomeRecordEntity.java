/*
 * Holds one lesson record with its calendar date, start and end times and the list of attending
 * students, all read-only.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

import java.util.List;

/**
 * 一节课的记录：日期（月份从 1 开始）、起止时间（毫秒）和上课的学生
 */
public class HomeRecordEntity extends BaseEntity {

    private String id;
    private int year;
    /**
     * Month counts from 1, unlike Calendar.MONTH, so subtract 1 before setting it on a Calendar;
     * for example, 3 becomes Calendar.MARCH.
     */
    private int month;
    private int day;
    private long startAt;
    private long endAt;
    private List<HomeStudentListEntity> slist;

    public String getId() { return id; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public long getStartAt() { return startAt; }
    public long getEndAt() { return endAt; }
    public List<HomeStudentListEntity> getSlist() { return slist; }
}
