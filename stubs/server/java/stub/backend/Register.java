// Stand-in for the app's backend server: a new anchor's registration (PUT api/saveAnchor), kept on the signed-in account:
// the referral (invitation) code and the profile fields of the register screen.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Register {
    private final BackendServer server;
    /** The referral codes that agencies handed out; another code sent is refused (4001). */
    public final Set<String> invitationCodes = ConcurrentHashMap.newKeySet();

    Register(BackendServer server) {
        this.server = server;
        invitationCodes.add("AG1001");
    }

    /** The answer for PUT api/saveAnchor, or null for other requests. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.equals("PUT /api/saveAnchor")) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        Account account = uid == null ? null : server.account(uid);
        if (account == null) return server.fail(4010, "Not signed in");
        JsonObject user = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
        String code = BackendServer.str(user, "registerInvitationCode", "");
        String kept = BackendServer.str(account.profile, "registerInvitationCode", "");
        if (!code.isEmpty() && !code.equals(kept)) {
            if (!invitationCodes.contains(code)) return server.fail(4001, "Invalid referral code");
            account.set("registerInvitationCode", code);
        }
        for (String field : new String[]{"nickname", "introduction", "language", "province", "city", "profileImg",
                "imgList", "smallVideoUrl", "smallVideoCover", "birthday", "gender"}) {
            JsonElement value = user.get(field);
            if (value != null && !value.isJsonNull()) account.set(field, value);
        }
        return server.ok(account.user(server.socketUrl()));
    }
}
