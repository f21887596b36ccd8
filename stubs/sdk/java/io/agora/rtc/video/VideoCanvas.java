package io.agora.rtc.video;

import android.view.View;

/**
 * STAND-IN for Agora RTC SDK 3.x's VideoCanvas: the view a user's video is rendered into.
 * Render modes: 1 hidden (crop), 2 fit; mirror modes: 0 auto, 1 mirrored, 2 not mirrored.
 */
public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;
    public int mirrorMode;

    public VideoCanvas(View view, int renderMode, int uid) {
        this(view, renderMode, uid, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
        this.mirrorMode = mirrorMode;
    }
}
