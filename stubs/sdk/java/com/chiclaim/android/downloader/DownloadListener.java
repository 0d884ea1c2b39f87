// Stand-in for the com.chiclaim.android.downloader library (not served by any registry): the download listener.
package com.chiclaim.android.downloader;

import java.io.File;

/** Callbacks of one download, delivered on the main thread. */
public interface DownloadListener {
    void onDownloadStart();

    /** Percent done, 0 to 100 (-1 while the length is unknown). */
    void onProgressUpdate(int percent);

    void onDownloadComplete(File file);

    void onDownloadFailed(Throwable e);
}
