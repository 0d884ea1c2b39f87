/*
 * Concrete subclass of IntBoolStateBase that only passes an int and a boolean to its constructor.
 */
package unnamed;

public final class IntBoolState extends IntBoolStateBase {
    public IntBoolState(int i, boolean z) {
        super(i, z);
    }
}
