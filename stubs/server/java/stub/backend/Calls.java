// Stand-in for the app's backend server: video calls (ring confirm, accept/reject/cancel/end through api/avNotify, heartbeat,
// charge tiers, the teardown reports, screenshots) and "the caller", a user who calls an anchor over Bees and joins the
// call's channel on the Agora stand-in.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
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
 */
public final class Calls {
    public static final int CALL = 1, JOIN_CHANNEL = 2, REJECT = 3, USER_CANCEL = 4, END = 5, USER_END = 6, END_WAIT_TIME_OUT = 7;
    private final BackendServer server;
    private final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(1);
    /** AnchorChargeConfigBean rows {diamond, minSecond, maxSecond} answered by api/anchor/callChargeConfig. */
    public final JsonArray chargeTiers = new JsonArray();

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
        call.addProperty("heartbeats", 0);
        call.add("notifies", new JsonArray());
        call.add("faceRecords", new JsonArray());
        call.add("smileRecords", new JsonArray());
        call.add("screenshots", new JsonArray());
        calls.put(channel, call);
        send(call, CALL);
        return channel;
    }

    /** The caller enters the call's channel: the anchor's engine in it sees the user join. */
    public void join(String channel) {
        RtcEngine.remoteJoin(channel, Integer.parseInt(str(call(channel), "caller")));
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
        set(call, status, reason);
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
        JsonObject message = new JsonObject();
        message.addProperty("type", "private");
        message.addProperty("from", str(call, "caller"));
        JsonArray to = new JsonArray();
        to.add(str(call, "anchor"));
        message.add("to", to);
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
                set(call, "rejected", exceptionEnd);
                return server.ok("ok");
            case USER_CANCEL:
            case END:
            case USER_END:
            case END_WAIT_TIME_OUT:
                if (status.equals("ringing") || status.equals("accepted")) {
                    set(call, isCall == END_WAIT_TIME_OUT ? "timeout" : status.equals("ringing") ? "cancelled" : "ended", exceptionEnd);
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
