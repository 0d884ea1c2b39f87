package unnamed;

/** The web pages' base address: the app's backend host (Config), without its trailing slash. */
public final class Constants2 {
    public static final String webBaseUrl = Config.PRO_BASE_URL.replaceAll("/+$", "");
}
