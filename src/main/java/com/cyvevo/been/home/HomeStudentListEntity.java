/*
 * Wraps a student id with a nested record holding the student's nickname, icon, join time and last
 * lesson time; every field is read-only.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

/**
 * 我的学生：一个学生（时间为毫秒串）
 */
public class HomeStudentListEntity extends BaseEntity {

    private String studentId;
    private StudentBean student;

    public String getStudentId() { return studentId; }
    public StudentBean getStudent() { return student; }

    public static class StudentBean extends BaseEntity {
        private String id;
        private String nickname;
        private String icon;
        /**
         * Both createdAt and lastClassAt are millisecond strings: format them through
         * Long.parseLong and ConvertUtils.timeStamp2Date. With nine or more digits they also suit
         * getDayOfWeek.
         */
        private String createdAt;
        private String lastClassAt;

        public String getId() { return id; }
        public String getNickname() { return nickname; }
        public String getIcon() { return icon; }
        public String getCreatedAt() { return createdAt; }
        public String getLastClassAt() { return lastClassAt; }
    }
}
