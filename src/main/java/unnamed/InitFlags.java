/*
 * Holds one shared atomic flag, false until some caller sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
