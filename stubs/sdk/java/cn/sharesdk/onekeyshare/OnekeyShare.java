package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for MobTech ShareSDK's one-key share panel (not on Maven Central; the real SDK needs a
 * MobSDK key and a WeChat app id): the members the app calls. show() "sends" the share to the chosen
 * platform: it keeps it in sent() (the share service's stand-in, for tests), logs it and tells the user.
 */
public class OnekeyShare {

    /** One share as it would reach the platform. */
    public static final class Share {
        public final String platform;
        public final String title;
        public final Bitmap image;

        Share(String platform, String title, Bitmap image) {
            this.platform = platform;
            this.title = title;
            this.image = image;
        }
    }

    private static final List<Share> SENT = new ArrayList<>();

    private String title;
    private Bitmap imageData;
    private String platform;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void show(Context context) {
        synchronized (SENT) {
            SENT.add(new Share(platform, title, imageData));
        }
        Log.i("ShareSDK", "[stand-in] share to " + platform + ": " + title);
        Toast.makeText(context, "已分享到" + platform, Toast.LENGTH_SHORT).show();
    }

    /** The shares "sent" so far, oldest first. */
    public static List<Share> sent() {
        synchronized (SENT) {
            return Collections.unmodifiableList(new ArrayList<>(SENT));
        }
    }
}
