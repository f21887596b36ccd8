/*
 * Models one record made of comment text, picture URLs, a read flag, start and end values and
 * links to an agent, a teacher and a student, as a plain bean with one getter and one setter per
 * private field. The student appears twice: studentId is a bare string, and student is a nested
 * StudentBean whose own id is a separate field. Nothing here keeps the two in step. Several
 * members are typed as Object, so their shape is whatever the parser builds from the incoming
 * JSON. Time-like values come in mixed forms: long for startAt and endAt, int for commentTime and
 * blockedAt, and strings for createdAt and the student's dates.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

import java.util.List;

/**
 * 未反馈
 */
public class HomeUnFeedbackEntity extends BaseEntity {

    /**
     * Typed as Object, so it may hold null, a string, a number or a nested structure, depending on
     * the parser. Reading it needs an instanceof check before any cast, and the same applies to
     * feedback and teacher.
     */
    private Object agent;
    private String comment;
    /**
     * Declared int while startAt and endAt are long, so a value above 2147483647 can't be stored
     * here. For example, 1600000000000 fits in endAt but not in this field.
     */
    private int commentTime;
    /**
     * Kept as the raw string received, unlike startAt and endAt. Comparing it with those two needs
     * parsing first.
     */
    private String createdAt;
    private long endAt;
    private Object feedback;
    private String id;
    private String liveId;
    /**
     * Left null rather than empty when no list was supplied, so check it before iterating.
     */
    private List<String> picUrl;
    /**
     * A missing value leaves this false, so an absent flag reads the same as false.
     */
    private boolean read;
    /**
     * startAt and endAt default to 0 when absent, and callers can't tell that apart from a real
     * zero.
     */
    private long startAt;
    /**
     * Carries its own id beside studentId. setStudent and setStudentId each change only one of
     * them.
     */
    private StudentBean student;
    private String studentId;
    private Object teacher;

    public Object getAgent() {
        return agent;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentTime() {
        return commentTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public Object getFeedback() {
        return feedback;
    }

    public String getId() {
        return id;
    }

    public String getLiveId() {
        return liveId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entity.
     */
    public List<String> getPicUrl() {
        return picUrl;
    }

    public boolean isRead() {
        return read;
    }

    public long getStartAt() {
        return startAt;
    }

    public StudentBean getStudent() {
        return student;
    }

    public String getStudentId() {
        return studentId;
    }

    public Object getTeacher() {
        return teacher;
    }

    public void setAgent(Object agent) {
        this.agent = agent;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentTime(int commentTime) {
        this.commentTime = commentTime;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setFeedback(Object feedback) {
        this.feedback = feedback;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Keeps the caller's list without copying it, so later edits to that list show up here.
     */
    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTeacher(Object teacher) {
        this.teacher = teacher;
    }

    /**
     * Nested student record. It extends BaseEntity like the outer class, so whatever BaseEntity
     * declares is inherited at both levels.
     */
    public static class StudentBean extends BaseEntity {

        private String agentId;
        private int agentInstplusType;
        private String birthday;
        /**
         * blockedAt is an int, while most other moments in this bean are strings. An absent value
         * reads as 0.
         */
        private int blockedAt;
        /**
         * bundle, license, uid, wxOpenId and wxUnionId are typed as Object. Each may arrive as
         * null or as any JSON shape, and needs a type check before use.
         */
        private Object bundle;
        /**
         * Defaults to 0 when the response omits it.
         */
        private int coins;
        private String company;
        private String createdAt;
        private String datetime;
        private String email;
        private String firstName;
        private String icon;
        /**
         * Separate from the outer studentId, and set on its own through setId.
         */
        private String id;
        private String lastActivityAt;
        private String lastClassAt;
        private String lastName;
        private Object license;
        private String mobile;
        private String modifiedAt;
        private String nickname;
        private String parentActivityAt;
        private String parentPwd;
        private String password;
        private String position;
        /**
         * A bare int with no constants defined in this class, so the meaning of each value lives
         * with the code that reads it. An absent value reads as 0.
         */
        private int role;
        /**
         * Kept as a free string, so no set of allowed values is enforced here.
         */
        private String sex;
        private Object uid;
        private String username;
        private Object wxOpenId;
        private Object wxUnionId;

        public String getAgentId() {
            return agentId;
        }

        public int getAgentInstplusType() {
            return agentInstplusType;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getBlockedAt() {
            return blockedAt;
        }

        public Object getBundle() {
            return bundle;
        }

        public int getCoins() {
            return coins;
        }

        public String getCompany() {
            return company;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getLastActivityAt() {
            return lastActivityAt;
        }

        public String getLastClassAt() {
            return lastClassAt;
        }

        public String getLastName() {
            return lastName;
        }

        public Object getLicense() {
            return license;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifiedAt() {
            return modifiedAt;
        }

        public String getNickname() {
            return nickname;
        }

        public String getParentActivityAt() {
            return parentActivityAt;
        }

        public String getParentPwd() {
            return parentPwd;
        }

        public String getPassword() {
            return password;
        }

        public String getPosition() {
            return position;
        }

        public int getRole() {
            return role;
        }

        public String getSex() {
            return sex;
        }

        public Object getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public Object getWxOpenId() {
            return wxOpenId;
        }

        public Object getWxUnionId() {
            return wxUnionId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setAgentInstplusType(int agentInstplusType) {
            this.agentInstplusType = agentInstplusType;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBlockedAt(int blockedAt) {
            this.blockedAt = blockedAt;
        }

        public void setBundle(Object bundle) {
            this.bundle = bundle;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastActivityAt(String lastActivityAt) {
            this.lastActivityAt = lastActivityAt;
        }

        public void setLastClassAt(String lastClassAt) {
            this.lastClassAt = lastClassAt;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLicense(Object license) {
            this.license = license;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifiedAt(String modifiedAt) {
            this.modifiedAt = modifiedAt;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParentActivityAt(String parentActivityAt) {
            this.parentActivityAt = parentActivityAt;
        }

        public void setParentPwd(String parentPwd) {
            this.parentPwd = parentPwd;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWxOpenId(Object wxOpenId) {
            this.wxOpenId = wxOpenId;
        }

        /**
         * Last of the setters. Like the others, it stores the argument as given, with no null or
         * format check.
         */
        public void setWxUnionId(Object wxUnionId) {
            this.wxUnionId = wxUnionId;
        }
    }
}
