/*
 * Event object carrying a student name and an AgoraId string. The constructor sets both, and
 * either can be replaced later through its setter.
 */
package com.cyvevo.been.event;

/**
 * 举手学生
 */
public class HandUpStudentEvent {

    private String StudentName;
    private String AgoraId;

    public HandUpStudentEvent(String studentName, String agoraId) {
        StudentName = studentName;
        AgoraId = agoraId;
    }

    public String getAgoraId() {
        return AgoraId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setAgoraId(String agoraId) {
        AgoraId = agoraId;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}
