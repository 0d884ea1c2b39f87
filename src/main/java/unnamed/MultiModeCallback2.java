/*
 * Acts as both a Play services task continuation and a completion listener, and the mode set at
 * construction picks what then returns. Mode 12 gives 403, mode 13 gives -1, and any other mode
 * turns the task's result Bundle into a registration token or throws IOException. onComplete
 * ignores mode and hands the task's result string, or its exception, to PushTokenReporter. Each
 * static helper builds and throws one exception type, so a caller can raise an error in a single
 * call.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.common.server.response.FastParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

// The 'mode' field selects which of the merged callback bodies runs.
public final class MultiModeCallback2 implements Continuation, OnCompleteListener {

    public final int mode;

    public MultiModeCallback2(int mode) {
        this.mode = mode;
    }

    /**
     * The second argument is not stored, so this behaves like the one-argument constructor.
     */
    public MultiModeCallback2(int mode, Object ignored) {
        this.mode = mode;
    }

    public static void throwParseException(int c, String prefix) throws FastParser.ParseException {
        // The code is cast to a char and appended, so 65 with prefix "bad " gives "bad A".
        throw new FastParser.ParseException(prefix + (char) c);
    }

    public static void throwRuntimeException(Object first, int number, Object second) {
        // The message joins first, then second, then number, with no separators.
        throw new RuntimeException("" + first + second + number);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIOException(String message) {
        // The checked IOException leaves through sneakyThrow without being declared here, so this
        // method never returns normally.
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalArgumentWithNumber(int number, String prefix) {
        throw new IllegalArgumentException(prefix + number);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            // A failed task reports its exception and returns before the result is read.
            PushTokenReporter.reportTokenError(task.getException());
            return;
        }
        PushTokenReporter.reportToken((String) task.getResult());
    }

    @Override
    public Object then(Task task) throws Exception {
        int code;
        switch (mode) {
            case 12:
                code = 403;
                break;
            case 13:
                code = -1;
                break;
            default: {
                // Reads the registration token; error results are thrown as IOException
                BaseBundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                String token = null;
                if (result != null) {
                    // registration_id is checked before unregistered, and the first non-null value
                    // becomes the token.
                    String value = result.getString("registration_id");
                    if (value == null) {
                        value = result.getString("unregistered");
                        if (value == null) {
                            String error = result.getString("error");
                            // An error of RST becomes INSTANCE_ID_RESET, any other non-null error
                            // is thrown as its own text, and no error at all becomes
                            // SERVICE_NOT_AVAILABLE.
                            if (!"RST".equals(error)) {
                                if (error != null) {
                                    throwIOException(error);
                                    // throwIOException always throws, so this and the later
                                    // returns after it are never reached.
                                    return token;
                                }
                                result.toString();
                                new Throwable();
                                throwIOException("SERVICE_NOT_AVAILABLE");
                                return token;
                            }
                            throwIOException("INSTANCE_ID_RESET");
                            return token;
                        }
                    }
                    token = value;
                } else {
                    // A null Bundle counts as the service being unavailable.
                    throwIOException("SERVICE_NOT_AVAILABLE");
                }
                return token;
            }
        }
        // Modes 12 and 13 return their boxed code without touching the task.
        return code;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable is rethrown unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
