/*
 * Exposes only a getter for the picture path list, which stays null until it is filled.
 */
package com.cyvevo.been.home;

import java.util.List;

/**
 * 学生在本节课提交的作业图片（相对路径）
 */
public class HomeGetStudentImgEntity {

    private List<String> picUrl;

    public List<String> getPicUrl() {
        return picUrl;
    }
}
