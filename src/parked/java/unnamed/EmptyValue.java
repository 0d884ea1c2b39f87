/*
 * Singleton g23 subclass whose b() returns the shared instance; every EmptyValue equals every
 * other and hashes by its class.
 */
package unnamed;

public final class EmptyValue extends g23 {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final g23 b() {
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyValue;
    }

    @Override
    public final int hashCode() {
        return EmptyValue.class.hashCode();
    }
}
