// Stand-in for the app's backend server: the anchor's live room (RoomInfoBean). Each verified anchor's room is closed
// until api/roomLive/anchor/open creates a live session, open after, closed again by api/roomLive/anchor/close.
// The day limit: once the anchor has been live for the day's free time, opening needs the day's gift target
// (dayGiftTotal >= dayGiftLimit). Closing settles the session: its charging figures (api/roomLive/anchor/charging/info)
// from its gifts, audience and duration, its live time on the anchor's day and live task;
// api/roomLive/anchor/close/appeal takes one appeal per closed session. The room's gifts count on the day (RoomLive).
// Verification answers go-live's room info with 51008 until the anchor is verified; this handler comes after it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Rooms {
    /** One anchor's room state. */
    public static final class Room {
        volatile LocalDate day = LocalDate.now();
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
    /** The room's notice and the reasons a user may be reported for (RoomInfoBean notice, blockItems). */
    private final String notice = "Welcome! Be kind in the room.";
    private final JsonArray blockItems = new JsonArray();

    Rooms(BackendServer server) {
        this.server = server;
        for (String reason : new String[]{"Nudity", "Abuse", "Spam"}) blockItems.add(reason);
    }

    /** The anchor's room; a new day starts its live time and gift total again. */
    public Room room(String uid) {
        Room room = rooms.computeIfAbsent(uid, k -> new Room());
        if (!room.day.equals(LocalDate.now())) {
            room.day = LocalDate.now();
            room.liveSecondsToday = 0;
            room.dayGiftTotal = 0;
        }
        return room;
    }

    /** Opens the anchor's room (a new live session unless one is open) and returns its RoomInfoBean. */
    public JsonObject open(String uid) {
        Room room = room(uid);
        if (!room.open) {
            room.sessionId = server.roomLive.start(uid).id;
            room.open = true;
        }
        return info(uid, server.account(uid));
    }

    /**
     * Settles a closed session as the charging service does: the diamonds its audience gave, the anchor's share of its
     * gifts, that share with its free-gift task diamonds as the live income, its audience and its seconds; its live time
     * counts on the anchor's day and, with the calls that rang meanwhile, on today's live task.
     */
    private void settle(String uid, Room room, RoomLive.Session live) {
        long seconds = (System.currentTimeMillis() - live.openedAt) / 1000;
        JsonObject info = new JsonObject();
        info.addProperty("chargingDiamond", String.valueOf(live.giftIncome + live.freeGiftDiamonds));
        info.addProperty("totalDiamond", String.valueOf(live.totalDiamond));
        info.addProperty("giftDiamond", String.valueOf(live.giftIncome));
        info.addProperty("userN", String.valueOf(live.audience.size()));
        info.addProperty("duration", seconds);
        charging.put(live.id, info);
        room.liveSecondsToday += seconds;
        int[] calls = server.videoCalls.received(uid, live.openedAt);
        server.tasks.recordLive(uid, (int) (seconds / 60), calls[0], calls[1]);
    }

    /** Closes the anchor's open session as the server would (the room or the operators end it); returns its id. */
    public String close(String uid) {
        Room room = room(uid);
        if (!room.open) return null;
        room.open = false;
        closed.put(room.sessionId, uid);
        settle(uid, room, server.roomLive.session(room.sessionId));
        return room.sessionId;
    }

    private boolean dayLimited(Room room) {
        return room.liveSecondsToday >= room.freeSecondsPerDay && room.dayGiftTotal < room.dayGiftLimit;
    }

    /**
     * RoomInfoBean, what go-live and the room's open answer: the state kept here, over which AnchorHome's record of the
     * anchor's room (set by tests) lies.
     */
    private JsonObject info(String uid, Account account) {
        Room room = room(uid);
        JsonObject info = new JsonObject();
        info.addProperty("anchorId", uid);
        info.addProperty("anchorNickName", BackendServer.str(account.profile, "nickname", ""));
        info.addProperty("anchorProfileImg", BackendServer.str(account.profile, "profileImg", ""));
        info.addProperty("levelIcon", BackendServer.str(account.profile, "levelIcon", ""));
        info.addProperty("canRoomLive", true);
        info.addProperty("roomStatus", room.open ? "1" : "0");
        info.addProperty("notice", notice);
        if (room.open) {
            RoomLive.Session live = server.roomLive.session(room.sessionId);
            info.addProperty("roomLiveSessionId", room.sessionId);
            info.addProperty("channel", live.channel);
            info.addProperty("ryRoomId", live.ryRoomId);
            info.addProperty("anchorRtcToken", "rtc-" + room.sessionId);
            info.addProperty("heartSecond", 8);
            info.addProperty("totalDiamond", live.totalDiamond);
        }
        info.add("blockItems", blockItems.deepCopy());
        boolean limited = dayLimited(room);
        info.addProperty("dayLimitTimeIn", limited);
        info.addProperty("dayGiftLimit", room.dayGiftLimit);
        info.addProperty("dayGiftTotal", room.dayGiftTotal);
        if (limited) info.addProperty("dayLimitOpenRemark", "Today's live time is used up: " + room.dayGiftTotal + "/" + room.dayGiftLimit + " gifts unlock 24 hours");
        // The gift notice shows while the day's gifts are short of the target that lifts the free live time's limit.
        info.addProperty("dayLimitTimeFlag", room.dayGiftTotal < room.dayGiftLimit);
        info.addProperty("daySecondLimitRemark", "Free live time left today: " + Math.max(0, room.freeSecondsPerDay - room.liveSecondsToday) / 60 + " min");
        info.addProperty("daySecondNoLimitRemark", room.dayGiftLimit + " gifts received: 24 hours of live time unlocked today");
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
                return server.ok(open(uid));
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
