/*
 * Pairs an atomic slot that starts empty with a Signal made by SignalFactory.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder2 {
    public final AtomicReference pending = new AtomicReference(null);
    public final Signal executor = SignalFactory.create();
}
