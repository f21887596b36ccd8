/*
 * Models a three-level home list of class cards. The outer entity holds ListBean groups, and each
 * group carries a first schedule time, a list of schedules and a list of bundles. A bundle nests
 * one StudentBean, and a schedule nests a list of StudentListBean rows. Every type is a mutable
 * holder: setters store the given reference or value, getters return it unchanged, and no method
 * validates, copies or computes anything. Unset object fields stay null, int fields 0 and boolean
 * fields false, so readers must null-check each level before walking down.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

import java.util.List;

/**
 * Serializable through BaseEntity; its only state is the group list, which stays null until
 * setList is called.
 */
public class HomeClassListCardEntity extends BaseEntity {

    /**
     * Groups are kept in the order they were stored; the list may be null or empty, and callers
     * iterating it must handle both cases.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so changes made to the returned list change this
     * entity's state.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits by the caller show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One group of the home list. Unlike the outer class it does not extend BaseEntity, so it is
     * not Serializable.
     */
    public static class ListBean {
        /**
         * Kept as raw text with no parsing or format check, so any comparison or ordering by time
         * is left to the caller.
         */
        private String firstScheduleTime;
        /**
         * Nothing here ties firstScheduleTime to any entry of this list; the two are set
         * independently.
         */
        private List<ScheduleListBean> scheduleList;

        /**
         * Held separately from scheduleList, with no link enforced between the two lists or their
         * sizes.
         */
        private List<BundlesBean> bundles;

        /**
         * Returns the stored list reference, or null if setBundles was never called.
         */
        public List<BundlesBean> getBundles() {
            return bundles;
        }

        /**
         * Stores the reference as given; passing null clears the bundles.
         */
        public void setBundles(List<BundlesBean> bundles) {
            this.bundles = bundles;
        }

        public String getFirstScheduleTime() {
            return firstScheduleTime;
        }

        public void setFirstScheduleTime(String firstScheduleTime) {
            this.firstScheduleTime = firstScheduleTime;
        }

        /**
         * Returns the live list, so callers that add or remove schedules through it change this
         * group directly.
         */
        public List<ScheduleListBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleListBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * One bundle entry joining a teacherId and a studentId with stream, online and feedback
         * fields. It does not extend BaseEntity, so it is not Serializable.
         */
        public static class BundlesBean {

            private String id;
            private String createdAt;
            /**
             * Reads 0 both when never set and when set to 0, so a missing value cannot be told
             * apart from zero.
             */
            private int number;
            private String streamKey;
            /**
             * Typed Object, so whatever value is assigned is kept as is; callers must check its
             * runtime type before casting.
             */
            private Object stuAgoraUid;
            private Object liveId;
            private String teacherId;
            private String studentId;
            /**
             * Like stuAgoraUid, typed Object and stored unchecked; a value of any type can be
             * stored here.
             */
            private Object teaAgoraUid;
            /**
             * Object rather than a typed bean, so no teacher fields can be read from it without a
             * cast.
             */
            private Object teacher;
            private String classIcon;
            private String lastClassAt;
            /**
             * false both when unset and when set to false.
             */
            private boolean unreadFeedback;
            /**
             * An int rather than a boolean; no code here limits its range, so any int value is
             * stored.
             */
            private int online;
            private boolean status;
            private boolean mine;
            /**
             * Nested student record; null until setStudent is called, so check it before reading
             * student fields.
             */
            private StudentBean student;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getStreamKey() {
                return streamKey;
            }

            public void setStreamKey(String streamKey) {
                this.streamKey = streamKey;
            }

            /**
             * Returns the same Object that was stored, with no conversion to a number or string.
             */
            public Object getStuAgoraUid() {
                return stuAgoraUid;
            }

            public void setStuAgoraUid(Object stuAgoraUid) {
                this.stuAgoraUid = stuAgoraUid;
            }

            public Object getLiveId() {
                return liveId;
            }

