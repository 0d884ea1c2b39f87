/*
 * Downloads a URL into a file on an AsyncTask background thread, then hands the file to a listener
 * on the result thread. doInBackground delegates to download, and onPostExecute calls the listener
 * only when the result is TRUE. Each entry point does nothing while this object is in
 * CrashShield.disabledObjects, and it reports any Throwable to CrashShield.handleThrowable.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class DownloadTask extends AsyncTask {
    public final File destination;
    public final FileHandler listener;
    public final String url;

    public DownloadTask(String url, File destination, FileHandler listener) {
        super();
        this.url = url;
        this.destination = destination;
        this.listener = listener;
    }

    // Downloads the URL into the destination file; objects disabled by the crash shield do nothing.
    public final Boolean download(String... params) {
        if (CrashShield.disabledObjects.contains(this)) {
            return null;
        }
        try {
            try {
                URL url = new URL(this.url);
                // This first connection is used only to read the content length, which is -1 when
                // it is unknown. It is then disconnected, and openStream makes a second request
                // for the bytes.
                URLConnection lengthConnection = url.openConnection();
                int contentLength = lengthConnection.getContentLength();
                if (lengthConnection instanceof HttpURLConnection) {
                    ((HttpURLConnection) lengthConnection).disconnect();
                }
                DataInputStream stream = new DataInputStream(url.openStream());
                DataOutputStream output;
                try {
                    // If the file cannot be opened, the input stream is closed before rethrowing,
                    // so it does not leak.
                    output = new DataOutputStream(new FileOutputStream(this.destination));
                } catch (Exception e) {
                    stream.close();
                    throw e;
                }
                byte[] buffer = new byte[8192];
                // An unknown length means reading until the end of the stream.
                long remaining = contentLength >= 0 ? contentLength : Long.MAX_VALUE;
                try {
                    while (remaining > 0) {
                        // Each read is capped at the bytes still expected. For example, with 3000
                        // remaining, at most 3000 of the 8192 are read, so output never exceeds
                        // the declared length.
                        int read = stream.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        remaining -= read;
                    }
                    output.flush();
                } finally {
                    stream.close();
                    output.close();
                }
                // The declared length counts as a short download when the stream ends early; for
                // example, with 10000 declared and 9000 received, remaining is 1000 and the result
                // is FALSE.
                if (contentLength >= 0 && remaining > 0) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CrashShield.disabledObjects.contains(this)) {
            return null;
        }
        try {
            // The params are not used by download, which always takes its URL from the field.
            return download((String[]) params);
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Set disabled = CrashShield.disabledObjects;
        if (!disabled.contains(this)) {
            try {
                // A null result, from a disabled or failed download, fails unboxing here. The
                // outer catch reports that, so the listener is not called.
                boolean booleanValue = (Boolean) result;
                if (!disabled.contains(this) && booleanValue) {
                    try {
                        this.listener.handle(this.destination);
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, this);
                    }
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(e, this);
                return;
            }
        }
    }
}
