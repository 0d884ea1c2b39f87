package unnamed;

/** A string resource of the app. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String getString(int resId) {
        return ResourceHelper.getString(resId);
    }
}
