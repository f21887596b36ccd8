/*
 * Models an institution timetable as a list of days. Each day holds its lessons, and each lesson
 * holds its students, each with an optional nested student record. addList merges further day
 * lists into one, and the bigClass setters let a caller mark days and lessons after loading.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构课程表：按天（"yyyy-MM-dd"）列出小班课和大班课
 */
public class HomeClassSenateListEntity extends BaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public void addList(List<ListBean> more) {
        // Creating the list lazily lets merging work on an entity whose list is absent; a null
        // argument adds nothing but still leaves a non-null list.
        if (list == null) list = new ArrayList<>();
        // Days are appended without comparing dates, so the same date coming from two responses
        // gives two entries unless the caller combines them.
        if (more != null) list.addAll(more);
    }

    public static class ListBean extends BaseEntity {
        /**
         * Held as "yyyy-MM-dd" text, the form ConvertUtils.getDayOfWeek parses when the value is
         * not a run of digits.
         */
        private String date;
        private List<ScheduleListBean> scheduleList;
        /**
         * 标记这一天来自哪个应答：5 小班课，10 大班课，15 两者都有
         */
        private int bigClass;

        public String getDate() { return date; }
        public List<ScheduleListBean> getScheduleList() { return scheduleList; }
        public int getBigClass() { return bigClass; }
        public void setBigClass(int bigClass) { this.bigClass = bigClass; }

        public static class ScheduleListBean extends BaseEntity {
            private String id;
            private String courseName;
            private int coursePeriod;
            private String scheduleTime;
            /**
             * Each lesson marks its kind as a plain boolean, unlike the day's int code. The setter
             * lets a caller overwrite it after loading.
             */
            private boolean bigClass;
            private List<StudentListBean> studentList;

            public String getId() { return id; }
            public String getCourseName() { return courseName; }
            public int getCoursePeriod() { return coursePeriod; }
            public String getScheduleTime() { return scheduleTime; }
            public boolean isBigClass() { return bigClass; }
            public void setBigClass(boolean bigClass) { this.bigClass = bigClass; }
            public List<StudentListBean> getStudentList() { return studentList; }

            public static class StudentListBean extends BaseEntity {
                private String studentId;
                private String studentIcon;
                private String studentNickname;
                /**
                 * Icon and nickname exist both directly on this object and in the nested
                 * StudentBean. This class does not choose between them, so callers must, and the
                 * nested record may be null.
                 */
                private StudentBean student;

                public String getStudentId() { return studentId; }
                public String getStudentIcon() { return studentIcon; }
                public String getStudentNickname() { return studentNickname; }
                public StudentBean getStudent() { return student; }

                public static class StudentBean extends BaseEntity {
                    private String icon;
                    private String nickname;

                    public String getIcon() { return icon; }
                    public String getNickname() { return nickname; }
                }
            }
        }
    }
}
