// Stand-in for the app's backend server: the anchor's live room (RoomInfoBean). Each verified anchor's room is closed
// until api/roomLive/anchor/open creates a live session, open after, closed again by api/roomLive/anchor/close.
// The day limit: once the anchor has been live for the day's free time, opening needs the day's gift target
// (dayGiftTotal >= dayGiftLimit). A closed session's charging figures (api/roomLive/anchor/charging/info) come once
// settled (no data until then); api/roomLive/anchor/close/appeal takes one appeal per closed session.
// Verification answers go-live's room info with 51008 until the anchor is verified; this handler comes after it.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Rooms {
    /** One anchor's room state. */
    public static final class Room {
        public volatile String sessionId;
        public volatile boolean open;
        public volatile long liveSecondsToday;
        public volatile long freeSecondsPerDay = 2 * 3600;
        public volatile int dayGiftLimit = 100;
        public volatile int dayGiftTotal;
    }

    private final BackendServer server;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    /** Closed sessions: session id to the anchor's uid. */
    private final Map<String, String> closed = new ConcurrentHashMap<>();
    /** Settled charging figures (RoomChargingInfo) by session id. */
    private final Map<String, JsonObject> charging = new ConcurrentHashMap<>();
    /** Appeals by session id: the close type appealed. */
    public final Map<String, String> appeals = new ConcurrentHashMap<>();

    Rooms(BackendServer server) {
        this.server = server;
    }

    public Room room(String uid) {
        return rooms.computeIfAbsent(uid, k -> new Room());
    }

    /** A finished session's figures, as the charging service settles them. */
    public void settle(String sessionId, int chargingDiamond, int totalDiamond, int giftDiamond, int users, long seconds) {
        JsonObject info = new JsonObject();
        info.addProperty("chargingDiamond", String.valueOf(chargingDiamond));
        info.addProperty("totalDiamond", String.valueOf(totalDiamond));
        info.addProperty("giftDiamond", String.valueOf(giftDiamond));
        info.addProperty("userN", String.valueOf(users));
        info.addProperty("duration", seconds);
        charging.put(sessionId, info);
    }

    /** Closes the anchor's open session as the server would (the room or the operators end it); returns its id. */
    public String close(String uid) {
        Room room = room(uid);
        if (!room.open) return null;
        room.open = false;
        closed.put(room.sessionId, uid);
        return room.sessionId;
    }

    private boolean dayLimited(Room room) {
        return room.liveSecondsToday >= room.freeSecondsPerDay && room.dayGiftTotal < room.dayGiftLimit;
    }

    /** RoomInfoBean: the state kept here, over which AnchorHome's record of the anchor's room (set by tests) lies. */
    private JsonObject info(String uid, Account account) {
        Room room = room(uid);
        JsonObject info = new JsonObject();
        info.addProperty("anchorId", uid);
        info.addProperty("anchorNickName", BackendServer.str(account.profile, "nickname", ""));
        info.addProperty("canRoomLive", true);
        info.addProperty("roomStatus", room.open ? "1" : "0");
        if (room.open) {
            RoomLive.Session live = server.roomLive.session(room.sessionId);
            info.addProperty("roomLiveSessionId", room.sessionId);
            info.addProperty("channel", live.channel);
            info.addProperty("ryRoomId", live.ryRoomId);
            info.addProperty("anchorRtcToken", "rtc-" + room.sessionId);
            info.addProperty("heartSecond", 8);
        }
        info.add("blockItems", new com.google.gson.JsonArray());
        boolean limited = dayLimited(room);
        info.addProperty("dayLimitTimeIn", limited);
        info.addProperty("dayGiftLimit", room.dayGiftLimit);
        info.addProperty("dayGiftTotal", room.dayGiftTotal);
        if (limited) info.addProperty("dayLimitOpenRemark", "Today's live time is used up: " + room.dayGiftTotal + "/" + room.dayGiftLimit + " gifts unlock 24 hours");
        for (Map.Entry<String, com.google.gson.JsonElement> e : server.home.record(uid).room.entrySet()) info.add(e.getKey(), e.getValue());
        return info;
    }

    /** The answer for a room endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.startsWith("GET /api/roomLive/anchor/") && !key.startsWith("POST /api/roomLive/anchor/")) return null;
        Account account = server.signedIn(request);
        if (account == null) return server.fail(4010, "Not signed in");
        String uid = account.uid;
        HttpUrl url = request.getRequestUrl();
        String sessionId = url.queryParameter("roomLiveSessionId");
        Room room = room(uid);
        switch (key) {
            case "GET /api/roomLive/anchor/info":
                return server.ok(info(uid, account));
            case "POST /api/roomLive/anchor/open": {
                JsonObject info = info(uid, account);
                if (!info.get("canRoomLive").getAsBoolean()) return server.fail(4020, BackendServer.str(info, "falseRoomLiveRemark", "You can't go live now"));
                if (dayLimited(room)) return server.fail(4021, info.get("dayLimitOpenRemark").getAsString());
                if (!room.open) {
                    room.sessionId = server.roomLive.open(uid, BackendServer.str(account.profile, "nickname", "")).get("roomLiveSessionId").getAsString();
                    room.open = true;
                }
                return server.ok(info(uid, account));
            }
            case "POST /api/roomLive/anchor/close":
                // The live session itself (RoomLive) answers; the room kept here closes with it.
                if (room.open && room.sessionId.equals(sessionId)) close(uid);
                return null;
            case "GET /api/roomLive/anchor/charging/info":
                if (!uid.equals(closed.get(String.valueOf(sessionId)))) return server.fail(4022, "No such live room");
                return server.ok(charging.get(sessionId));
            case "POST /api/roomLive/anchor/close/appeal":
                if (!uid.equals(closed.get(String.valueOf(sessionId)))) return null;
                if (appeals.putIfAbsent(sessionId, String.valueOf(url.queryParameter("type"))) != null) return server.fail(4023, "Already appealed");
                return server.envelope(200, 200, "Your appeal has been submitted", "ok");
            default:
                return null;
        }
    }
}
