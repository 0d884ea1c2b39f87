// Stand-in for the app's backend server: what the RongCloud chat screen calls. The IM groups (a user's chat with an anchor: the user's
// name and portrait, the robot), each group user's call status, the message-reply gold offer per group, the chat-log reviews of sent
// media, the report reasons, and each anchor's block list, which report-or-block requests of source "block" add to.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongChat {
    private final BackendServer server;
    /** GroupInfoBean fields (userNickname, userProfileImg, robotId, robotProfileImg, robotNickname) per group id. */
    public final Map<String, JsonObject> groups = new ConcurrentHashMap<>();
    /** The call status ("online", "live", "busy", "offline") of each group's user; "offline" when unset. */
    public final Map<String, String> onlineStatus = new ConcurrentHashMap<>();
    /** ImGoldBean fields (hasFull, hasShow, sumN, totalN) per group; closing the offer sets hasShow false. */
    public final Map<String, JsonObject> replyGold = new ConcurrentHashMap<>();
    /** The ReviewChatLogReq bodies (groupId, senderId, msgType, url) received, oldest first. */
    public final List<JsonObject> chatLogReviews = new CopyOnWriteArrayList<>();
    /** The ReportOrBlockReq bodies of source "report", with the reporting uid. */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /** Answered by api/blacklistDetail/reportContentList. */
    public final JsonArray reportReasons = new JsonArray();
    /** BlackUserBean rows per anchor uid. */
    private final Map<String, JsonArray> blacklists = new ConcurrentHashMap<>();

    RongChat(BackendServer server) {
        this.server = server;
        for (String reason : new String[]{"Spam", "Fraud", "Harassment", "Pornography"}) reportReasons.add(reason);
    }

    /** Keeps a group as the server would after a user first chats with an anchor. */
    public void setGroup(String groupId, String userNickname, String userProfileImg, String robotId) {
        JsonObject group = new JsonObject();
        group.addProperty("userNickname", userNickname);
        group.addProperty("userProfileImg", userProfileImg);
        group.addProperty("robotId", robotId);
        groups.put(groupId, group);
    }

    public JsonArray blacklist(String uid) {
        return blacklists.computeIfAbsent(uid, k -> new JsonArray());
    }

    /** The answer for a RongCloud chat endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) {
        HttpUrl url = request.getRequestUrl();
        if (key.startsWith("GET /api/im/groups/") && url.pathSegments().size() == 4) {
            // A group not kept here falls through to the other answers of this endpoint (404 when none has it).
            JsonObject group = groups.get(url.pathSegments().get(3));
            return group == null ? null : server.ok(group);
        }
        switch (key) {
            case "GET /api/call/getOnlineStatus":
                return server.ok(onlineStatus.getOrDefault(url.queryParameter("groupId"), "offline"));
            case "GET /api/msg/reply/info": {
                String groupId = url.queryParameter("imGroupId");
                JsonObject gold = replyGold.get(groupId);
                if (gold == null) return server.ok(null);
                JsonObject answer = gold.deepCopy();
                answer.addProperty("imGroupId", groupId);
                return server.ok(answer);
            }
            case "POST /api/msg/reply/close": {
                JsonObject gold = replyGold.get(url.queryParameter("imGroupId"));
                if (gold != null) gold.addProperty("hasShow", false);
                return server.ok("ok");
            }
            case "POST /api/im/reviewChatLog":
                chatLogReviews.add(BackendServer.body(request));
                return server.ok("reviewing");
            case "GET /api/blacklistDetail/reportContentList":
                return server.ok(reportReasons);
            default:
        }
        if (!key.startsWith("GET /api/blacklistDetail/list") && !key.startsWith("POST /api/blacklistDetail/")) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(4010, "Not signed in");
        switch (key) {
            case "GET /api/blacklistDetail/list":
                return server.ok(blacklist(uid));
            case "POST /api/blacklistDetail/reportOrBlock": {
                JsonObject req = BackendServer.body(request);
                if ("block".equals(BackendServer.str(req, "source", ""))) return block(uid, req);
                req.addProperty("uid", uid);
                reports.add(req);
                return server.ok("ok");
            }
            case "POST /api/blacklistDetail/remove": {
                String groupId = url.queryParameter("groupId");
                JsonArray list = blacklist(uid);
                synchronized (list) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (groupId != null && groupId.equals(BackendServer.str(list.get(i).getAsJsonObject(), "groupId", null))) list.remove(i);
                    }
                }
                return server.ok("ok");
            }
            default:
                return server.fail(404, "Not found: " + key);
        }
    }

    private MockResponse block(String uid, JsonObject req) {
        String groupId = BackendServer.str(req, "groupId", null);
        if (groupId == null || groupId.isEmpty()) return server.fail(400, "groupId required");
        JsonArray list = blacklist(uid);
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                if (groupId.equals(BackendServer.str(list.get(i).getAsJsonObject(), "groupId", null))) return server.ok("ok");
            }
            JsonObject group = groups.getOrDefault(groupId, new JsonObject());
            JsonObject row = new JsonObject();
            row.addProperty("robotId", BackendServer.str(req, "robotId", BackendServer.str(group, "robotId", null)));
            row.addProperty("nickname", BackendServer.str(group, "userNickname", null));
            row.addProperty("profileImg", BackendServer.str(group, "userProfileImg", null));
            row.addProperty("groupId", groupId);
            row.addProperty("discoverId", BackendServer.str(req, "discoverId", ""));
            row.addProperty("targetId", "");
            list.add(row);
        }
        return server.ok("ok");
    }
}
