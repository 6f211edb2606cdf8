/*
 * Stand-in for AppUpdater (com.king.app.updater.AppUpdater; the library is not served by the
 * package registry): start() downloads the given URL on a background thread (HttpURLConnection)
 * into the app's external files "Download" dir (the cache dir when there is none) and, when the
 * file is complete, hands it to the package installer (ACTION_VIEW of an APK through
 * AppUpdaterFileProvider on Android 7+).
 */
package com.king.app.updater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdater {

    private static final String TAG = "AppUpdater";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final String url;

    public AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = url;
    }

    /** Starts the download; the installer opens when it has finished. */
    public void start() {
        // The download runs on a plain thread with no notification or progress shown, and a
        // failure is only logged. The AppUpdater library instead downloads in its own service and
        // by default shows the progress in a notification.
        new Thread(() -> {
            try {
                File apk = download();
                new Handler(Looper.getMainLooper()).post(() -> install(apk));
            } catch (IOException e) {
                Log.w(TAG, "download of " + url + " failed", e);
            }
        }, "app-updater").start();
    }

    private File download() throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.toLowerCase().endsWith(".apk")) {
            name = context.getPackageName() + ".apk";
        }
        File target = new File(dir, name);
        File part = new File(dir, name + ".part");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        } finally {
            conn.disconnect();
        }
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
        return target;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".appupdater.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no package installer for " + apk, e);
        }
    }
}
