// Stand-in for the app's backend server: one stored account (login data, session and the profile the app reads as its User).
package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Account {
    public final String uid;
    /** The MD5 hex of the password (null: none); a password changed with api/anchor is kept here. */
    public volatile String passwordMd5;
    public volatile String phone;
    /** The Google account id that signed this account up (accountType "google"), else null. */
    public volatile String googleId;
    /** Null accepts any userType at phone login; phone sign-up stores the one sent. */
    public volatile String userType;
    public volatile String token;
    public volatile String imToken;
    /** The push token last sent to api/savePushToken. */
    public volatile String pushToken;
    public volatile boolean banned;
    public volatile boolean deleted;
    /** Profile fields under the User bean's names (nickname, birthday, introduction, registerInvitationCode, ...). */
    public final JsonObject profile = new JsonObject();
    /** The last login request body as the app sent it (RegisterInfo fields). */
    public volatile JsonObject lastLogin;

    Account(String uid, String password, String phone, String userType) {
        this.uid = uid;
        this.passwordMd5 = password == null ? null : md5(password);
        this.phone = phone;
        this.userType = userType;
    }

    public synchronized Account set(String field, Object value) {
        profile.add(field, BackendServer.GSON.toJsonTree(value));
        return this;
    }

    /** The password, or its MD5 hex (the app hashes some passwords before sending), against the kept hash. */
    boolean passwordMatches(String sent) {
        return passwordMd5 != null && sent != null && (passwordMd5.equalsIgnoreCase(sent) || passwordMd5.equalsIgnoreCase(md5(sent)));
    }

    static String md5(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The User bean the login answers: the profile plus identity, session and socket fields. */
    synchronized JsonObject user(String socketUrl) {
        JsonObject user = profile.deepCopy();
        user.addProperty("uid", uid);
        user.addProperty("userType", userType == null ? "" : userType);
        user.addProperty("phone", phone);
        user.addProperty("token", token);
        user.addProperty("imToken", imToken);
        user.addProperty("socketUrl", socketUrl);
        return user;
    }
}
