package com.cyvevo.api.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.cyvevo.api.permission.hal.PermissionHelper;
import com.cyvevo.constants.AppConfig;

import java.io.File;

/**
 * The system's camera and picture picker, answered in the activity's onActivityResult:
 * 17 = picked picture (data.getData()), 18 = photo taken into getUri().
 */
public final class OpenSystemIntent {

    public static final int REQUEST_USE_PHOTO = 17;
    public static final int REQUEST_TAKE_PHOTO = 18;

    private static Uri uri;

    private OpenSystemIntent() {
    }

    /**
     * Opens the camera (asks for the camera permission first if needed); the photo goes to a new file in IQB_CLASS_TEACHER, shared through the FileProvider.
     */
    public static void takePhoto(Activity activity) {
        // the app declares CAMERA, so the camera app may only be asked once it is granted
        if (!PermissionHelper.getInstance().jurisdictionDetection(activity, Manifest.permission.CAMERA)) {
            PermissionHelper.getInstance().jurisdictionApply(Manifest.permission.CAMERA).submit(activity);
            return;
        }
        File file = new File(activity.getExternalFilesDir(AppConfig.FILE_CAMERA_CACHE), "IMG_" + System.currentTimeMillis() + ".jpg");
        uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * Opens the picture picker.
     */
    public static void usePhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_USE_PHOTO);
    }

    /**
     * Where the last takePhoto asked the camera to write.
     */
    public static Uri getUri() {
        return uri;
    }
}
