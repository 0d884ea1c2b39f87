/*
 * Throwable utilities: attaching a suppressed exception across API levels, and rendering a stack
 * trace to a String through a StringWriter.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

public abstract class ThrowableUtils {
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            // getClass forces a NullPointerException for either null argument, which the catch
            // rethrows unchecked; suppressing a throwable into itself is skipped.
            th.getClass();
            th2.getClass();
            if (th != th2) {
                Integer num = PlatformVersion.apiLevel;
                // A null apiLevel is treated as new enough. Below 19 the reflective method is used
                // if it was found; otherwise the suppressed throwable is dropped.
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(th2);
                } else {
                    Method method = SuppressedAccess.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(th, new Object[]{th2});
                    }
                }
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    public static String stackTraceToString(Exception exc) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exc.printStackTrace(printWriter);
        printWriter.flush();
        String text = stringWriter.toString();
        return text;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
