/*
 * Writes a bitmap as a PNG into the app's pictures folder, or into internal files when that folder
 * is unavailable. It then reports the saved file's Uri through SaveCallBack. A failure shows a
 * toast and skips the callback.
 */
package com.cyvevo.api.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.cyvevo.api.base.app.ApiApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存到应用的图片目录
 */
public final class ImgUtils {

    private ImgUtils() {
    }

    public interface SaveCallBack {
        void saved(Uri uri);
    }

    /**
     * 保存为 name.png；成功后回调文件的 Uri，失败时提示
     */
    public static void saveBitmap(Bitmap bitmap, String name, SaveCallBack callBack) {
        if (bitmap == null) {
            ToastUtils.showShort("图片还未生成");
            return;
        }
        File dir = ApiApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available.
        if (dir == null) dir = ApiApplication.getApp().getFilesDir();
        File file = new File(dir, name + ".png");
        // An existing file with the same name is overwritten, and try-with-resources closes the
        // stream even when writing fails.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // The callback is optional, so null just skips the notification after a successful save.
        if (callBack != null) callBack.saved(Uri.fromFile(file));
    }
}
