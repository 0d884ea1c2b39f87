/*
 * Tells whether a throwable is an Android ErrnoException whose errno is EACCES.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class ErrnoUtils {

    public static boolean isAccessDenied(Throwable e) {
        return isEaccesError(e);
    }

    /**
     * Tests only the throwable itself and not its cause chain. A null argument fails instanceof
     * and yields false.
     */
    private static boolean isEaccesError(Throwable e) {
        return e instanceof ErrnoException && ((ErrnoException) e).errno == OsConstants.EACCES;
    }
}
