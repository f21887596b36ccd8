/*
 * Lists courseware resources, each with a name, a cover image URL and a display URL, all
 * read-only.
 */
package com.cyvevo.been.home;

import java.util.List;

/**
 * 老师可用的课件
 */
public class HomeTeacherPPTEntity {

    /**
     * Stays null, not empty, when the resource list was never filled.
     */
    private List<ResourcesBean> resources;

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public static class ResourcesBean {
        private String resName;
        private String coverUrl;
        private String displayUrl;

        public String getResName() {
            return resName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDisplayUrl() {
            return displayUrl;
        }
    }
}
