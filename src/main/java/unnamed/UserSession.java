package unnamed;

public final class UserSession {
    /** The signed-in anchor's id. */
    public static String getUserId() {
        return SessionIdProvider.getSessionId();
    }

    /** Signs out: the stored session goes. */
    public static void clear() {
        SessionIdProvider.saveUser(null);
    }
}
