// Stand-in for the app's backend server: a new anchor's registration (PUT api/saveAnchor), kept on the signed-in account:
// the referral (invitation) code and the profile fields of the register screen; and the re-audit of a refused
// registration (POST api/updateAuditInfoV2: the new nickname and photo go back to review, result 0).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** The answer for PUT api/saveAnchor and POST api/updateAuditInfoV2, or null for other requests. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.equals("PUT /api/saveAnchor") && !key.equals("POST /api/updateAuditInfoV2")) return null;
        Account account = server.signedIn(request);
        if (account == null) return server.fail(4010, "Not signed in");
        JsonObject user = BackendServer.body(request);
        if (key.startsWith("POST")) return updateAudit(account, user);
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

    /** A refused part that comes back changed goes to review again (result 0, reason cleared); an approved part (1) stays. */
    private MockResponse updateAudit(Account account, JsonObject update) {
        if (!account.uid.equals(BackendServer.str(update, "anchorId", account.uid))) return server.fail(403, "Not your profile");
        for (String field : new String[]{"nickname", "profileImg"}) {
            String value = BackendServer.str(update, field, "");
            String result = field + "ReviewResult";
            boolean approved = account.profile.has(result) && account.profile.get(result).getAsInt() == 1;
            if (value.isEmpty() && !approved) return server.fail(400, field + " required");
            if (approved) continue;
            account.set(field, value);
            account.set(result, 0);
            account.set(field.equals("nickname") ? "nicknameImgReviewReason" : "profileImgReviewReason", "");
        }
        return server.ok("ok");
    }
}