            public void setLiveId(Object liveId) {
                this.liveId = liveId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public Object getTeaAgoraUid() {
                return teaAgoraUid;
            }

            public void setTeaAgoraUid(Object teaAgoraUid) {
                this.teaAgoraUid = teaAgoraUid;
            }

            public Object getTeacher() {
                return teacher;
            }

            public void setTeacher(Object teacher) {
                this.teacher = teacher;
            }

            public String getClassIcon() {
                return classIcon;
            }

            public void setClassIcon(String classIcon) {
                this.classIcon = classIcon;
            }

            public String getLastClassAt() {
                return lastClassAt;
            }

            public void setLastClassAt(String lastClassAt) {
                this.lastClassAt = lastClassAt;
            }

            public boolean isUnreadFeedback() {
                return unreadFeedback;
            }

            public void setUnreadFeedback(boolean unreadFeedback) {
                this.unreadFeedback = unreadFeedback;
            }

            /**
             * Returns the raw int; any meaning of particular values is left to the caller.
             */
            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public boolean isMine() {
                return mine;
            }

            public void setMine(boolean mine) {
                this.mine = mine;
            }

            /**
             * Returns the nested StudentBean itself, so edits to it change this bundle's student.
             */
            public StudentBean getStudent() {
                return student;
            }

            public void setStudent(StudentBean student) {
                this.student = student;
            }

            /**
             * Full student account record nested in a bundle, with plain fields and no validation.
             * It does not extend BaseEntity, so it is not Serializable.
             */
            public static class StudentBean {

                private String id;
                private String username;
                private String password;
                /**
                 * An int whose allowed values are not checked here; it reads 0 when unset.
                 */
                private int role;
                private String nickname;
                private String icon;
                private String email;
                private String sex;
                private String mobile;
                /**
                 * Stored as raw text with no parsing, like datetime and the String fields ending
                 * in At.
                 */
                private String birthday;
                private String company;
                private String position;
                private String datetime;
                private String lastClassAt;
                private String lastActivityAt;
                /**
                 * An int while the other fields ending in At are Strings; it reads 0 when unset.
                 */
                private int blockedAt;
                private String modifiedAt;
                private String firstName;
                private String lastName;
                /**
                 * wxOpenId and wxUnionId are typed Object and stored as given, so callers must
                 * check their type before use.
                 */
                private Object wxOpenId;
                private Object wxUnionId;
                private String agentId;
                /**
                 * An int that reads 0 when unset; no range is enforced.
                 */
                private int agentInstplusType;
                private String parentActivityAt;
                private Object parentPwd;
                private Object uid;
                /**
                 * Any int is accepted, including negative values; this class does no arithmetic on
                 * it.
                 */
                private int coins;
                private Object license;
                /**
                 * Typed Object, unlike the typed BundlesBean that encloses this student, so a cast
                 * is needed to read it.
                 */
                private Object bundle;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getPassword() {
                    return password;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }

                public String getLastClassAt() {
                    return lastClassAt;
                }

                public void setLastClassAt(String lastClassAt) {
                    this.lastClassAt = lastClassAt;
                }

                public String getLastActivityAt() {
                    return lastActivityAt;
                }

                public void setLastActivityAt(String lastActivityAt) {
                    this.lastActivityAt = lastActivityAt;
                }

                /**
                 * Returns the int as stored, 0 if never set.
                 */
                public int getBlockedAt() {
                    return blockedAt;
                }

                public void setBlockedAt(int blockedAt) {
                    this.blockedAt = blockedAt;
                }

                public String getModifiedAt() {
                    return modifiedAt;
                }

                public void setModifiedAt(String modifiedAt) {
                    this.modifiedAt = modifiedAt;
                }

                public String getFirstName() {
                    return firstName;
                }

                public void setFirstName(String firstName) {
                    this.firstName = firstName;
                }

                public String getLastName() {
                    return lastName;
                }

                public void setLastName(String lastName) {
                    this.lastName = lastName;
                }

                public Object getWxOpenId() {
                    return wxOpenId;
                }

                public void setWxOpenId(Object wxOpenId) {
                    this.wxOpenId = wxOpenId;
                }

                public Object getWxUnionId() {
                    return wxUnionId;
                }

                public void setWxUnionId(Object wxUnionId) {
                    this.wxUnionId = wxUnionId;
                }

                public String getAgentId() {
                    return agentId;
                }

                public void setAgentId(String agentId) {
                    this.agentId = agentId;
                }

                public int getAgentInstplusType() {
                    return agentInstplusType;
                }

                public void setAgentInstplusType(int agentInstplusType) {
                    this.agentInstplusType = agentInstplusType;
                }

                public String getParentActivityAt() {
                    return parentActivityAt;
                }

                public void setParentActivityAt(String parentActivityAt) {
                    this.parentActivityAt = parentActivityAt;
                }

                public Object getParentPwd() {
                    return parentPwd;
                }

                public void setParentPwd(Object parentPwd) {
                    this.parentPwd = parentPwd;
                }

                public Object getUid() {
                    return uid;
                }

                public void setUid(Object uid) {
                    this.uid = uid;
                }

                public int getCoins() {
                    return coins;
                }

                public void setCoins(int coins) {
                    this.coins = coins;
                }

                public Object getLicense() {
                    return license;
                }

                public void setLicense(Object license) {
                    this.license = license;
                }

                /**
                 * Returns the raw Object; it is not tied to the enclosing BundlesBean instance.
                 */
                public Object getBundle() {
                    return bundle;
                }

                public void setBundle(Object bundle) {
                    this.bundle = bundle;
                }
            }
        }

