// Stand-in for the app's backend server: the anchor's identity verification (AnchorAuthInfoBean), kept on the account:
// go-live (GET api/roomLive/anchor/info) answers 51008 until the anchor is verified; api/getAnchorAuthInfo reads the
// kept state; api/saveAnchorAuthInfo takes photos and a video uploaded to this server and puts the anchor under review.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Verification {
    /** User.authStatus values (the app's AuthStatus): 0 not submitted (also when none is kept), 1 review, 2 verified, 3 refused. */
    public static final int NOT_SUBMIT = 0, REVIEW = 1, SUCCESS = 2, FAIL = 3;
    /** Photos the verification needs besides the anchor's own photo (profileImg). */
    public static final int MIN_PHOTOS = 4;
    private final BackendServer server;

    Verification(BackendServer server) {
        this.server = server;
    }

    /** The review's outcome, as the operators give it: verified, or refused with a reason. */
    public void review(String uid, boolean pass, String reason) {
        Account account = server.account(uid);
        account.set("authStatus", pass ? SUCCESS : FAIL);
        account.set("reviewReason1", pass ? "" : reason);
    }

    static int status(Account account) {
        return account.profile.has("authStatus") ? account.profile.get("authStatus").getAsInt() : NOT_SUBMIT;
    }

    /** The answer for a verification endpoint (go-live of an anchor not verified), or null. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.equals("GET /api/roomLive/anchor/info") && !key.equals("GET /api/getAnchorAuthInfo")
                && !key.equals("POST /api/saveAnchorAuthInfo")) {
            return null;
        }
        Account account = server.signedIn(request);
        if (account == null) return server.fail(4010, "Not signed in");
        switch (key) {
            case "GET /api/roomLive/anchor/info":
                // A verified anchor gets its room (AnchorHome).
                return status(account) == SUCCESS ? null : server.fail(51008, "Please verify your identity first");
            case "GET /api/getAnchorAuthInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("authStatus", status(account));
                for (String field : new String[]{"imgList", "profileImg", "smallVideoUrl", "smallVideoCover", "reviewReason1"}) {
                    String kept = BackendServer.str(account.profile, field.startsWith("review") ? field : "auth_" + field, null);
                    if (kept != null) info.addProperty(field, kept);
                }
                return server.ok(info);
            }
            default: {
                int status = status(account);
                if (status == REVIEW || status == SUCCESS) return server.fail(4002, "Verification already submitted");
                JsonObject req = BackendServer.body(request);
                String profileImg = BackendServer.str(req, "profileImg", "");
                String video = BackendServer.str(req, "smallVideoUrl", "");
                JsonArray images = JsonParser.parseString(BackendServer.str(req, "imgList", "[]")).getAsJsonArray();
                if (!uploaded(profileImg)) return server.fail(4003, "Your photo is required");
                if (images.size() < MIN_PHOTOS) return server.fail(4003, "At least " + MIN_PHOTOS + " photos are required");
                for (int i = 0; i < images.size(); i++) {
                    if (!uploaded(images.get(i).getAsString())) return server.fail(4003, "Photos must be uploaded first");
                }
                if (!uploaded(video)) return server.fail(4004, "A video is required");
                account.set("auth_profileImg", profileImg);
                account.set("auth_imgList", images.toString());
                account.set("auth_smallVideoUrl", video);
                account.set("auth_smallVideoCover", BackendServer.str(req, "smallVideoCover", ""));
                account.set("authStatus", REVIEW);
                return server.ok("ok");
            }
        }
    }

    private boolean uploaded(String url) {
        return server.isUpload(url);
    }
}
