/*
 * Forwards a string resource id to ResourceHelper.getString, which reads it from the application
 * object.
 */
package unnamed;

public final class ResourceUtils {
    public static String getString(int id) {
        return ResourceHelper.getString(id);
    }
}
