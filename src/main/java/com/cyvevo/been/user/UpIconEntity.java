package com.cyvevo.been.user;

import com.cyvevo.been.base.BaseEntity;

/**
 * Reply of the avatar upload {s, m, d}: d is the stored picture's path.
 */
public class UpIconEntity extends BaseEntity {

    private boolean s;
    private String m;
    private String d;

    public boolean isS() { return s; }
    public String getM() { return m; }
    public String getUrl() { return d; }
}
