// Stand-in for the app's backend server: the home shell's endpoints (on-call status read, missed-call confirmation,
// which sets the anchor off call, the whole-app heartbeat), answered from the signed-in anchor's account (AnchorHome
// changes the on-call status).
package stub.backend;

import com.google.gson.JsonArray;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class MainHome {
    private final BackendServer server;

    MainHome(BackendServer server) {
        this.server = server;
    }

    /** The answer for a home-shell endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) {
        HttpUrl url = request.getRequestUrl();
        if (!key.equals("GET /api/getOncallStatus") && !key.equals("GET /api/missCallConfirm") && !key.equals("GET /api/heart/anchor/whole")) {
            return null;
        }
        Account account = server.signedIn(request);
        if (account == null) return server.fail(4010, "Not signed in");
        switch (key) {
            case "GET /api/getOncallStatus":
                // What api/updateAnchorOnCall (AnchorHome) stored last; an anchor who never set it is off ("0", the User default).
                return server.ok(BackendServer.str(account.profile, "oncallStatus", "0"));
            case "GET /api/missCallConfirm": {
                String channel = url.queryParameter("channelName");
                if (channel == null || channel.isEmpty()) return server.fail(400, "channelName required");
                JsonArray confirmed = account.profile.has("confirmedMissCalls") ? account.profile.getAsJsonArray("confirmedMissCalls") : new JsonArray();
                confirmed.add(channel);
                account.set("confirmedMissCalls", confirmed);
                account.set("oncallStatus", "0"); // a missed call takes the anchor off call, as the app does
                return server.ok("ok");
            }
            default:
                // GET api/heart/anchor/whole?foreground=: the last beat and whether the app was in front.
                account.set("lastHeartbeat", System.currentTimeMillis());
                account.set("foreground", Boolean.parseBoolean(url.queryParameter("foreground")));
                return server.ok("ok");
        }
    }
}
