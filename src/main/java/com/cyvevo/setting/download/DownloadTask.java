/*
 * Downloads one URL into a file and reports the result through DownloadCallback. On success it
 * passes the highest network speed sampled during the copy. run checks external storage, opens the
 * connection, follows a single 302 redirect by hand and passes the response to saveStream.
 * saveStream copies the body in 1024-byte reads and samples this app's traffic speed by its uid.
 * The three stream fields are shared: saveStream opens them and run's finally block closes them.
 */
package com.cyvevo.setting.download;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.utils.NetSpeedUtil;
import com.cyvevo.api.utils.SDCardUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

    private String url;
    private File targetFile;
    private DownloadCallback callback;
    /**
     * These are fields rather than locals so run's finally can close whatever saveStream opened,
     * even when it throws partway through.
     */
    private InputStream inputStream = null;//输入流
    private FileOutputStream outputStream = null;//输出流
    private BufferedInputStream bufferedInput = null;//缓冲输入流
    /**
     * Highest speed string seen so far, compared as an int with each new sample. It starts at "0"
     * and is never reset, so a reused task keeps the earlier maximum.
     */
    private String maxSpeed = "0";

    /**
     * 构造方法
     *
     * @param url      下载路径
     * @param target   要保存的文件
     * @param callback 回调接口（下载成功或者失败的回调）
     */
    public DownloadTask(String url, File target, DownloadCallback callback) {
        super();
        this.url = url;
        this.targetFile = target;
        this.callback = callback;
    }
    /** 开启一个网络连接 */
    private HttpURLConnection openConnection(String urlString) throws IOException {
        HttpURLConnection conn;
        URL url;
        url = new URL(urlString);
        conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);//设置超时
        conn.setReadTimeout(20 * 1000);
        // A range starting at byte 0 asks for the whole body, so the server may answer 206 instead
        // of 200; run accepts either code.
        conn.setRequestProperty("Range", "bytes=" + 0 + "-");
        // Redirects are not followed automatically; run handles a 302 itself.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }


    @Override
    public void run() {
        if (SDCardUtils.isSDCardEnable()) {
            HttpURLConnection conn;
            try {
                conn = openConnection(url);
                // Any code other than 200, 206 or 302 disconnects and reports failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK || conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                    saveStream(conn);
                } else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                    // The Location target is opened with the same timeouts and range header. The
                    // redirected response goes straight to saveStream, so only one hop is taken.
                    HttpURLConnection redirected = openConnection(conn.getHeaderField("Location"));
                    conn.disconnect();
                    saveStream(redirected);
                } else {
                    conn.disconnect();
                    callback.onFailure();
                }

            } catch (Exception e) {
                // Any exception ends here and reports failure. That includes timeouts, I/O errors
                // and a NumberFormatException from the speed comparison.
                callback.onFailure();
            } finally {
                // Closes the streams on success and failure alike. Any that are still null are
                // skipped by closeQuietly's catch.
                closeQuietly(inputStream, bufferedInput, outputStream);
            }
        } else {
            callback.onFailure();
        }
    }

    /**
     * 保存字节流
     */
    private void saveStream(HttpURLConnection conn) throws IOException {
        inputStream = conn.getInputStream();
        outputStream = new FileOutputStream(targetFile);//文件输出流，为了保存下载的文件到磁盘上
        bufferedInput = new BufferedInputStream(inputStream);//放入缓冲流
        int length;
        byte[] bytes = new byte[1024];
        // getContentLength returns -1 when the server sends no length. In that case count never
        // equals it, and the download is reported as failed.
        int sumLength = conn.getContentLength();//文件总长度
        // Example: for a 2048-byte body, percentPerByte is about 0.0488, so after the first
        // 1024-byte read progress is 50.
        double percentPerByte = 100.0 / sumLength;
        int count = 0; //已经下载的长度
        int readsSinceSample = 0;
        while ((length = bufferedInput.read(bytes)) != -1) {
            outputStream.write(bytes, 0, length);
            count += length;
            int progress = (int) (count * percentPerByte);
            //控制进度频率
            if (readsSinceSample >= 512 || progress == 100) {
                PackageManager pm = ApiApplication.getApplication().getPackageManager();
                ApplicationInfo ai = null;
                try {
                    // The traffic of this app, which does the download.
                    ai = pm.getApplicationInfo(ApiApplication.getApplication().getPackageName(),
                            1);
                    String speed = NetSpeedUtil.getNetSpeed(ai.uid);
                    // Both strings are parsed as ints. A non-integer speed throws
                    // NumberFormatException, which escapes to run and becomes onFailure.
                    if (Integer.parseInt(speed) > Integer.parseInt(maxSpeed)) {
                       maxSpeed = speed;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package only logs. That sample is skipped, but the counter still
                    // resets.
                    e.printStackTrace();
                }
                readsSinceSample = 0;
            }
            readsSinceSample++;
        }
        // Success needs the byte count to equal the declared length exactly. A short body or an
        // unknown length goes to onFailure.
        if (count == sumLength) {
            //下载成功
            callback.onSuccess(maxSpeed);
        } else {
            //下载失败
            callback.onFailure();
        }
    }

    /**
     * 关闭IO流
     */
    private void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            try {
                // A null entry, for a stream that was never opened, throws NullPointerException
                // here. The catch swallows it, so the remaining streams are still closed.
                closeable.close();
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    /**
     * 回调接口（下载成功或者失败的回调接口）
     */
    public interface DownloadCallback {
        /**
         * Receives maxSpeed, the highest speed string sampled while saving.
         */
        void onSuccess(String maxSpeed);

        void onFailure();
    }
}
