/*
 * Keeps the signed-in User in a static cache, loaded lazily from shared preferences as JSON and
 * written back by saveUser. The session id, token and RTC uid are all read from it.
 */
package unnamed;

import com.bw.framework.user.model.User;
import com.google.gson.Gson;

public final class SessionIdProvider {
    private static final String KEY_USER = "sp_key_current_user";
    private static User user;

    public static User getCurrentUser() {
        // While no user is stored, the cache stays null, so every call reads preferences again.
        if (user == null) {
            String json = SharedPrefsHelper.get("", KEY_USER);
            if (json.length() > 0) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    public static void saveUser(User newUser) {
        user = newUser;
        SharedPrefsHelper.put(newUser == null ? null : new Gson().toJson(newUser), KEY_USER);
    }

    /** The session id is the signed-in user's uid, or "" when nobody is signed in. */
    public static String getSessionId() {
        User current = getCurrentUser();
        return current == null || current.getUid() == null ? "" : current.getUid();
    }

    public static String getToken() {
        User current = getCurrentUser();
        return current == null ? null : current.getToken();
    }

    public static int getRtcUid() {
        String id = getSessionId();
        // Only ids of one to nine digits parse, and those always fit an int. "12345" gives 12345,
        // while a ten-digit or non-numeric id gives 0.
        return id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0;
    }
}