        /**
         * One scheduled course in a group. It extends BaseEntity, so unlike ListBean and
         * BundlesBean it is Serializable.
         */
        public static class ScheduleListBean extends BaseEntity {
            private String id;
            private String teacherId;
            private String teacherNickname;
            private String teacherIcon;
            private String teacherMobile;
            /**
             * Raw text with no parsing or format check.
             */
            private String scheduleTime;
            private String courseName;
            private String createdAt;
            /**
             * A String whose accepted values are not checked here.
             */
            private String repeatFlag;
            /**
             * An int that reads 0 when unset; no range is enforced.
             */
            private int coursePeriod;
            /**
             * Stored independently of studentList, and nothing keeps it equal to
             * studentList.size(); for example, 3 with a two-element list is accepted as is.
             */
            private int studentNum;
            /**
             * Per-student rows for this schedule; null until setStudentList is called.
             */
            private List<StudentListBean> studentList;

            public String getId() {
                return id;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCoursePeriod() {
                return coursePeriod;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getRepeatFlag() {
                return repeatFlag;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }

            public String getTeacherMobile() {
                return teacherMobile;
            }

            public int getStudentNum() {
                return studentNum;
            }

            /**
             * Returns the live list, so adding rows through it does not update studentNum.
             */
            public List<StudentListBean> getStudentList() {
                return studentList;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getTeacherIcon() {
                return teacherIcon;
            }

            public String getTeacherNickname() {
                return teacherNickname;
            }

            public void setTeacherNickname(String teacherNickname) {
                this.teacherNickname = teacherNickname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTeacherIcon(String teacherIcon) {
                this.teacherIcon = teacherIcon;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCoursePeriod(int coursePeriod) {
                this.coursePeriod = coursePeriod;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setRepeatFlag(String repeatFlag) {
                this.repeatFlag = repeatFlag;
            }

            public void setScheduleTime(String scheduleTime) {
                this.scheduleTime = scheduleTime;
            }

            /**
             * Sets the count alone; studentList is left untouched.
             */
            public void setStudentNum(int studentNum) {
                this.studentNum = studentNum;
            }

            /**
             * Keeps the caller's reference without copying, and does not recompute studentNum.
             */
            public void setStudentList(List<StudentListBean> studentList) {
                this.studentList = studentList;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherMobile(String teacherMobile) {
                this.teacherMobile = teacherMobile;
            }

            /**
             * One enrolled student row in a schedule; Serializable through BaseEntity.
             */
            public static class StudentListBean extends BaseEntity {

                private String id;
                private String studentId;
                private String studentNickname;
                private String studentIcon;
                /**
                 * purchaseLesson and remainLesson are independent ints. Nothing here keeps
                 * remainLesson at or below purchaseLesson, or at or above zero.
                 */
                private int purchaseLesson;
                private int remainLesson;
                /**
                 * joinedAt and lastCourseTime are typed Object, while the schedule's own time
                 * fields are Strings, so a cast is needed to read them.
                 */
                private Object joinedAt;
                private Object lastCourseTime;
                /**
                 * Typed Object here, whereas BundlesBean types its student as StudentBean.
                 */
                private Object student;
                /**
                 * Typed Object, whereas BundlesBean.online is an int, so the two cannot be
                 * compared directly without a cast.
                 */
                private Object onLine;
                private boolean unreadFeedback;

                public String getStudentId() {
                    return studentId;
                }

                public String getId() {
                    return id;
                }

                public Object getJoinedAt() {
                    return joinedAt;
                }

                /**
                 * Returns the raw Object; it is null when never set.
                 */
                public Object getOnLine() {
                    return onLine;
                }

                public int getPurchaseLesson() {
                    return purchaseLesson;
                }

                public Object getLastCourseTime() {
                    return lastCourseTime;
                }

                public Object getStudent() {
                    return student;
                }

                public String getStudentIcon() {
                    return studentIcon;
                }

                /**
                 * Returns the stored int, 0 if never set, and never derives it from
                 * purchaseLesson.
                 */
                public int getRemainLesson() {
                    return remainLesson;
                }

                public String getStudentNickname() {
                    return studentNickname;
                }

                public boolean isUnreadFeedback() {
                    return unreadFeedback;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setJoinedAt(Object joinedAt) {
                    this.joinedAt = joinedAt;
                }

                public void setOnLine(Object onLine) {
                    this.onLine = onLine;
                }

                public void setPurchaseLesson(int purchaseLesson) {
                    this.purchaseLesson = purchaseLesson;
                }

                public void setLastCourseTime(Object lastCourseTime) {
                    this.lastCourseTime = lastCourseTime;
                }

                public void setStudent(Object student) {
                    this.student = student;
                }

                public void setStudentIcon(String studentIcon) {
                    this.studentIcon = studentIcon;
                }

                /**
                 * Accepts any int, including negative values or one above purchaseLesson.
                 */
                public void setRemainLesson(int remainLesson) {
                    this.remainLesson = remainLesson;
                }

                public void setStudentId(String studentId) {
                    this.studentId = studentId;
                }

                public void setStudentNickname(String studentNickname) {
                    this.studentNickname = studentNickname;
                }

                /**
                 * Sets the flag for this row only; the enclosing schedule keeps no matching flag.
                 */
                public void setUnreadFeedback(boolean unreadFeedback) {
                    this.unreadFeedback = unreadFeedback;
                }
            }
        }

    }

}
