/*
 * Keeps a static cache of app-specific external directory paths for pictures (1), movies (2) and
 * music (3). On a miss, getPathForType fills the cache from the context and looks again. The
 * result is null when external storage is unavailable or the type is not 1, 2 or 3.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.util.HashMap;

public abstract class StoragePaths {
    public static final HashMap cache = new HashMap();

    public static String getPathForType(int i, Context context) {
        Integer key = i;
        HashMap map = cache;
        String str = (String) map.get(key);
        if (str == null) {
            populateCache(context);
            return (String) map.get(i);
        }
        return str;
    }

    public static void populateCache(Context context) {
        Integer musicKey = 3;
        Integer moviesKey = 2;
        Integer picturesKey = 1;
        if (ExternalStorage.isAvailable(context)) {
            HashMap map = cache;
            // Entries already present are kept, so repeated calls only fill the gaps.
            if (map.get(picturesKey) == null) {
                map.put(picturesKey, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
            }
            if (map.get(moviesKey) == null) {
                map.put(moviesKey, context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
            }
            if (map.get(musicKey) == null) {
                map.put(musicKey, context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath());
            }
        }
    }
}
