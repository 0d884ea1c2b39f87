/*
 * Writes debug-level messages to the Android log under one fixed tag, formatting any arguments
 * first. logIfDebuggable logs only when all three checks pass: the build type is not "user", the
 * tag is at most 23 characters, and the tag is loggable at level 3, which is Log.DEBUG.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public final class TagLogger {

    public final String tag;
    public final boolean tagWithinLimit;
    public final String prefix;

    public TagLogger(String tag) {
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.tagWithinLimit = tag.length() <= 23;
        // TextUtils.isEmpty(null) is true, so prefix is always null and logWithPrefix adds
        // nothing.
        this.prefix = TextUtils.isEmpty(null) ? null : "[null] ";
    }

    public final void logIfDebuggable(String msg, Object... args) {
        if (!Build.TYPE.equals("user") && tagWithinLimit && Log.isLoggable(tag, 3)) {
            logWithPrefix(msg, args);
        }
    }

    public final void logWithPrefix(String msg, Object... args) {
        if (args.length != 0) {
            msg = String.format(Locale.ROOT, msg, args);
        }
        String pre = prefix;
        if (!TextUtils.isEmpty(pre)) {
            msg = pre.concat(msg);
        }
        Log.d(tag, msg);
    }
}
