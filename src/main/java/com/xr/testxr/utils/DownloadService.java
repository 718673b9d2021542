/*
 * Started service that downloads an APK on a background thread and then opens the system installer
 * for it. onStartCommand reads the "url" extra and starts one thread per start command. download
 * streams the response body to the update file and posts start, size, progress, success, install
 * or error events to the static listener on the main thread. It then stops with its startId.
 * Because the listener is static, all instances share it, and it stays set until replaced.
 */
package com.xr.testxr.utils;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.xr.testxr.XrApp;
import com.xr.testxr.service.ApiService;
import com.xr.testxr.service.InterentTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 下载更新安装包：启动时带 "url"，下载到 XrApp.APP_UPDATE_PATH + "xrapp.apk"，
 * 进度报给 setOnProgressChangeListener 设置的监听（主线程回调），下载完成后调起安装，然后结束自身。
 */
public class DownloadService extends Service {

    private static OnProgressChangeListener onProgressChangeListener;
    /**
     * Bound to the main looper so listener callbacks run on the UI thread while download runs on a
     * worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnProgressChangeListener {
        void onStart();

        void maxProgress(float mMax);

        void progress(float mProgress);

        void downloadSuccess();

        void installAPK();

        void onError();

        void isLoaclAPK(boolean alreadyLoad);
    }

    public static void setOnProgressChangeListener(OnProgressChangeListener listener) {
        onProgressChangeListener = listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        new Thread(() -> download(url, startId)).start();
        // With START_NOT_STICKY the system does not restart the service if its process is killed
        // mid-download.
        return START_NOT_STICKY;
    }

    private void download(String url, int startId) {
        File apk = new File(XrApp.APP_UPDATE_PATH + "xrapp.apk");
        post(OnProgressChangeListener::onStart);
        try {
            Call<ResponseBody> call = InterentTools.getTools().getRetrofit().create(ApiService.class).download(url);
            // 下载可能超过共享 OkHttp 配置的整次调用超时，这里不限制整次调用时长
            call.timeout().clearTimeout();
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败：" + response.code());
            }
            // contentLength is -1 when the reply carries no length, and that -1 is what
            // maxProgress then receives.
            float max = body.contentLength();
            post(l -> l.maxProgress(max));
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    total += len;
                    // Copied into an effectively final local so the posted lambda captures this
                    // iteration's total; after three full 8192-byte reads it posts 24576.
                    float progress = total;
                    post(l -> l.progress(progress));
                }
            }
            post(OnProgressChangeListener::downloadSuccess);
            // Runs only after try-with-resources has closed both streams, so the file is fully
            // written when the installer opens it.
            installApk(apk);
            post(OnProgressChangeListener::installAPK);
        } catch (Exception e) {
            e.printStackTrace();
            post(OnProgressChangeListener::onError);
        }
        // stopSelf(startId) stops the service only if no later start command has arrived, so an
        // overlapping download keeps it running.
        stopSelf(startId);
    }

    /**
     * 调起系统安装界面；Android 7.0 起文件须经 FileProvider（authority 为 包名 + ".fileprovider"）交出
     */
    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private interface Notice {
        void send(OnProgressChangeListener listener);
    }

    /**
     * 在主线程回调监听（未设置监听时不回调）
     */
    private void post(Notice notice) {
        handler.post(() -> {
            // The listener is read when the message runs rather than when it is posted, so a
            // listener set mid-download receives the remaining events.
            if (onProgressChangeListener != null) {
                notice.send(onProgressChangeListener);
            }
        });
    }
}
