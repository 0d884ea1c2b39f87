/*
 * Static helpers: a MIME type for each kind of media source, a null-or-empty string check, and a
 * parser that turns a Uri's encoded query into an unmodifiable map. The map keeps pair order and
 * holds decoded keys and values.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UriUtils {
    public static String getMimeType(final MediaSource mediaSource) {
        // getClass makes a null source fail at once with NullPointerException.
        mediaSource.getClass();
        if (mediaSource instanceof ImageMediaSource) {
            return "image/*";
        }
        if (mediaSource instanceof NonImageMediaSource) {
            return null;
        }
        // Any other source kind is logged as unexpected and gets no type.
        ErrorLogger.logUnexpected();
        return null;
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.length() == 0;
    }

    public static Map parseQueryParams(final Uri uri) {
        final String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            // A Uri with no query yields an empty immutable map.
            return Collections.EMPTY_MAP;
        }
        final LinkedHashMap<Object, Object> linkedHashMap = (LinkedHashMap<Object, Object>)new LinkedHashMap();
        int start = 0;
        do {
            int end;
            // 38 is '&'. A missing '&' makes the pair run to the end of the query.
            if ((end = encodedQuery.indexOf(38, start)) == -1) {
                end = encodedQuery.length();
            }
            int separator;
            // An '=' past this pair's '&' belongs to a later pair. In "a&b=1", the pair "a" gets
            // separator 1 and the value "".
            if ((separator = encodedQuery.indexOf('=', start)) > end || separator == -1) {
                separator = end;
            }
            final String key = encodedQuery.substring(start, separator);
            // Empty keys, as in "=x" or "&&", are skipped.
            if (!TextUtils.isEmpty((CharSequence)key)) {
                String value;
                if (separator == end) {
                    value = "";
                }
                else {
                    value = encodedQuery.substring(separator + 1, end);
                }
                // For a repeated key the later value wins but keeps the first key's position in
                // the map.
                linkedHashMap.put(Uri.decode(key), Uri.decode(value));
            }
            // A trailing '&' also ends the loop: in "a=1&", end becomes 4, which equals the
            // length.
            if (++end >= encodedQuery.length()) {
                return Collections.unmodifiableMap((Map<?, ?>)linkedHashMap);
            }
            start = end;
        } while (start < encodedQuery.length());
        return Collections.unmodifiableMap((Map<?, ?>)linkedHashMap);
    }
}
