package com.cyvevo.been.event;

/**
 * 老师离开课堂
 */
public class TeacherOffLine {
}
