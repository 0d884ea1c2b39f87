// Stand-in for the app's backend server: the open live room (RoomDetailActivity and its dialogs). Each live session keeps
// its anchor, channel, audience (who joined, who sent what), gifts and diamonds, heartbeats, "in", the anchor's kicks and
// blocks, status reports, client errors, screenshots and its close. The audience's actions go into the session's Bees
// chat room as the audience's own clients would send them ("custom:RoomJoin", "custom:RoomText", "custom:RoomGift",
// then "custom:roomLiveTop" and "custom:roomLiveTotalDiamond"), and the server's own room messages (warn, exception end,
// task update) go there too; or, for a session set overRong, into its RongCloud chat room.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class RoomLive {
    private final BackendServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicInteger giftSends = new AtomicInteger(1000);

    /** A live session of one anchor. */
    public static final class Session {
        public final String id, anchorUid, channel, ryRoomId;
        public final Map<String, JsonObject> audience = new LinkedHashMap<>();
        public final Map<String, Integer> diamondsBy = new ConcurrentHashMap<>();
        public final List<String> kicked = new CopyOnWriteArrayList<>();
        public final List<JsonObject> blocks = new CopyOnWriteArrayList<>();
        public final List<String> statusReports = new CopyOnWriteArrayList<>();
        public final List<String> clientErrors = new CopyOnWriteArrayList<>();
        public final List<Integer> screenshotFaces = new CopyOnWriteArrayList<>();
        public volatile int heartbeats, ins, totalDiamond;
        /** The anchor's share of the gifts (half their price) and the free-gift tasks' diamonds the session earned. */
        public volatile int giftIncome, freeGiftDiamonds;
        public final long openedAt = System.currentTimeMillis();
        public volatile String closeRemark;
        public final List<String> appeals = new CopyOnWriteArrayList<>();
        volatile String lastFrom;
        volatile JsonObject lastContent;
        public volatile boolean closed;
        /** Set: the room's messages reach it over RongCloud's chat room (ryRoomId) instead of the Bees chat room. */
        public volatile boolean overRong;

        Session(String anchorUid) {
            this.id = "live-" + UUID.randomUUID();
            this.anchorUid = anchorUid;
            this.channel = "room-" + id.substring(5, 13);
            this.ryRoomId = "ry-" + id.substring(5, 13);
        }
    }

    RoomLive(BackendServer server) {
        this.server = server;
    }

    public Session session(String id) {
        return sessions.get(id);
    }

    /** Opens a live session for the anchor (Rooms answers its RoomInfoBean). */
    Session start(String anchorUid) {
        Session session = new Session(anchorUid);
        sessions.put(session.id, session);
        return session;
    }

    // ---- the audience, as its clients would act ----

    static JsonObject user(String userId, String nickName, int level) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nickName", nickName);
        user.addProperty("profileImg", "");
        JsonObject userLevel = new JsonObject();
        userLevel.addProperty("userId", userId);
        userLevel.addProperty("level", level);
        userLevel.addProperty("levelUrl", "");
        userLevel.addProperty("portraitUrl", "");
        userLevel.addProperty("specialEffectsUrl", "");
        user.add("userLevel", userLevel);
        return user;
    }

    private void send(Session session, String from, String type, JsonObject content) {
        content.addProperty("type", type);
        if (!"system".equals(from)) {
            session.lastFrom = from;
            session.lastContent = content.deepCopy();
        }
        deliver(session, from, content);
    }

    private void deliver(Session session, String from, JsonObject content) {
        // The same body as the Bees message, as the RongCloud message type its "type" names; a type the app has no
        // RongCloud class for (totals, warnings, ...) still goes over Bees.
        MessageContent rong = session.overRong ? RongIMClient.newMessageContent(content.get("type").getAsString(),
                content.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) : null;
        if (rong == null) {
            server.im.toRoom(session.id, from, content);
            return;
        }
        Message message = Message.obtain(session.ryRoomId, Conversation.ConversationType.CHATROOM, rong);
        message.setSenderUserId(from);
        IMCenter.getInstance().receiveMessage(message);
    }

    /** The last audience message of the room arrives once more (as when it comes over both IM stacks or is resent). */
    public void repeatLast(String sessionId) {
        Session session = sessions.get(sessionId);
        deliver(session, session.lastFrom, session.lastContent.deepCopy());
    }

    /**
     * A user enters the room: the room's chat room hears "custom:RoomJoin" with the user, and, for a user with a level,
     * the server's "custom:RoomUserLevel" announcing the user and the level (the room shows it as a level danmaku).
     */
    public void join(String sessionId, String userId, String nickName, int level) {
        Session session = sessions.get(sessionId);
        JsonObject user = user(userId, nickName, level);
        session.audience.put(userId, user);
        JsonObject content = new JsonObject();
        content.addProperty("roomUserInfo", user.toString());
        send(session, userId, "custom:RoomJoin", content);
        if (level <= 0) return;
        JsonObject announce = new JsonObject();
        announce.addProperty("content", "<font color='#FFCC1D'>" + nickName + "</font> (Lv." + level + ") entered the room");
        announce.addProperty("roomUserInfo", user.toString());
        send(session, "system", "custom:RoomUserLevel", announce);
    }

    /** A user in the room says text ("custom:RoomText"). */
    public void text(String sessionId, String userId, String text) {
        Session session = sessions.get(sessionId);
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        content.addProperty("roomUserInfo", session.audience.get(userId).toString());
        send(session, userId, "custom:RoomText", content);
    }

    /**
     * A user in the room sends count of a gift worth diamond each ("custom:RoomGift"; showRank above 0 takes the upper
     * lane); the top 3 and the room's total follow. The gifts count on the anchor's day (Rooms); a free one (diamond 0)
     * on the running free-gift tasks (Tasks). Returns the gift's send id.
     */
    public int gift(String sessionId, String userId, String giftId, String giftName, int count, int diamond, int showRank, String svga) {
        Session session = sessions.get(sessionId);
        int sendId = giftSends.incrementAndGet();
        JsonObject gift = new JsonObject();
        gift.addProperty("giftSendId", sendId);
        gift.addProperty("giftImage", "");
        gift.addProperty("giftName", giftName);
        gift.addProperty("giftSvga", svga == null ? "" : svga);
        gift.addProperty("giftId", giftId);
        gift.addProperty("tips", "");
        gift.addProperty("commissionDiamond", String.valueOf(diamond * count / 2));
        gift.addProperty("giftCount", count);
        gift.addProperty("roomSecond", 3);
        gift.addProperty("showRank", showRank);
        gift.addProperty("timestamp", System.currentTimeMillis());
        JsonObject content = new JsonObject();
        content.addProperty("roomGiftInfo", gift.toString());
        content.addProperty("roomUserInfo", session.audience.get(userId).toString());
        send(session, userId, "custom:RoomGift", content);
        session.diamondsBy.merge(userId, diamond * count, Integer::sum);
        session.totalDiamond += diamond * count;
        session.giftIncome += diamond * count / 2;
        server.rooms.room(session.anchorUid).dayGiftTotal += count;
        if (diamond == 0) session.freeGiftDiamonds += server.tasks.recordFreeGifts(session.anchorUid, count);
        sendTop(session);
        sendTotal(session, diamond == 0 ? List.of(0, 1, 2) : List.of(0, 2));
        return sendId;
    }

    private JsonArray top(Session session, int limit) {
        List<Map.Entry<String, Integer>> givers = new ArrayList<>(session.diamondsBy.entrySet());
        givers.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray users = new JsonArray();
        for (Map.Entry<String, Integer> giver : givers) {
            if (users.size() == limit) break;
            users.add(session.audience.get(giver.getKey()));
        }
        return users;
    }

    private void sendTop(Session session) {
        JsonObject top = new JsonObject();
        top.add("users", top(session, 3));
        sendSystem(session, "custom:roomLiveTop", top);
    }

    /** A message of the server's own: the bean goes as the content's "content" text. */
    private void sendSystem(Session session, String type, JsonObject bean) {
        JsonObject content = new JsonObject();
        content.addProperty("content", bean.toString());
        send(session, "system", type, content);
    }

    /** The room's totals ("custom:roomLiveTotalDiamond") for the scenes given (SceneType ordinals). */
    public void sendTotal(Session session, List<Integer> scenes) {
        Rooms.Room room = server.rooms.room(session.anchorUid);
        Tasks.GiftTask free = server.tasks.running(session.anchorUid);
        JsonObject bean = new JsonObject();
        bean.addProperty("anchorId", session.anchorUid);
        bean.addProperty("roomLiveSessionId", session.id);
        bean.addProperty("totalDiamond", String.valueOf(session.totalDiamond));
        bean.addProperty("timeMillis", System.currentTimeMillis());
        bean.addProperty("freeGiftDayTotalN", String.valueOf(free == null ? 0 : free.received));
        bean.addProperty("freeGiftTaskN", String.valueOf(free == null ? 0 : free.goal));
        bean.addProperty("giftDayTotalN", room.dayGiftTotal);
        bean.addProperty("giftDayLimitN", room.dayGiftLimit);
        bean.addProperty("anchorOpenLimit", room.dayGiftTotal < room.dayGiftLimit);
        bean.addProperty("anchorOpenToast", room.dayGiftTotal < room.dayGiftLimit ? null : "24 hours of live time unlocked today");
        bean.addProperty("anchorOpenSecond", 30);
        bean.add("showTypes", new Gson().toJsonTree(scenes));
        sendSystem(session, "custom:roomLiveTotalDiamond", bean);
    }

    /** The server warns the anchor ("custom:roomLiveWarn") or ends the room for a rule ("custom:roomLiveExceptionEnd"). */
    public void warn(String sessionId, String tips, boolean end) {
        Session session = sessions.get(sessionId);
        JsonObject bean = new JsonObject();
        bean.addProperty("anchorId", session.anchorUid);
        bean.addProperty("tips", tips);
        bean.addProperty("type", end ? "ExceptionEnd" : "Warn");
        bean.addProperty("roomLiveSessionId", session.id);
        sendSystem(session, end ? "custom:roomLiveExceptionEnd" : "custom:roomLiveWarn", bean);
    }

    // ---- HTTP ----

    /** The answer for a live-room endpoint, or null. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.startsWith("POST /api/roomLive/") && !key.startsWith("GET /api/roomLive/")
                && !key.equals("POST /api/upload/roomLiveScreenshot")) return null;
        HttpUrl url = request.getRequestUrl();
        String uid = server.uidForToken(request.getHeader("token"));
        Session session = sessions.get(String.valueOf(url.queryParameter("roomLiveSessionId")));
        switch (key) {
            case "GET /api/roomLive/task/getTaskDiamondContent": {
                // Today's live task: its text, and its minutes reached (with the open session's so far) of those it asks.
                if (uid == null) return server.fail(4010, "Not signed in");
                Session mine = open(uid).stream().reduce((first, next) -> next).orElse(null);
                Tasks.LiveTask task = server.tasks.live(uid).stream().filter(t -> t.day.equals(LocalDate.now())).findFirst().orElse(null);
                JsonObject bean = new JsonObject();
                bean.addProperty("leastCount", task == null ? 0 : task.minutesGoal);
                bean.addProperty("liveTaskDiamondContent", task == null ? "" : Tasks.row(task).get("taskContent").getAsString());
                bean.addProperty("receiveCount", task == null ? 0 : task.minutes + (mine == null ? 0 : (System.currentTimeMillis() - mine.openedAt) / 60_000));
                return server.ok(bean);
            }
            case "POST /api/upload/roomLiveScreenshot": {
                Session byChannel = null;
                for (Session s : sessions.values()) if (s.channel.equals(url.queryParameter("channelName"))) byChannel = s;
                if (byChannel == null) return server.fail(404, "No such room");
                String faces = url.queryParameter("faceCount");
                byChannel.screenshotFaces.add(faces == null ? 0 : Integer.parseInt(faces));
                return server.ok("ok");
            }
            case "GET /api/roomLive/anchor/gift/config": {
                // The gifts the audience can send in a room, with the anchor's share (half the price).
                if (uid == null) return server.fail(4010, "Not signed in");
                JsonArray gifts = new JsonArray();
                String[][] table = {{"1", "Rose", "10"}, {"2", "Kiss", "100"}, {"3", "Car", "1000"}};
                for (String[] row : table) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("id", Integer.parseInt(row[0]));
                    gift.addProperty("name", row[1]);
                    gift.addProperty("sellingDiamond", Integer.parseInt(row[2]));
                    gift.addProperty("commissionDiamond", Integer.parseInt(row[2]) / 2);
                    gift.addProperty("imageUrl", "");
                    gift.addProperty("svgaUrl", "");
                    gifts.add(gift);
                }
                return server.ok(gifts);
            }
            case "POST /api/roomLive/anchor/client/err": {
                for (Session s : open(uid)) s.clientErrors.add(url.queryParameter("remarks"));
                return server.ok("ok");
            }
            default:
        }
        if (session == null) return null;
        if (uid == null || !uid.equals(session.anchorUid)) return server.fail(403, "Not this anchor's room");
        switch (key) {
            case "POST /api/roomLive/anchor/in":
                session.ins++;
                return server.ok("ok");
            case "POST /api/roomLive/anchor/room/heart":
                if (session.closed) return server.fail(4001, "The room is closed");
                session.heartbeats++;
                return server.ok("ok");
            case "GET /api/roomLive/user/top":
                return server.ok(top(session, 50));
            case "POST /api/roomLive/user/report":
                session.statusReports.add(url.queryParameter("status"));
                return server.ok("ok");
            case "POST /api/roomLive/anchor/kick":
                return withUser(session, url, user -> {
                    session.kicked.add(user);
                    session.audience.remove(user);
                });
            case "POST /api/roomLive/anchor/block/user":
                return withUser(session, url, user -> {
                    JsonObject block = new JsonObject();
                    block.addProperty("userId", user);
                    block.addProperty("blockReason", url.queryParameter("blockReason"));
                    block.addProperty("blockRemark", url.queryParameter("blockRemark"));
                    block.addProperty("sceneType", url.queryParameter("sceneType"));
                    session.blocks.add(block);
                });
            case "POST /api/roomLive/anchor/close":
                session.closed = true;
                session.closeRemark = url.queryParameter("closeRemark");
                return server.ok("ok");
            case "POST /api/roomLive/anchor/close/appeal":
                if (!session.closed) return server.fail(4002, "The room is still open");
                session.appeals.add(url.queryParameter("type"));
                return server.ok("ok");
            case "POST /api/roomLive/anchor/leave/normal":
            case "POST /api/roomLive/anchor/leave/call":
                session.closed = true;
                session.closeRemark = key.endsWith("call") ? "call:" + url.queryParameter("channel") : "leave";
                return server.ok("ok");
            default:
                return null;
        }
    }

    /** The anchor's sessions still open. */
    private List<Session> open(String uid) {
        return sessions.values().stream().filter(s -> s.anchorUid.equals(uid) && !s.closed).toList();
    }

    /** Does to the room's user the request names (userId); 404 when that user is not in the room. */
    private MockResponse withUser(Session session, HttpUrl url, Consumer<String> action) {
        String user = url.queryParameter("userId");
        if (user == null || !session.audience.containsKey(user)) return server.fail(404, "No such user in the room");
        action.accept(user);
        return server.ok("ok");
    }
}
