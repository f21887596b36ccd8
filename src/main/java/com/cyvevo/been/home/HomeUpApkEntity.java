/*
 * Mirrors the version-check response, keeping its short keys as field names. The nested DBean
 * carries the version string and the url, all read-only.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

/**
 * 版本检查的整个应答 {s, m, d:{version, url}}
 */
public class HomeUpApkEntity extends BaseEntity {

    private boolean s;
    private String m;
    private DBean d;

    public boolean isS() { return s; }
    public String getM() { return m; }
    public DBean getD() { return d; }

    public static class DBean extends BaseEntity {
        private String version;
        private String url;

        public String getVersion() { return version; }
        public String getUrl() { return url; }
    }
}
