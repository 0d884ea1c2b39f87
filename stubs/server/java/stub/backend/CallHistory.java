// Stand-in for the app's backend server: the anchor's call records (GET api/call/history).
package stub.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Calls are kept per anchor, newest first, as CallHistoryItem JSON {id, image, nickname, online, callType, groupId,
 * startTime, status, userRongyun}; a call that ends records itself with record(). A page is startPage (from 1) of
 * pageSize records; the anchor is the uid query, else the session of the "token" header.
 */
public final class CallHistory {
    private final BackendServer server;
    private final Map<String, List<JsonObject>> calls = new ConcurrentHashMap<>();

    CallHistory(BackendServer server) {
        this.server = server;
    }

    /** Records a call of this anchor (the fields of CallHistoryItem); it becomes the first of the anchor's history. */
    public void record(String anchorUid, JsonObject call) {
        calls.computeIfAbsent(anchorUid, k -> new CopyOnWriteArrayList<>()).add(0, call.deepCopy());
    }

    MockResponse history(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String uid = url.queryParameter("uid");
        if (uid == null || uid.isEmpty()) uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(401, "Please log in");
        int size = Math.max(1, parse(url.queryParameter("pageSize"), 10));
        return server.ok(BackendServer.page(calls.getOrDefault(uid, List.of()), parse(url.queryParameter("startPage"), 1), size));
    }

    private static int parse(String value, int fallback) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : fallback;
    }
}
