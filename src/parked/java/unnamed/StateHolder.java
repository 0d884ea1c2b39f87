/*
 * Mutable set of public fields with no methods, so nothing keeps them consistent.
 */
package unnamed;

public final class StateHolder {
    public Object value;
    public Function2 handler;
    public Composition job;
    public boolean isActive;
    public boolean isCancelled;
    public StateRecord holder;
}
