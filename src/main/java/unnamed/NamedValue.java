/*
 * Immutable key/value pair; the key is checked non-null and the value may be null.
 */
package unnamed;

public final class NamedValue {
    public final String key;
    public final String value;

    public NamedValue(String str, String str2) {
        str.getClass();
        this.key = str;
        this.value = str2;
    }
}
