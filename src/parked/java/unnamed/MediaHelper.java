/*
 * Gathers unrelated helpers behind one class that implements eleven interfaces: reading typed
 * cursor columns, turning download and network failures into localized messages, creating and
 * starting media codecs, opening, closing and writing files, reporting DRM support for a format,
 * and choosing metadata decoders by MIME type. The class has no instance fields, so the three
 * static instances differ only by identity. That identity matters in isCodecAvailable, which looks
 * up this in the shared set d41.a. Codec setup runs from e through createCodec, and
 * isMetadataFormat accepts exactly the five MIME types that createMetadataDecoder handles.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.cLive.video.R;
import com.chiclaim.android.downloader.DownloadException;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Set;

public final class MediaHelper implements e11, f3, jv1, tx0, bq1, y22, n15, ee3, xl3, vo6, ir1 {
    /**
     * Each static instance is a separate object of the same fieldless class, so any two of them
     * differ only by reference.
     */
    public static final MediaHelper FALLBACK_FACTORY;
    public static boolean nativeLoaded = false;
    public static final MediaHelper PASSTHROUGH_FACTORY;
    public static final MediaHelper DEFAULT_FACTORY = new MediaHelper();
    public static boolean debugEnabled = false;

    static {
        PASSTHROUGH_FACTORY = new MediaHelper();
        FALLBACK_FACTORY = new MediaHelper();
    }

    @Override
    public void p(MediaMetadataRetriever mediaMetadataRetriever, Object parcelFileDescriptor) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) parcelFileDescriptor).getFileDescriptor());
    }

    /**
     * Matches the requested class exactly with equals, so primitive class objects such as
     * int.class or unlisted types return null; Boolean reads the column as an int where any
     * nonzero value, for example 2, gives true.
     */
    public static final Serializable getCursorValue(Cursor cursor, int i, Class clazz) {
        if (clazz.equals(String.class)) {
            return cursor.getString(i);
        }
        if (clazz.equals(Long.class)) {
            return cursor.getLong(i);
        }
        if (clazz.equals(Integer.class)) {
            return cursor.getInt(i);
        }
        if (clazz.equals(Short.class)) {
            return Short.valueOf(cursor.getShort(i));
        }
        if (clazz.equals(Float.class)) {
            return Float.valueOf(cursor.getFloat(i));
        }
        if (clazz.equals(Double.class)) {
            return Double.valueOf(cursor.getDouble(i));
        }
        if (clazz.equals(Boolean.class)) {
            return cursor.getInt(i) != 0;
        }
        if (clazz.equals(byte[].class)) {
            return cursor.getBlob(i);
        }
        return null;
    }

    /**
     * Maps known failure types to string resources, testing DownloadException first, then specific
     * socket and host errors, and otherwise formatting the throwable's message into a generic
     * template.
     */
    public static String getErrorMessage(Context context, Throwable e) {
        if (e instanceof DownloadException) {
            DownloadException downloadException = (DownloadException) e;
            // Only codes 1, 5, 6 and 7 have their own strings; any other code, such as 3, uses the
            // unhandled-error string with the value from b() filled in.
            switch (downloadException.a()) {
                case 1:
                    return context.getString(R.string.downloader_notifier_content_without_network);
                case 5:
                    return context.getString(R.string.downloader_notifier_content_too_many_redirects);
                case 6:
                    return context.getString(R.string.downloader_notifier_content_partial_error);
                case 7:
                    return context.getString(R.string.downloader_notifier_content_missing_location);
                default:
                    return context.getString(R.string.downloader_notifier_content_unhandled_err,
                            Integer.valueOf(downloadException.b()));
            }
        }
        // The timeout case is tested ahead of the broader SocketException case so that it gets its
        // own message.
        if (e instanceof SocketTimeoutException) {
            return context.getString(R.string.downloader_notifier_content_network_timeout);
        }
        if (e instanceof SocketException) {
            return context.getString(R.string.downloader_notifier_content_without_network);
        }
        if (e instanceof ConnectException) {
            return context.getString(R.string.downloader_notifier_content_without_network);
        }
        if (e instanceof UnknownHostException) {
            return context.getString(R.string.downloader_notifier_content_without_network);
        }
        String message = e.getMessage();
        // A throwable with a null message is described by its fully qualified class name instead.
        return context.getString(R.string.downloader_notifier_content_err_placeholder,
                message == null ? e.getClass().getName() : message);
    }

    @Override
    public final void a() {
    }

    @Override
    public final long b(long j, long j2) {
        // Takes the smaller of the two component ratios from j2 to j and passes it as both
        // arguments to w77.a; for example, ratios 0.5 and 0.8 give w77.a(0.5, 0.5).
        float min = Math.min(to5.d(j2) / to5.d(j), to5.b(j2) / to5.b(j));
        return w77.a(min, min);
    }

    @Override
    public final se0 c(ms eventDispatcher, za2 format) {
        // Returns the same constant whatever the dispatcher and format.
        return se0.c;
    }

    @Override
    public final Object convert(Object object) {
        // The cast only checks the type: the same object is returned, and any value that is not a
        // kz4 throws ClassCastException.
        kz4 value = (kz4) object;
        return value;
    }

    @Override
    public final void d() {
    }

    /**
     * Creates, configures and starts a codec, bracketing each phase with a labelled ur7.a call and
     * a closing ur7.b call, then wraps the running codec in ft.
     */
    @Override
    public final yl3 e(wl3 config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            ur7.a("configureCodec");
            // Passes 0 as the configure flags together with fields b, d and e of the config.
            codec.configure(config.b, config.d, config.e, 0);
            ur7.b();
            ur7.a("startCodec");
            codec.start();
            ur7.b();
            return new ft(codec);
        } catch (IOException | RuntimeException e) {
            // codec stays null when createCodec itself throws, so only a codec that was actually
            // created is released before the exception is rethrown.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public final Object f(File file) throws FileNotFoundException {
        // Opens a new stream the caller must later close, for example through q; a missing file
        // throws FileNotFoundException.
        return new FileInputStream(file);
    }

    @Override
    public final void g(MediaExtractor mediaExtractor, Object parcelFileDescriptor) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) parcelFileDescriptor).getFileDescriptor());
    }

    @Override
    public final Class getDataClass() {
        // Matches the stream type produced by f and closed by q.
        return InputStream.class;
    }

    @Override
    public final String h() {
        return "ig_refresh_token";
    }

    @Override
    public final void i(Looper looper, yj4 playerId) {
    }

    /**
     * Stores versions.c in a and versions.a with true in b, then sets c from comparing them.
     */
    @Override
    public final s2 j(Context context, String str, hr1 versions) {
        int choice;
        s2 result = new s2();
        int firstValue = versions.c(context, str);
        result.a = firstValue;
        result.b = versions.a(context, str, true);
        // 0 when both values are zero, otherwise -1 if the second value is smaller, else 1
        if (firstValue != 0 || result.b != 0) {
            // For example, a=5 and b=3 give -1, a=3 and b=5 give 1, and equal nonzero values such
            // as 4 and 4 also give 1.
            choice = result.b < result.a ? -1 : 1;
        } else {
            choice = 0;
        }
        result.c = choice;
        return result;
    }

    @Override
    public final String k() {
        return "refresh_access_token";
    }

    @Override
    public final v27 l(ms eventDispatcher, za2 format) {
        // With no D value on the format, no session error is produced; o reports the same
        // condition as 0.
        if (format.D == null) {
            return null;
        }
        // Any format carrying D gets a fixed error pairing 28 with a DrmSessionException wrapping
        // UnsupportedDrmException and code 6001.
        return new v27(28, new DrmSession$DrmSessionException(new UnsupportedDrmException(), 6001));
    }

    @Override
    public final boolean m(Object object, File file, ya4 options) {
        ByteBuffer byteBuffer = (ByteBuffer) object;
        try {
            // Only IOException is turned into false; other exceptions from wd0.d propagate, and
            // options is not consulted.
            wd0.d(byteBuffer, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final int o(za2 format) {
        return format.D != null ? 1 : 0;
    }

    @Override
    public final void onFail(final int n) {
        // Failure and success have the same effect: both pass true to ar2.a.i, and the failure
        // code is ignored.
        ar2.a.i(Boolean.valueOf(true));
    }

    @Override
    public final void onSuccess(final Object o) {
        // The cast throws ClassCastException for a value that is not a String, even though the
        // string itself is not used afterwards.
        final String s = (String)o;
        ar2.a.i(Boolean.valueOf(true));
    }

    @Override
    public final void q(Object object) throws IOException {
        ((InputStream) object).close();
    }

    @Override
    public final void release() {
    }

    public static MediaCodec createCodec(wl3 config) throws IOException {
        // getClass is called only to throw NullPointerException early when config.a is null.
        config.a.getClass();
        String str = config.a.a;
        ur7.a("createCodec:" + str);
        // Builds the codec from the exact name held in config.a.a, between labelled ur7.a and
        // ur7.b calls.
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        ur7.b();
        return createByCodecName;
    }

    public static ie4 fromFile(final File file) {
        final String separator = ie4.b;
        final String s = file.toString();
        // Converts the file to its path string and delegates with normalized set to false.
        return fromPath(s, false);
    }

    public static ie4 fromPath(final String s, final boolean normalized) {
        final ee0 slash = f.a;
        final kc0 buffer = new kc0();
        buffer.u0(s);
        // Copies the string into a new kc0 buffer with u0, then lets f.d build the result using
        // the normalized flag.
        return f.d(buffer, normalized);
    }

    /**
     * Returns false at once if this instance is already in d41.a. Otherwise it sends one all-zero
     * 30-value row and the single name s to kv3.f, and returns true only when the first result is
     * neither null nor "none". Any Throwable, including an empty result array, goes to d41.a with
     * this and gives false.
     */
    public boolean isCodecAvailable(String s) {
        Set reported = d41.a;
        if (reported.contains(this)) {
            return false;
        }
        boolean contains;
        try {
            contains = reported.contains(this);
        } catch (Throwable t) {
            d41.a(t, this);
            return false;
        }
        String s2 = null;
        if (!contains) {
            try {
                final float[] features = new float[30];
                for (int i = 0; i < 30; ++i) {
                    features[i] = 0.0f;
                }
                final String[] results = kv3.f(1, new float[][] { features }, new String[] { s });
                if (results != null) {
                    // For example, results {"x"} give true, while {null} or a null array become
                    // "none" and give false.
                    s2 = results[0];
                    if (s2 == null) {
                        s2 = "none";
                    }
                }
                else {
                    s2 = "none";
                }
            }
            catch (Throwable t2) {
                try {
                    d41.a(t2, this);
                    return false;
                }
                catch (Throwable t3) {
                    d41.a(t3, this);
                    return false;
                }
            }
        }
        try {
            return true ^ "none".equals(s2);
        }
        catch (Throwable t4) {
            d41.a(t4, this);
            return false;
        }
    }

    public nb7 createMetadataDecoder(final za2 format) {
        final String a = format.A;
        // A null MIME type is checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (a != null) {
            switch (a) {
                case "application/vnd.dvb.ait":
                    // bs is used for two types, told apart by argument 0 here and 1 for emsg.
                    return new bs(0);
                case "application/x-icy":
                    return new wr2();
                case "application/id3":
                    return new as2(null);
                case "application/x-emsg":
                    return new bs(1);
                case "application/x-scte35":
                    return new ls5();
                default:
                    break;
            }
        }
        // Reached for a null or unlisted MIME type; the message goes to v60.k, and null is
        // returned if that call returns.
        v60.k(xz.q("Attempted to create decoder for unsupported MIME type: ", a));
        return null;
    }

    public boolean isMetadataFormat(final za2 format) {
        final String a = format.A;
        // Uses the same five types that createMetadataDecoder handles, so a true result means that
        // method has a matching case; a null type gives false.
        return "application/id3".equals(a) || "application/x-emsg".equals(a) || "application/x-scte35".equals(a) || "application/x-icy".equals(a) || "application/vnd.dvb.ait".equals(a);
    }
}
