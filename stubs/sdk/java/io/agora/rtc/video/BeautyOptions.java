package io.agora.rtc.video;

/**
 * STAND-IN for Agora RTC SDK 3.x's BeautyOptions (contrast level 0-2; lightening, smoothness and
 * redness 0.0-1.0). The stand-in keeps the values; it does not process video.
 */
public class BeautyOptions {
    public int lighteningContrastLevel;
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;

    public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness) {
        this.lighteningContrastLevel = contrastLevel;
        this.lighteningLevel = lightening;
        this.smoothnessLevel = smoothness;
        this.rednessLevel = redness;
    }
}
