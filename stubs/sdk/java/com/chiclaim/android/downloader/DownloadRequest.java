// Stand-in for the com.chiclaim.android.downloader library (not served by any registry): a download request that
// fetches the URL with OkHttp on a background thread into the app's files and reports to its listener.
package com.chiclaim.android.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the URL on its own thread with a new OkHttpClient into files/downloads under the URL's
 * last path segment, posting start, progress (once per change of percent, -1 while the length is
 * unknown, then 100) and completion to the main looper. A failure deletes the partial file, and
 * callbacks are dropped when no listener is registered. Notification and install settings are
 * stored, but nothing in this stub reads them.
 */
public final class DownloadRequest {
    private final Context context;
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloadListener listener;
    private boolean ignoreLocal = true;
    public String notificationTitle;
    public String notificationContent;
    public boolean needInstall;
    public int notificationVisibility;
    public int notificationSmallIcon;
    public boolean showNotificationDisableTip;

    public DownloadRequest(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public DownloadRequest setNotificationTitle(String title) {
        this.notificationTitle = title;
        return this;
    }

    public DownloadRequest setNotificationContent(String content) {
        this.notificationContent = content;
        return this;
    }

    /** False reuses a file already downloaded from the same URL. */
    public DownloadRequest setIgnoreLocal(boolean ignoreLocal) {
        this.ignoreLocal = ignoreLocal;
        return this;
    }

    public DownloadRequest setNeedInstall(boolean needInstall) {
        this.needInstall = needInstall;
        return this;
    }

    public DownloadRequest setNotificationVisibility(int visibility) {
        this.notificationVisibility = visibility;
        return this;
    }

    public DownloadRequest setNotificationSmallIcon(int icon) {
        this.notificationSmallIcon = icon;
        return this;
    }

    public DownloadRequest setShowNotificationDisableTip(boolean show) {
        this.showNotificationDisableTip = show;
        return this;
    }

    public DownloadRequest registerListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** The file the URL downloads to: the URL's last path segment under the app's files/downloads. */
    public File destination() {
        HttpUrl parsed = HttpUrl.get(url);
        String name = parsed.pathSegments().isEmpty() ? "download" : parsed.pathSegments().get(parsed.pathSegments().size() - 1);
        return new File(new File(context.getFilesDir(), "downloads"), name.isEmpty() ? "download" : name);
    }

    public void startDownload() {
        File target = destination();
        post(() -> listener.onDownloadStart());
        if (!ignoreLocal && target.isFile() && target.length() > 0) {
            post(() -> listener.onDownloadComplete(target));
            return;
        }
        Thread thread = new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                }
                target.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -2;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> listener.onProgressUpdate(percent));
                        }
                    }
                }
                post(() -> listener.onProgressUpdate(100));
                post(() -> listener.onDownloadComplete(target));
            } catch (Exception e) {
                target.delete();
                post(() -> listener.onDownloadFailed(e));
            }
        }, "downloader");
        thread.start();
    }

    private void post(Runnable callback) {
        if (listener != null) {
            main.post(callback);
        }
    }
}
