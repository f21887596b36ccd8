package com.cyvevo.api.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Square crop of a picture with uCrop; the result comes back to the activity's onActivityResult.
 */
public final class UCropUtils {

    private static final UCropUtils INSTANCE = new UCropUtils();

    private UCropUtils() {
    }

    public static UCropUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the crop screen on source; the cropped picture goes to a new jpg in the cache.
     */
    public void init(Activity activity, Uri source) {
        Uri target = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(source, target).withAspectRatio(1, 1).withMaxResultSize(400, 400).start(activity);
    }

    /**
     * Hands a crop result to callBack; other request codes are not the crop's and are ignored.
     */
    public void switchUCropCode(int requestCode, int resultCode, Intent data, UCropCallBack callBack) {
        if (requestCode != UCrop.REQUEST_CROP || data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            callBack.requestCrop(UCrop.getOutput(data));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            callBack.resultError(UCrop.getError(data));
        }
    }

    public interface UCropCallBack {
        void requestCrop(Uri resultUri);

        void resultError(Throwable throwable);
    }
}
