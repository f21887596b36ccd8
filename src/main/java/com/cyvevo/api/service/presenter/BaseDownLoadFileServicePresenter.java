/*
 * Downloads the file named by the starting intent into the app's external files folder, then opens
 * the package installer on it. initConfig must run before initDownLoadFile, which reads the URL
 * and name stored there. The work runs on a new thread, and any failure, including a non-2xx
 * status, is only logged.
 */
package com.cyvevo.api.service.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cyvevo.api.base.baseservice.presenter.PresenterServiceCenter;
import com.cyvevo.api.base.baseservice.view.IBaseService;
import com.cyvevo.constants.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包到 IQB_DOWNLOAD 目录，完成后打开安装界面
 */
public class BaseDownLoadFileServicePresenter extends PresenterServiceCenter<IBaseService> implements IBaseDownLoadFileServicePresenter {

    private static final String TAG = "DownLoadFile";

    private final Context context;
    private String downloadUrl;
    private String saveName;

    public BaseDownLoadFileServicePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void initConfig(Intent intent) {
        downloadUrl = intent.getStringExtra("service.intent.download_url");
        saveName = intent.getStringExtra("service.intent.save_name");
    }

    @Override
    public void initDownLoadFile() {
        // The URL and target file are fixed before the thread starts, so a later initConfig does
        // not change a download already under way.
        final String url = downloadUrl;
        final File file = new File(context.getExternalFilesDir(AppConfig.FILE_APP_DOWNLOAD), saveName);
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                try (InputStream in = response.body().byteStream()) {
                    // REPLACE_EXISTING overwrites a file of the same name left by an earlier
                    // download.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                install(file);
            } catch (IOException e) {
                Log.w(TAG, "download failed: " + url, e);
            }
        }).start();
    }

    private void install(File apk) {
        // The file is shared through a FileProvider whose authority is the package name plus
        // ".fileprovider", which must match the declared provider. The read grant lets the
        // installer open the file, and NEW_TASK is needed to start an activity from a context that
        // is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
