/*
 * Builds log text under one shared lock. formatMessage appends an error's stack trace to the
 * message, with tabs replaced by four spaces and each trace line indented by two spaces. logError
 * and logException format first and then take the lock once more. The class also holds
 * windowBounds, which maps a layout's local bounds into window coordinates.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class ThreadSafeLog {
    public static final Object lock = new Object();

    public static void logError(String message, Throwable error) {
        formatMessage(message, error);
        finishError();
    }

    public static void logException(String message, Exception error) {
        formatMessage(message, error);
        finishException();
    }

    public static String formatMessage(String message, Throwable error) {
        String stackTrace = null;
        synchronized (lock) {
            describe:
            if (error != null) {
                for (Throwable t = error; t != null; t = t.getCause()) {
                    if ((t instanceof UnknownHostException)) {
                        stackTrace = "UnknownHostException (no network)";
                        break describe;
                    }
                }
                stackTrace = Log.getStackTraceString(error).trim().replace("\t", "    ");
            }
        }
        // A null error leaves stackTrace null, so the message comes back unchanged. Message "x"
        // with trace "A\nB" becomes "x\n  A\n  B\n".
        if (!TextUtils.isEmpty(stackTrace)) {
            message = CommonUtils.concatStrings(message, "\n  ").append(stackTrace.replace("\n", "\n  ")).append('\n').toString();
        }
        return message;
    }

    // The methods below only take and release the lock.
    public static void enterLock() {
        synchronized (lock) {
            return;
        }
    }

    public static void finishError() {
        synchronized (lock) {
            return;
        }
    }

    public static void awaitLock() {
        synchronized (lock) {
            return;
        }
    }

    public static void finishException() {
        synchronized (lock) {
            return;
        }
    }

    // Maps both corners of the local bounds through the coordinates and builds the resulting rectangle.
    public static final BoundsRect windowBounds(LayoutCoords coords) {
        // Only the top-left and bottom-right corners are mapped. Each mapped result is a packed
        // long, split back into x and y by PackedOffsets.
        BoundsRect local = LayoutBounds.localBounds(coords);
        long topLeft = coords.toWindow(Offsets.pack(local.left, local.top));
        long bottomRight = coords.toWindow(Offsets.pack(local.right, local.bottom));
        return new BoundsRect(PackedOffsets.x(topLeft), PackedOffsets.y(topLeft), PackedOffsets.x(bottomRight), PackedOffsets.y(bottomRight));
    }
}
