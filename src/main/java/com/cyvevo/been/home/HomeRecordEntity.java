package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

import java.util.List;

/**
 * 一节课的记录：日期（月份从 1 开始）、起止时间（毫秒）和上课的学生
 */
public class HomeRecordEntity extends BaseEntity {

    private String id;
    private int year;
    private int month;
    private int day;
    private long startAt;
    private long endAt;
    private List<SlistBean> slist;

    public String getId() { return id; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public long getStartAt() { return startAt; }
    public long getEndAt() { return endAt; }
    public List<SlistBean> getSlist() { return slist; }

    public static class SlistBean extends BaseEntity {
        private String studentId;
        private StudentBean student;

        public String getStudentId() { return studentId; }
        public StudentBean getStudent() { return student; }
    }

    public static class StudentBean extends BaseEntity {
        private String id;
        private String nickname;
        private String icon;

        public String getId() { return id; }
        public String getNickname() { return nickname; }
        public String getIcon() { return icon; }
    }
}
