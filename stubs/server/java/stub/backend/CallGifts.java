// Stand-in for the app's backend: gifts a caller sends during a video call. The caller's gift reaches the anchor as a
// RongCloud GiftMessage in the call's group, and the anchor's app looks up what it earned with
// GET /charging/gift/send/detail/anchor/{giftSendId}. Each gift kind has its SVGA animation served at a URL of this server: an
// SVGA 2 file (a zlib-deflated protobuf MovieEntity) of 15 fps and 30 frames, i.e. a 2 s animation.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.bw.anchor.im.message.GiftMessage;
import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CallGifts {
    private static final String DETAIL = "GET /charging/gift/send/detail/anchor/";
    private final BackendServer server;
    private final AtomicInteger next = new AtomicInteger(7001);
    /** Each gift sent, by its giftSendId: {anchor, channel, giftName, diamonds, commissionDiamond} (GiftShow reads them). */
    final Map<Integer, JsonObject> sent = new ConcurrentHashMap<>();
    /** The SVGA URL of each gift kind, by name. */
    final Map<String, String> animations = new ConcurrentHashMap<>();

    CallGifts(BackendServer server) {
        this.server = server;
    }

    /** The caller of the call on this channel sends a gift worth diamonds; the anchor earns half. Returns the giftSendId. */
    public int send(String channel, String giftName, int diamonds) {
        JsonObject call = server.videoCalls.get(channel);
        if (call == null) throw new IllegalArgumentException("No call on " + channel);
        int id = next.getAndIncrement();
        JsonObject gift = new JsonObject();
        gift.addProperty("anchor", call.get("anchor").getAsString());
        gift.addProperty("channel", channel);
        gift.addProperty("giftName", giftName);
        gift.addProperty("diamonds", diamonds);
        gift.addProperty("commissionDiamond", diamonds / 2);
        sent.put(id, gift);
        JsonObject bean = new JsonObject();
        bean.addProperty("giftSendId", id);
        bean.addProperty("giftImage", "");
        bean.addProperty("giftName", giftName);
        bean.addProperty("giftSvga", animations.computeIfAbsent(giftName, name -> server.publishFile(name + ".svga", "application/octet-stream", svga(15, 30))));
        bean.addProperty("giftId", "g-" + giftName);
        bean.addProperty("tips", "sent you");
        bean.addProperty("giftCount", 1);
        Message message = Message.obtain(call.get("groupId").getAsString(), Conversation.ConversationType.GROUP,
                GiftMessage.obtain(giftName, bean.toString()));
        message.setSenderUserId(call.get("caller").getAsString());
        IMCenter.getInstance().receiveMessage(message);
        return id;
    }

    /** MovieEntity { version = "2.0" (field 1), params (field 2) { fps (field 3), frames (field 4) } }, deflated. */
    static byte[] svga(int fps, int frames) {
        byte[] params = {0x18, (byte) fps, 0x20, (byte) frames};
        byte[] movie = {0x0a, 3, '2', '.', '0', 0x12, (byte) params.length, params[0], params[1], params[2], params[3]};
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(movie);
        deflater.finish();
        byte[] out = new byte[64];
        int n = deflater.deflate(out);
        deflater.end();
        return java.util.Arrays.copyOf(out, n);
    }

    MockResponse handle(RecordedRequest request, String key) {
        if (!key.startsWith(DETAIL)) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(401, "Please log in");
        String id = key.substring(DETAIL.length());
        JsonObject gift = id.matches("\\d+") ? sent.get(Integer.parseInt(id)) : null;
        if (gift == null || !uid.equals(gift.get("anchor").getAsString())) return server.fail(404, "No such gift");
        JsonObject detail = new JsonObject();
        detail.add("commissionDiamond", gift.get("commissionDiamond"));
        return server.ok(detail);
    }
}
