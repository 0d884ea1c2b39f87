/*
 * Abstract base holding a SelectionSource; source.getClass() makes a null source throw
 * NullPointerException at construction.
 */
package unnamed;

public abstract class BaseSelector {
    public final SelectionSource source;

    public abstract boolean accept(WorkSpec spec);

    public abstract int getCount();

    public abstract boolean matches(Object currentValue);

    public BaseSelector(SelectionSource source) {
        source.getClass();
        this.source = source;
    }
}
