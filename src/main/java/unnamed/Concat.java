/*
 * Joins two strings around a colon, so "a" and "b" give "a:b".
 */
package unnamed;

public final class Concat {
    public static String of(String first, String second) {
        return first + ":" + second;
    }
}
