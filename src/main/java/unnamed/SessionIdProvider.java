package unnamed;

import com.bw.framework.user.model.User;
import com.google.gson.Gson;

public final class SessionIdProvider {
    private static final String KEY_USER = "sp_key_current_user";
    private static User user;

    public static User getCurrentUser() {
        if (user == null) {
            String json = SharedPrefsHelper.get("", KEY_USER);
            if (json.length() > 0) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    public static User getUser() { return getCurrentUser(); }

    public static User currentUser() { return getCurrentUser(); }

    public static User user() { return getCurrentUser(); }

    public static User getCurrent() { return getCurrentUser(); }

    public static void saveUser(User newUser) {
        user = newUser;
        SharedPrefsHelper.put(newUser == null ? null : new Gson().toJson(newUser), KEY_USER);
    }

    public static void saveCurrentUser(User newUser) { saveUser(newUser); }

    public static void setUser(User newUser) { saveUser(newUser); }

    public static void clear() { saveUser(null); }

    /** The session id is the signed-in user's uid, or "" when nobody is signed in. */
    public static String getSessionId() {
        User current = getCurrentUser();
        return current == null || current.getUid() == null ? "" : current.getUid();
    }

    public static String getUserId() { return getSessionId(); }

    public static String userId() { return getSessionId(); }

    public static String get() { return getSessionId(); }

    public static String getAnchorId() { return getSessionId(); }

    public static String newSessionId() { return getSessionId(); }

    public static String getToken() {
        User current = getCurrentUser();
        return current == null ? null : current.getToken();
    }

    public static String token() { return getToken(); }

    public static int getRtcUid() {
        String id = getSessionId();
        return id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0;
    }

    public static int uid() { return getRtcUid(); }
}
