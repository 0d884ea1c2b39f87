package unnamed;

/** The device score the RTC engine reported, queried once per process. */
public final class DeviceScoreCache {
    public static int score;
    public static boolean cached;
}
