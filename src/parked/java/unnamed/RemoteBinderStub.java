/*
 * Abstract Binder base implementing fr2, with a flags constant fixed at zero.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteBinderStub extends Binder implements fr2 {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
