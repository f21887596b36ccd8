/*
 * Holds a student asking to join. Name and Agora id have only getters, so they are filled from
 * outside; the student id alone has a setter.
 */
package com.cyvevo.been.event;

/**
 * 申请进入课堂的学生
 */
public class JoinClassStudentEvent {

    private String StudentName;
    private String AgoraId;
    private String studentId;

    public String getStudentName() {
        return StudentName;
    }

    public String getAgoraId() {
        return AgoraId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
