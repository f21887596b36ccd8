/*
 * Models the after-class evaluation list. Each entry pairs one lesson's comment, time span,
 * pictures and student with the teacher and an optional parent feedback. Only the entry type is
 * Parcelable, so single entries can be put into Intents or Bundles. An entry writes itself as one
 * Gson JSON string and reads that string back, which also carries its nested student, teacher and
 * feedback objects.
 */
package com.cyvevo.been.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvevo.been.base.BaseEntity;
import com.google.gson.Gson;

import java.util.List;

/**
 * 课后评价列表：每条是一个学生的一节课（老师的评语、家长的反馈）
 */
public class HomeEvaluateListEntity extends BaseEntity {

    private List<SetBean> set;

    public List<SetBean> getSet() { return set; }

    /**
     * 一节课的评价；Parcel 中以 JSON 传递
     */
    public static class SetBean extends BaseEntity implements Parcelable {
        private String comment;
        private long startAt;
        private long endAt;
        private String liveId;
        private List<String> picUrl;
        private String studentId;
        private StudentBean student;
        private TeacherBean teacher;
        private FeedbackBean feedback;

        public String getComment() { return comment; }
        public long getStartAt() { return startAt; }
        public long getEndAt() { return endAt; }
        public String getLiveId() { return liveId; }
        public List<String> getPicUrl() { return picUrl; }
        public String getStudentId() { return studentId; }
        public StudentBean getStudent() { return student; }
        public TeacherBean getTeacher() { return teacher; }
        public FeedbackBean getFeedback() { return feedback; }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole object, nested beans and any fields inherited from BaseEntity included,
            // becomes one JSON string, so the nested types need not be Parcelable. Transient and
            // static fields are left out, and flags are ignored.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<SetBean> CREATOR = new Creator<SetBean>() {
            @Override
            public SetBean createFromParcel(Parcel in) {
                // This must read exactly the one string that writeToParcel wrote, or any later
                // data in the parcel shifts. A null string makes Gson return null instead of an
                // entry.
                return new Gson().fromJson(in.readString(), SetBean.class);
            }

            @Override
            public SetBean[] newArray(int size) {
                // Only allocates an empty array; Parcelable lists and arrays use it when they
                // unparcel several entries.
                return new SetBean[size];
            }
        };
    }

    public static class StudentBean extends BaseEntity {
        private String id;
        private String nickname;
        private String icon;

        public String getId() { return id; }
        public String getNickname() { return nickname; }
        public String getIcon() { return icon; }
    }

    public static class TeacherBean extends BaseEntity {
        private String id;
        private String nickname;

        public String getId() { return id; }
        public String getNickname() { return nickname; }
    }

    /**
     * 家长的反馈；read 为 1 时已读
     */
    public static class FeedbackBean extends BaseEntity {
        private String id;
        private String feedback;
        private long createdAt;
        private int read;

        public String getId() { return id; }
        public String getFeedback() { return feedback; }
        public long getCreatedAt() { return createdAt; }
        public int getRead() { return read; }
    }
}
