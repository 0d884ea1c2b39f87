/*
 * Two nulls are equal, and a null a equals only null; otherwise a.equals(b) decides.
 */
package unnamed;

/** Null-safe equality. */
public final class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
