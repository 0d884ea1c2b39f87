package unnamed;

public abstract class BundlerDefaults implements BundleParsed {
    public static final String KEY_FIELD;
    public static final ErrorLogger BUNDLER;

    static {
        // Read only so that PlatformInfo is initialized first.
        int apiLevel = PlatformInfo.apiLevel;
        KEY_FIELD = Integer.toString(0, 36);
        BUNDLER = new ErrorLogger(4);
    }
}
