package unnamed;

import com.bw.framework.user.model.User;

public final class SessionIdProvider {
    public static User currentUser;

    public static String getToken() {
        User user = currentUser;
        return user == null ? "" : user.getToken();
    }
}
