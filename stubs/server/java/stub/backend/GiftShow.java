// Stand-in for the app's backend: the anchor's gifts outside the room (GiftIncomeDialog, GiftRewardDialog). Both answers
// are worked out from the gifts that callers sent in calls (CallGifts keeps each one), never from a fixed list.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * GET charging/gift/config/anchor/show: each gift kind the signed-in anchor has been sent, most received first (ties in
 * the order first received), with its price and the diamonds the anchor earns for one (AnchorGiftShowBean).
 * GET /charging/gift/anchor/income/{channelName}: the gifts received in that call of the anchor's, each with its count
 * (receiveN) and what one earns, and the call's gift income in total (GiftRewardBean); another anchor's call is not found.
 */
final class GiftShow {
    private static final String SHOW = "GET /charging/gift/config/anchor/show";
    private static final String INCOME = "GET /charging/gift/anchor/income/";
    private final BackendServer server;

    GiftShow(BackendServer server) {
        this.server = server;
    }

    MockResponse handle(RecordedRequest request, String key) {
        if (!key.equals(SHOW) && !key.startsWith(INCOME)) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(401, "Please log in");
        if (key.equals(SHOW)) {
            JsonArray rows = new JsonArray();
            for (Kind kind : kinds(uid, null)) {
                JsonObject row = kind.row();
                row.addProperty("originalDiamond", kind.diamonds);
                row.addProperty("originalDiamondShow", String.valueOf(kind.diamonds));
                row.addProperty("sellingDiamond", kind.diamonds);
                row.addProperty("sellingDiamondShow", String.valueOf(kind.diamonds));
                rows.add(row);
            }
            return server.ok(rows);
        }
        String channel = key.substring(INCOME.length());
        JsonObject call = server.videoCalls.get(channel);
        if (call == null || !uid.equals(call.get("anchor").getAsString())) return server.fail(404, "No such call");
        JsonArray gifts = new JsonArray();
        int income = 0;
        for (Kind kind : kinds(uid, channel)) {
            JsonObject gift = kind.row();
            gift.addProperty("id", kind.id);
            gift.addProperty("receiveN", kind.count);
            gift.addProperty("packageName", "");
            gifts.add(gift);
            income += kind.income;
        }
        JsonObject answer = new JsonObject();
        answer.add("gifts", gifts);
        answer.addProperty("incomeBeans", income);
        return server.ok(answer);
    }

    /** One gift kind among the records: its first giftSendId, its latest price and commission, how many and what they earned. */
    private final class Kind {
        final String name;
        int id, diamonds, commission, count, income;

        Kind(String name, int id) {
            this.name = name;
            this.id = id;
        }

        JsonObject row() {
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("imageUrl", "");
            row.addProperty("svgaUrl", server.callGifts.animations.getOrDefault(name, ""));
            row.addProperty("commissionDiamond", commission);
            row.addProperty("tag", "");
            return row;
        }
    }

    /** The anchor's gifts (only those of the channel when it is given), grouped by name, most received first. */
    private List<Kind> kinds(String uid, String channel) {
        Map<String, Kind> kinds = new LinkedHashMap<>();
        new TreeMap<>(server.callGifts.sent).forEach((id, gift) -> {
            if (!uid.equals(gift.get("anchor").getAsString())) return;
            if (channel != null && !channel.equals(gift.get("channel").getAsString())) return;
            Kind kind = kinds.computeIfAbsent(gift.get("giftName").getAsString(), name -> new Kind(name, id));
            kind.diamonds = gift.get("diamonds").getAsInt();
            kind.commission = gift.get("commissionDiamond").getAsInt();
            kind.count++;
            kind.income += kind.commission;
        });
        List<Kind> list = new ArrayList<>(kinds.values());
        list.sort(Comparator.comparingInt((Kind kind) -> -kind.count)); // stable: ties keep the order first received
        return list;
    }
}
