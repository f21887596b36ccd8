/*
 * Holds a list of lessons, each with its id, time and the teacher's and student's nicknames. Every
 * field has only a getter.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

import java.util.List;

/**
 * 课程表：一段时间内的课（scheduleTime 为毫秒串）
 */
public class HomeClassListEntity extends BaseEntity {

    private List<ScheduleBean> schedule;

    public List<ScheduleBean> getSchedule() { return schedule; }

    public static class ScheduleBean extends BaseEntity {
        private String id;
        /**
         * Being a millisecond string, it can go straight to ConvertUtils.getDayOfWeek when it has
         * nine or more digits.
         */
        private String scheduleTime;
        private String teacherNickname;
        private String studentNickname;

        public String getId() { return id; }
        public String getScheduleTime() { return scheduleTime; }
        public String getTeacherNickname() { return teacherNickname; }
        public String getStudentNickname() { return studentNickname; }
    }
}
