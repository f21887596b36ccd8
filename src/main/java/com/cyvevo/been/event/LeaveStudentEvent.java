/*
 * Exposes only the source id of the student who left; nothing here sets it.
 */
package com.cyvevo.been.event;

/**
 * 离开课堂的学生
 */
public class LeaveStudentEvent {

    private String sourceId;

    public String getSourceId() {
        return sourceId;
    }
}
