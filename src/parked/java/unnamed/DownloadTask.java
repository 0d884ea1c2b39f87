/*
 * Runs a file download through the system DownloadManager and can pick up an earlier download of
 * the same URL. start registers the task as running, enqueues the request, stores the returned
 * download id in shared preferences under a key derived from the URL's MD5, and attaches a content
 * observer for that id. resumeOrStart first checks that the system downloads provider is enabled,
 * then uses the stored id to choose between watching a running download, reusing a finished file,
 * or calling start again. Both methods build the preference key the same way, so changing one
 * without the other breaks the lookup.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.cLive.video.R;
import com.chiclaim.android.downloader.DownloadRequest;

import java.io.File;
import java.security.MessageDigest;
import java.util.Objects;

public final class DownloadTask extends BaseDownloadTask {
    /**
     * Allows at most one observer per task: registerObserver returns early once this is set.
     */
    public DownloadObserver observer;
    /**
     * The manager wrapper is built from the request on first use, not in the constructor.
     */
    public final Lazy2 managerLazy;

    public DownloadTask(DownloadRequest downloadrequest) {
        super(downloadrequest);
        DownloadManagerFactory factory = new DownloadManagerFactory(downloadrequest);
        managerLazy = new Lazy2(factory);
    }

    public final void registerObserver(long downloadId) {
        if (this.observer != null) {
            return;
        }
        DownloadRequest downloadRequest = this.request;
        this.observer = new DownloadObserver(Objects.requireNonNull(downloadRequest.getContext().getApplicationContext()), downloadId, this);
        DownloadObserver downloadObserver = this.observer;
        ContentResolver contentResolver = downloadRequest.getContext().getContentResolver();
        // Observes the provider row for this id and its descendants, so changes to that download
        // reach the observer.
        contentResolver.registerContentObserver(Uri.parse(Intrinsics.withPrefix(Long.valueOf(downloadId), "content://downloads/my_downloads/")), true, downloadObserver);
    }

    @Override
    public final void start() {
        try {
            // Registered as running before anything can fail, keyed by the request.
            DownloadRegistry.RUNNING.put(this.request, this);
            DownloadRequest downloadRequest = this.request;
            downloadRequest.onStart$downloader_release();
            DownloadManager.Request requestNotificationVisibility = new DownloadManager.Request(Uri.parse(downloadRequest.getUrl())).setTitle(downloadRequest.getNotificationTitle()).setDescription(downloadRequest.getNotificationContent()).setNotificationVisibility(downloadRequest.getNotificationVisibility());
            DownloadManagerWrapper wrapper = (DownloadManagerWrapper) this.managerLazy.getValue();
            requestNotificationVisibility.getClass();
            wrapper.getClass();
            long downloadId = ((DownloadManager) wrapper.downloadManager.getValue()).enqueue(requestNotificationVisibility);
            Context context = downloadRequest.getContext();
            String url = downloadRequest.getUrl();
            context.getClass();
            url.getClass();
            // Remember the download id under the hex MD5 of the URL
            CampaignTracker tracker = CampaignTracker.sExecutor.obtain(context);
            byte[] bytes = url.getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            digest.getClass();
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two hex digits: the high nibble comes from b & 240 shifted right
            // by four, the low nibble from b & 15. For example, 0x3F gives "3" then "F".
            for (byte b : digest) {
                int i = b & 240;
                int low = b & 15;
                String[] digits = HexDigits.DIGITS;
                sb.append(Intrinsics.withPrefix(digits[low], digits[i >> 4]));
            }
            // Combines the hex digest with "-id"; resumeOrStart reads the same key.
            String key = Intrinsics.withPrefix("-id", sb.toString());
            Object value = tracker.prefsHolder.getValue();
            value.getClass();
            ((SharedPreferences) value).edit().putLong(key, downloadId).apply();
            registerObserver(downloadId);
        } catch (Throwable t) {
            // MessageDigest.getInstance declares a checked exception; sneakyThrow passes that and
            // any other failure on unchecked.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void resumeOrStart() {
        try {
            Cursor cursor;
            DownloadRequest downloadRequest = this.request;
            boolean componentDisabled = true;
            Context context = downloadRequest.getContext();
            context.getClass();
            try {
                // Values 2, 3 and 4 are the PackageManager disabled states. If the lookup throws,
                // componentDisabled stays true and the user is still sent to the settings page.
                int applicationEnabledSetting = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                if (applicationEnabledSetting != 2 && applicationEnabledSetting != 3 && applicationEnabledSetting != 4) {
                    componentDisabled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (componentDisabled) {
                // The system download manager is disabled: send the user to its settings page
                Toast.makeText(downloadRequest.getContext(), R.string.downloader_component_disable, 0).show();
                Context context2 = downloadRequest.getContext();
                context2.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                // Opens the settings page only if some activity can handle the intent; in either
                // case no download is started.
                if (intent.resolveActivity(context2.getPackageManager()) != null) {
                    context2.startActivity(intent);
                    return;
                }
                return;
            }
            // Requests that ignore local state skip the lookup and always enqueue a new download.
            if (downloadRequest.getIgnoreLocal()) {
                start();
                return;
            }
            Context context3 = downloadRequest.getContext();
            String url = downloadRequest.getUrl();
            context3.getClass();
            url.getClass();
            CampaignTracker tracker = CampaignTracker.sExecutor.obtain(context3);
            byte[] bytes = url.getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            digest.getClass();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int i = b & 240;
                int low = b & 15;
                String[] digits = HexDigits.DIGITS;
                sb.append(Intrinsics.withPrefix(digits[low], digits[i >> 4]));
            }
            String key = Intrinsics.withPrefix("-id", sb.toString());
            Object value = tracker.prefsHolder.getValue();
            value.getClass();
            long id = ((SharedPreferences) value).getLong(key, -1L);
            // -1 is the default for a missing key, meaning no id was stored for this URL.
            if (id == -1) {
                start();
                return;
            }
            DownloadInfo downloadInfo = ((DownloadManagerWrapper) this.managerLazy.getValue()).queryInfo(id);
            if (downloadInfo == null) {
                start();
                return;
            }
            int status = downloadInfo.status;
            // Status -1 and 16 enqueue again, 2 only attaches the observer to the existing
            // download, 8 goes on to check the file, and any other value returns without action.
            if (status == -1) {
                start();
                return;
            }
            if (status == 2) {
                registerObserver(id);
                return;
            }
            if (status != 8) {
                if (status != 16) {
                    return;
                }
                start();
                return;
            }
            File file = null;
            String filePath = null;
            Uri uriForDownloadedFile = ((DownloadManager) ((DownloadManagerWrapper) this.managerLazy.getValue()).downloadManager.getValue()).getUriForDownloadedFile(id);
            if (uriForDownloadedFile == null) {
                start();
                return;
            }
            Context context4 = downloadRequest.getContext();
            context4.getClass();
            // From API 24 the file path is read from the row's _data column; below that the Uri's
            // own path is used.
            if (Build.VERSION.SDK_INT >= 24) {
                cursor = context4.getContentResolver().query(uriForDownloadedFile, null, null, null, null);
            } else {
                filePath = uriForDownloadedFile.getPath();
                cursor = null;
            }
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (columnIndex != -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                } catch (Throwable e) {
                    // If reading fails, the cursor is closed with that error attached and the
                    // error is rethrown.
                    try {
                        throw e;
                    } finally {
                        CloseableUtil.closeFinally(cursor, e);
                    }
                }
                cursor.close();
            }
            if (filePath != null) {
                file = new File(filePath);
            }
            // Only reuse the finished download if the file is still complete
            if (file == null || !file.exists() || file.length() != downloadInfo.totalBytes) {
                // For example, a 1000-byte file against a totalBytes of 2048 ends up here and is
                // downloaded again.
                start();
                return;
            }
            // Reports completion with the content Uri rather than the file path, then opens an
            // install screen for the file if the request asks for one.
            downloadRequest.onComplete$downloader_release(uriForDownloadedFile);
            if (downloadRequest.getNeedInstall()) {
                Context context5 = downloadRequest.getContext();
                context5.getClass();
                context5.startActivity(InstallIntents.create(context5, file));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type parameter lets the checked throwable escape unchecked; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
