// Stand-in for the app's backend server: video calls (ring confirm, accept/reject/cancel/end through api/avNotify, heartbeat,
// charge tiers, the teardown reports, screenshots) and "the caller", a user who calls an anchor over Bees and joins the
// call's channel on the Agora stand-in. The caller pays each minute of the call from a balance; an ended call is settled
// for its summary (CallReports), and each ended, missed or refused call enters the anchor's history (CallHistory).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.agora.rtc2.RtcEngine;
import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import com.bw.anchor.im.message.BanAnchorMessage;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each call is kept by channel as JSON: channel, token, groupId, caller, anchor, status (ringing, accepted, rejected,
 * cancelled, ended, timeout), reason (the last exceptionEnd), notifies (the isCall codes the anchor's app sent),
 * confirmedDevice, heartbeats, extInfo, chargingInfo, faceRecords, smileRecords, screenshots. The isCall codes are
 * the app's CallType values: 1 CALL, 2 JOIN_CHANNEL, 3 REJECT, 4 USER_CANCEL, 5 END, 6 USER_END, 7 END_WAIT_TIME_OUT.
 * Accepting (2) a call that is no longer ringing fails with 5000, as the server says "the user cancelled".
 * Once the caller joins, each minute begun is drawn from the caller's balance at its charge tier's price (at the join,
 * each heartbeat and the end: "minutes" paid, "charged" in all); a balance that can't pay the next minute brings the
 * anchor the server's recharge reminder over Bees, once. The call is settled when it ends (the caller's end, the
 * anchor's hang-up) or when the anchor's app reports its charging (appChargingInfo) while it still runs.
 */
public final class Calls {
    public static final int CALL = 1, JOIN_CHANNEL = 2, REJECT = 3, USER_CANCEL = 4, END = 5, USER_END = 6, END_WAIT_TIME_OUT = 7;
    private final BackendServer server;
    private final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(1);
    /** AnchorChargeConfigBean rows {diamond, minSecond, maxSecond} answered by api/anchor/callChargeConfig. */
    public final JsonArray chargeTiers = new JsonArray();
    /** Each caller's diamonds; a caller new here has 1000. */
    public final Map<String, Integer> balances = new ConcurrentHashMap<>();

    Calls(BackendServer server) {
        this.server = server;
        int[][] tiers = {{0, 60, 30}, {60, 300, 60}, {300, 3600, 90}};
        for (int[] t : tiers) {
            JsonObject tier = new JsonObject();
            tier.addProperty("minSecond", t[0]);
            tier.addProperty("maxSecond", t[1]);
            tier.addProperty("diamond", t[2]);
            chargeTiers.add(tier);
        }
    }

    // ---- the caller ----

    /** The caller (a numeric uid) calls the anchor: a new call rings over Bees ("custom:callVideo", isCall 1). Returns the channel. */
    public String call(String callerUid, String anchorUid, String nickname, String avatar) {
        String channel = "call-" + anchorUid + "-" + next.getAndIncrement();
        JsonObject call = new JsonObject();
        call.addProperty("channel", channel);
        call.addProperty("token", "rtc-" + channel);
        call.addProperty("groupId", "g-" + callerUid + "-" + anchorUid);
        call.addProperty("caller", callerUid);
        call.addProperty("anchor", anchorUid);
        call.addProperty("name", nickname);
        call.addProperty("portrait", avatar);
        call.addProperty("status", "ringing");
        call.addProperty("rang", System.currentTimeMillis());
        call.addProperty("heartbeats", 0);
        call.addProperty("minutes", 0);
        call.addProperty("charged", 0);
        call.add("notifies", new JsonArray());
        call.add("faceRecords", new JsonArray());
        call.add("smileRecords", new JsonArray());
        call.add("screenshots", new JsonArray());
        calls.put(channel, call);
        balances.putIfAbsent(callerUid, 1000);
        send(call, CALL);
        return channel;
    }

    /** The caller enters the call's channel: the anchor's engine in it sees the user join, and the first minute is drawn. */
    public void join(String channel) {
        JsonObject call = call(channel);
        synchronized (this) {
            call.addProperty("joined", System.currentTimeMillis());
            charge(call, true);
        }
        RtcEngine.remoteJoin(channel, Integer.parseInt(str(call, "caller")));
    }

    /** The caller hangs up before the anchor answers: the call is cancelled and the anchor hears USER_CANCEL. */
    public void cancel(String channel) {
        leave(channel, "cancelled", CallReason.USER_CANCEL, USER_CANCEL);
    }

    /** The caller ends a running call: the caller leaves the channel and the anchor hears USER_END. */
    public void end(String channel) {
        leave(channel, "ended", CallReason.USER_END, USER_END);
    }

    /** The caller leaves the channel; the call is set to status and the anchor hears isCall. */
    private void leave(String channel, String status, CallReason reason, int isCall) {
        JsonObject call = call(channel);
        finish(call, status, reason);
        RtcEngine.remoteLeave(channel, Integer.parseInt(str(call, "caller")));
        send(call, isCall);
    }

    /** The server bans the anchor during a call: the account is banned and RongCloud brings a BanAnchorMessage naming the anchor. */
    public void banAnchor(String channel) {
        JsonObject call = call(channel);
        Account anchor = server.account(str(call, "anchor"));
        if (anchor != null) anchor.banned = true;
        BanAnchorMessage ban = BanAnchorMessage.obtain(str(call, "anchor"), channel, str(call, "token"));
        IMCenter.getInstance().receiveMessage(Message.obtain("system", Conversation.ConversationType.PRIVATE, ban));
    }

    /** A copy of the call kept for this channel (null when there is none). */
    public JsonObject get(String channel) {
        JsonObject call = calls.get(channel);
        synchronized (this) { // the handlers and set() change a call under this lock
            return call == null ? null : call.deepCopy();
        }
    }

    private enum CallReason { USER_END, USER_CANCEL }

    private JsonObject call(String channel) {
        JsonObject call = calls.get(channel);
        if (call == null) throw new IllegalArgumentException("No call on " + channel);
        return call;
    }

    private synchronized void set(JsonObject call, String status, Object reason) {
        call.addProperty("status", status);
        call.addProperty("reason", String.valueOf(reason));
    }

    /** The call ends with this status: a running call is charged to its end and settled; a rung one enters the anchor's history. */
    private synchronized void finish(JsonObject call, String status, Object reason) {
        String was = str(call, "status");
        if (was.equals("accepted")) charge(call, false);
        set(call, status, reason);
        if (was.equals("accepted")) settle(call);
        if (!was.equals("ringing") && !was.equals("accepted")) return;
        JsonObject item = new JsonObject();
        item.addProperty("id", str(call, "channel"));
        item.addProperty("image", str(call, "portrait"));
        item.addProperty("nickname", str(call, "name"));
        item.addProperty("online", server.im.isOnline(str(call, "caller")));
        item.addProperty("callType", 3); // a video call (CallHistoryItem.callDesc)
        item.addProperty("groupId", str(call, "groupId"));
        item.addProperty("startTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(Instant.ofEpochMilli(call.get("rang").getAsLong()).atZone(ZoneId.systemDefault())));
        item.addProperty("status", status.equals("ended") ? "Answered" : status.equals("rejected") ? "Refused" : "Missed");
        item.addProperty("userRongyun", false);
        server.calls.record(str(call, "anchor"), item);
    }

    /** The call's length in ms: from the caller's join to now (0 when the caller never joined). */
    private static long length(JsonObject call) {
        return call.has("joined") ? System.currentTimeMillis() - call.get("joined").getAsLong() : 0;
    }

    /** The charge tier of a second of the call: its index in chargeTiers (past the last tier, the last). */
    private int tier(long second) {
        int tier = 0;
        while (tier < chargeTiers.size() - 1 && second >= chargeTiers.get(tier).getAsJsonObject().get("maxSecond").getAsLong()) tier++;
        return tier;
    }

    /** What the caller pays for a minute of the call (from 0): the diamonds of the tier it begins in. */
    private int price(int minute) {
        return chargeTiers.get(tier(minute * 60L)).getAsJsonObject().get("diamond").getAsInt();
    }

    /**
     * Draws from the caller's balance each minute of the call begun so far while the balance pays it. While the call
     * runs, a balance short of the next minute's price brings the anchor the recharge reminder over Bees, once.
     */
    private void charge(JsonObject call, boolean running) {
        if (!call.has("joined")) return;
        String caller = str(call, "caller");
        int minute = call.get("minutes").getAsInt();
        for (; minute <= length(call) / 60_000 && price(minute) <= balances.get(caller); minute++) {
            balances.merge(caller, -price(minute), Integer::sum);
            call.addProperty("charged", call.get("charged").getAsInt() + price(minute));
        }
        call.addProperty("minutes", minute);
        if (!running || call.has("reminded") || price(minute) <= balances.get(caller)) return;
        call.addProperty("reminded", true);
        JsonObject reminder = new JsonObject();
        reminder.addProperty("content", str(call, "name") + " has " + balances.get(caller) + " diamonds left, not enough for the next minute ("
                + price(minute) + ")");
        reminder.addProperty("isOpen", 1);
        JsonObject content = new JsonObject();
        content.addProperty("type", "custom:rechargeReminder");
        content.add("content", reminder);
        JsonObject message = message("system", str(call, "anchor"), content);
        message.addProperty("persist", false);
        server.im.deliver(message);
    }

    /**
     * Settles the ended call for its summary: its length, the rating of the charge tier it reached (the last tier rates
     * 1, the first 3), what the caller paid and the gifts sent on its channel; the anchor earns half of both.
     */
    private void settle(JsonObject call) {
        int gifts = 0, giftIncome = 0;
        for (JsonObject gift : server.callGifts.sent.values()) {
            if (!str(gift, "channel").equals(str(call, "channel"))) continue;
            gifts += gift.get("diamonds").getAsInt();
            giftIncome += gift.get("commissionDiamond").getAsInt();
        }
        int charged = call.get("charged").getAsInt();
        JsonObject figures = new JsonObject();
        figures.addProperty("callTime", length(call));
        figures.addProperty("income", String.valueOf(charged / 2 + giftIncome));
        figures.addProperty("timeFlag", chargeTiers.size() - tier(length(call) / 1000));
        figures.addProperty("callDiamond", String.valueOf(charged));
        figures.addProperty("giftDiamond", String.valueOf(gifts));
        server.callReports.settle(str(call, "anchor"), str(call, "channel"), figures);
    }

    /** The calls that rang for the anchor since a time (epoch ms), and how many of them the anchor accepted. */
    int[] received(String anchorUid, long since) {
        int[] counts = new int[2];
        for (JsonObject call : calls.values()) {
            if (!str(call, "anchor").equals(anchorUid) || call.get("rang").getAsLong() < since) continue;
            counts[0]++;
            if (str(call, "status").equals("accepted") || str(call, "status").equals("ended")) counts[1]++;
        }
        return counts;
    }

    private void send(JsonObject call, int isCall) {
        server.im.deliver(message(str(call, "channel"), isCall));
    }

    /** The Bees private message from the caller to the anchor carrying the call (ChatCallContent) with this isCall code. */
    public JsonObject message(String channel, int isCall) {
        JsonObject call = call(channel);
        JsonObject content = new JsonObject();
        content.addProperty("type", "custom:callVideo");
        for (String field : new String[]{"token", "channel", "groupId", "name", "portrait"}) content.add(field, call.get(field));
        content.addProperty("userId", str(call, "caller"));
        content.addProperty("anchorId", str(call, "anchor"));
        content.addProperty("isCall", isCall);
        content.addProperty("userRongyun", false);
        return message(str(call, "caller"), str(call, "anchor"), content);
    }

    /** A Bees private message from one user to another. */
    private static JsonObject message(String from, String to, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "private");
        message.addProperty("from", from);
        JsonArray targets = new JsonArray();
        targets.add(to);
        message.add("to", targets);
        message.add("content", content);
        return message;
    }

    // ---- HTTP ----

    /** The answer for a call endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) throws IOException {
        HttpUrl url = request.getRequestUrl();
        switch (key) {
            case "GET /api/avCallConfirm":
            case "POST /api/avNotify":
            case "POST /api/avHeartbeat":
            case "GET /api/anchor/callChargeConfig":
            case "GET /api/avExtInfo":
            case "POST /charging/appChargingInfo":
            case "POST /api/smileRecognition/save":
            case "POST /burypoint/faceRecognition/save":
            case "POST /api/upload/callScreenshot":
                break;
            default:
                return null;
        }
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(401, "Please log in");
        if (key.equals("GET /api/anchor/callChargeConfig")) return server.ok(chargeTiers);
        String channel = url.queryParameter("channel");
        JsonObject body = null;
        if (key.equals("POST /charging/appChargingInfo")) {
            body = JsonParser.parseString(String.valueOf(url.queryParameter("chargingInfo"))).getAsJsonObject();
            channel = BackendServer.str(body, "channelName", null);
        } else if (key.endsWith("/save")) {
            body = BackendServer.body(request);
            channel = BackendServer.str(body, "channelName", null);
        } else if (key.equals("POST /api/upload/callScreenshot")) {
            channel = url.queryParameter("channelName");
        }
        JsonObject call = channel == null ? null : calls.get(channel);
        if (call == null || !uid.equals(str(call, "anchor"))) return server.fail(404, "No such call");
        synchronized (this) {
            switch (key) {
                case "GET /api/avCallConfirm":
                    if (!uid.equals(url.queryParameter("anchorId"))) return server.fail(400, "Not this anchor's call");
                    call.addProperty("confirmedDevice", url.queryParameter("deviceId"));
                    return server.ok("ok");
                case "POST /api/avNotify":
                    return notify(call, parse(url.queryParameter("isCall")), parse(url.queryParameter("exceptionEnd")));
                case "POST /api/avHeartbeat":
                    if (!"accepted".equals(str(call, "status"))) return server.fail(5001, "The call is over");
                    call.addProperty("heartbeats", call.get("heartbeats").getAsInt() + 1);
                    charge(call, true);
                    return server.ok("ok");
                case "GET /api/avExtInfo": {
                    JsonObject ext = new JsonObject();
                    for (String field : new String[]{"networkDownlink", "networkSizelink", "networkUplink", "sound"}) {
                        ext.addProperty(field, url.queryParameter(field));
                    }
                    call.add("extInfo", ext);
                    return server.ok("ok");
                }
                case "POST /charging/appChargingInfo":
                    call.add("chargingInfo", body);
                    if (str(call, "status").equals("accepted")) { // the anchor's app has left the call: it is settled now
                        charge(call, false);
                        settle(call);
                    }
                    return server.ok("ok");
                case "POST /api/smileRecognition/save":
                    call.getAsJsonArray("smileRecords").add(body);
                    return server.ok("ok");
                case "POST /burypoint/faceRecognition/save":
                    call.getAsJsonArray("faceRecords").add(body);
                    return server.ok("ok");
                default: {
                    MockResponse stored = server.upload(request);
                    JsonObject answer = JsonParser.parseString(stored.getBody().clone().readUtf8()).getAsJsonObject();
                    JsonElement link = answer.get("data");
                    if (link != null && !link.isJsonNull()) call.getAsJsonArray("screenshots").add(link);
                    return stored;
                }
            }
        }
    }

    /** The anchor's app says what it did: 2 accepts a ringing call, 3 rejects it, 4/5/6 end it; anything else is refused. */
    private MockResponse notify(JsonObject call, int isCall, int exceptionEnd) {
        String status = str(call, "status");
        call.getAsJsonArray("notifies").add(isCall);
        switch (isCall) {
            case JOIN_CHANNEL:
                if (!status.equals("ringing")) return server.fail(5000, "The user has cancelled the call");
                call.addProperty("status", "accepted");
                return server.ok(str(call, "groupId"));
            case REJECT:
                if (!status.equals("ringing")) return server.fail(5000, "The user has cancelled the call");
                finish(call, "rejected", exceptionEnd);
                return server.ok("ok");
            case USER_CANCEL:
            case END:
            case USER_END:
            case END_WAIT_TIME_OUT:
                if (status.equals("ringing") || status.equals("accepted")) {
                    finish(call, isCall == END_WAIT_TIME_OUT ? "timeout" : status.equals("ringing") ? "cancelled" : "ended", exceptionEnd);
                    RtcEngine.remoteLeave(str(call, "channel"), Integer.parseInt(str(call, "caller")));
                }
                return server.ok("ok");
            default:
                return server.fail(400, "Unknown isCall " + isCall);
        }
    }

    static int parse(String value) {
        return value != null && value.matches("-?\\d+") ? Integer.parseInt(value) : -1;
    }

    static String str(JsonObject call, String field) {
        return BackendServer.str(call, field, "");
    }
}
