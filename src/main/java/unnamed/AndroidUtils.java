/*
 * Static helpers: empty-array constants, binary searches over sorted array prefixes, resource
 * lookups and conversions between paths, Uris and files. Resource lookups get a Context from
 * ActivityTracker, preferring the top activity and falling back to the application. Plain paths
 * become Uris through FileProvider. Content Uris become Files by copying their bytes into the
 * cache directory.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidUtils {

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final DisplayMetrics getDisplayMetrics() {
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();

       return displayMetrics;
    }
    /**
     * Searches the first size entries of array, which must be sorted ascending. Returns the index
     * of a match (any one of them if value repeats) or ~insertionPoint when absent: seeking 5 in
     * {1, 3, 7} ends with low = 2 and returns ~2 = -3, and size 0 returns -1.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;

        while(low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // mid correct even when the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return ~low;
    }

    /**
     * Same search and return encoding as binarySearchInts, over long values and with the
     * parameters in a different order.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int low = 0;
        int high = size - 1;

        while(low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return ~low;
    }

    /**
     * Lets classes visible to this class's loader be read back from the bundle; a null bundle is
     * ignored.
     */
    public static void setBundleClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(AndroidUtils.class.getClassLoader());
        }
    }

    /**
     * Resources of the top activity when one is tracked, otherwise the application's; the fallback
     * needs ActivityTracker.getApp() to be set.
     */
    public static final Resources getResources() {
        Context context = ActivityTracker.getTopActivity();
        if (context == null) {
            context = ActivityTracker.getApp();
        }

        Resources res = context.getResources();
        return res;
    }

    public static Uri getUriForPath(Context context, String path) {
        // getClass() throws NullPointerException for a null context before any work is done.
        context.getClass();

        if(path==null)path="";

        // Strings that already are content Uris are parsed as they are; anything else, including a
        // null path, is served as a file through FileProvider under the package name plus
        // .fileProvider.
        if(path.startsWith("content://")){
            Uri parse = Uri.parse(path);
            return parse;
        }else {
            File path_obj = new File(path);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", path_obj);
            return uri;
        }

    }


    public static String getStringOf(int resId) {
        String text = ResourceHelper.getString(resId);

        return text;
    }

    /**
     * file: Uris map straight to a File, and content: Uris are copied into the cache directory;
     * null arguments, a missing scheme, a file: Uri without a path or any other scheme give null.
     */
    public static File getFileFromUri(Context context,Uri uri){
        if (uri == null || uri.getScheme() == null || context == null) {
            return null;
        }
        String scheme = uri.getScheme();


        if (Intrinsics.areEqual(scheme, "file")) {
            String line = uri.getPath();
            if(line != null){
                return new File(line);
            }

        }

        // Copy the content into a cache file with a generated name
        else if (Intrinsics.areEqual(scheme, "content")) {

            ContentResolver resolver = context.getContentResolver();
            long targetTime = System.currentTimeMillis();
            // Math.random() lies in [0, 1), so this lies in [1000, 2000) and rounds to 1000 to
            // 2000.
            double tmpDouble = (Math.random() + 1.0) * 1000.0;
            if (Double.isNaN(tmpDouble)) {
                Logger3.error("Cannot round NaN value.");
                return null;
            }
             int tmpInt;
            if (tmpDouble > Integer.MAX_VALUE) {
                tmpInt = Integer.MAX_VALUE;
            } else if (tmpDouble < Integer.MIN_VALUE) {
                tmpInt = Integer.MIN_VALUE;
            } else {
                tmpInt = (int) Math.round(tmpDouble);
            }
            // targetTime + tmpInt is added as numbers before the string join: 5000 ms plus 1500
            // names the file 6500 followed by the MIME type's extension.
            String fileName = targetTime + tmpInt + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            InputStream inputStream = null;
            File cacheFile;
            FileOutputStream output;
            try {
                inputStream = resolver.openInputStream(uri);
                cacheFile = new File(context.getCacheDir().getAbsolutePath(), fileName);
                output = new FileOutputStream(cacheFile);
                // Throws NullPointerException when the resolver gave no stream; that is not an
                // IOException, so it leaves this method.
                inputStream.getClass();
                ByteStreamsKt.copyTo(inputStream, output, 8192);
            } catch (IOException e) {
                e.printStackTrace();
                if (inputStream != null) try { inputStream.close(); } catch (IOException ignored) {}
                return null;
            }
            // Close errors are only printed, and the copied file is still returned.
            try {
                output.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return cacheFile;
        }

        return null;

    }

    public static Resources getAppResources() {
        return ActivityTracker.getApp().getResources();
    }
}
