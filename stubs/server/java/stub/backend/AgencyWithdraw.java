// Stand-in for the app's backend server: the agencies' withdrawals. Each agency (by the session token its requests
// send as "agencyId") has a balance, its withdrawal records (bank for India agencies, USDT for the others; status
// under review until the operators settle them) and the questions asked about them. It answers the balance
// (api/transfer/getMoney), a bank withdrawal (api/transfer/insert), a USDT one (api/transfer/insertUsdt, the
// address checked as TRC20), the record list (api/transfer/listByAgency: status, created-time range, pages of
// PAGE, newest first), a question with its uploaded images (api/transfer/agency/reply) and the read mark of the
// operators' answer (api/transfer/readFeedback).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AgencyWithdraw {
    /** The app's ReviewStatus codes. */
    public static final int UNDER_REVIEW = 1, DENIED = 2, APPROVED = 3, SUCCESS = 4, FAILURE = 5;
    public static final int PAGE = 10;
    public static final int FEE_PERCENT = 2;
    public static final String START_BALANCE = "1000";
    private final BackendServer server;
    private final Map<String, BigDecimal> balances = new ConcurrentHashMap<>();
    /** Every agency's records; each carries its agency's id under "agency" and its time under "createdMillis". */
    private final List<JsonObject> records = new CopyOnWriteArrayList<>();
    /** The questions sent (AgencyFeedBackBean as sent). */
    public final List<JsonObject> replies = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);

    AgencyWithdraw(BackendServer server) {
        this.server = server;
    }

    public BigDecimal balance(String agencyId) {
        return balances.computeIfAbsent(agencyId, id -> new BigDecimal(START_BALANCE));
    }

    /** The agency's records, oldest first. */
    public List<JsonObject> records(String agencyId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject r : records) if (r.get("agency").getAsString().equals(agencyId)) own.add(r);
        return own;
    }

    public JsonObject record(String orderId) {
        for (JsonObject r : records) if (r.get("orderId").getAsString().equals(orderId)) return r;
        return null;
    }

    /** A record made at a given time (for tests of the list). */
    public JsonObject addRecord(String agencyId, String amount, int status, long createdMillis, boolean usdt) {
        JsonObject r = new JsonObject();
        r.addProperty("agency", agencyId);
        r.addProperty("id", String.valueOf(nextOrder.get()));
        r.addProperty("orderId", "AW" + (100000 + nextOrder.getAndIncrement()));
        r.addProperty("amount", amount);
        r.addProperty("amountApply", amount);
        r.addProperty("amountActual", new BigDecimal(amount).multiply(BigDecimal.valueOf(100 - FEE_PERCENT)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString());
        r.addProperty("status", status);
        r.addProperty("payAccountType", usdt ? "USDT" : "BANK");
        r.addProperty("createdMillis", createdMillis);
        r.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(createdMillis)));
        r.addProperty("noRead", "No");
        r.addProperty("canShowHaveQuestions", "Yes");
        r.addProperty("canShowNotReceive", status == SUCCESS ? "Yes" : "No");
        records.add(r);
        return r;
    }

    /** The operators settle a record; a denied or failed one gives the amount back. */
    public void settle(String orderId, int status, String remark) {
        JsonObject r = record(orderId);
        r.addProperty("status", status);
        r.addProperty("remark", remark);
        r.addProperty("canShowNotReceive", status == SUCCESS ? "Yes" : "No");
        if (status == DENIED || status == FAILURE) {
            balances.merge(r.get("agency").getAsString(), new BigDecimal(r.get("amount").getAsString()), BigDecimal::add);
        }
    }

    /** The operators answer a question: the record shows the answer, unread until the agency opens the record. */
    public void answer(String orderId, String text) {
        JsonObject r = record(orderId);
        r.addProperty("feedback", text);
        r.addProperty("noRead", "Yes");
    }

    MockResponse handle(RecordedRequest request, String key) {
        switch (key) {
            case "GET /api/transfer/getMoney": {
                JsonObject agency = server.agency.byToken(request.getRequestUrl().queryParameter("agencyId"));
                if (agency == null) return server.fail(4010, "Not signed in");
                JsonObject money = new JsonObject();
                money.addProperty("unit", india(agency) ? "₹" : "$");
                money.addProperty("amount", balance(id(agency)).toPlainString());
                money.addProperty("fee", FEE_PERCENT + "%");
                return server.ok(money);
            }
            case "POST /api/transfer/insert":
            case "POST /api/transfer/insertUsdt":
                return insert(BackendServer.body(request), key.endsWith("Usdt"));
            case "POST /api/transfer/listByAgency":
                return list(BackendServer.body(request));
            case "POST /api/transfer/agency/reply":
                return reply(BackendServer.body(request));
            case "POST /api/transfer/readFeedback": {
                JsonObject r = record(String.valueOf(request.getRequestUrl().queryParameter("orderId")));
                if (r == null) return server.fail(4044, "No such record");
                r.addProperty("noRead", "No");
                return server.ok("ok");
            }
            default:
                return null;
        }
    }

    private MockResponse insert(JsonObject body, boolean usdt) {
        JsonObject agency = server.agency.byToken(BackendServer.str(body, "agencyId", null));
        if (agency == null) return server.fail(4010, "Not signed in");
        if (usdt == india(agency)) return server.fail(4021, usdt ? "India agencies withdraw to a bank account" : "Withdraw to a USDT address");
        BigDecimal amount = Income.amount(BackendServer.str(body, usdt ? "amountApply" : "amount", ""));
        if (amount == null || amount.signum() <= 0) return server.fail(4022, "Enter an amount");
        String agencyId = id(agency);
        if (amount.compareTo(balance(agencyId)) > 0) return server.fail(4023, "Insufficient balance");
        String address = BackendServer.str(body, "usdt", "");
        if (usdt && !address.matches("T[A-Za-z0-9]{0,33}")) return server.fail(4024, "Invalid address");
        String[] bank = {BackendServer.str(body, "accountNo", ""), BackendServer.str(body, "bankCardHolderName", ""), BackendServer.str(body, "ifsc", "")};
        if (!usdt && (bank[0].isEmpty() || bank[1].isEmpty() || bank[2].isEmpty())) return server.fail(4025, "Bank account incomplete");
        balances.put(agencyId, balance(agencyId).subtract(amount));
        JsonObject r = addRecord(agencyId, amount.toPlainString(), UNDER_REVIEW, System.currentTimeMillis(), usdt);
        if (usdt) {
            r.addProperty("usdt", address);
        } else {
            r.addProperty("accountNo", bank[0]);
            r.addProperty("bankCardHolderName", bank[1]);
            r.addProperty("ifsc", bank[2]);
        }
        return server.ok(new ArrayList<String>());
    }

    private MockResponse list(JsonObject body) {
        JsonObject agency = server.agency.byToken(BackendServer.str(body, "agencyId", null));
        if (agency == null) return server.fail(4010, "Not signed in");
        int status = Integer.parseInt(BackendServer.str(body, "status", "0"));
        long min = Long.parseLong(BackendServer.str(body, "createdTimeMin", "0"));
        long max = Long.parseLong(BackendServer.str(body, "createdTimeMax", String.valueOf(Long.MAX_VALUE)));
        int page = Integer.parseInt(BackendServer.str(body, "pageIndex", "1"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject r : records(id(agency))) {
            long created = r.get("createdMillis").getAsLong();
            if ((status == 0 || r.get("status").getAsInt() == status) && created >= min && created <= max) matching.add(r);
        }
        matching.sort((a, b) -> Long.compare(b.get("createdMillis").getAsLong(), a.get("createdMillis").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject r : BackendServer.page(matching, page, PAGE)) {
            JsonObject copy = r.deepCopy();
            copy.remove("agency");
            copy.remove("createdMillis");
            out.add(copy);
        }
        return server.ok(out);
    }

    private MockResponse reply(JsonObject body) {
        JsonObject r = record(BackendServer.str(body, "orderId", ""));
        if (r == null) return server.fail(4044, "No such record");
        JsonElement images = body.get("images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement image : images.getAsJsonArray()) {
                if (!server.isUpload(image.getAsString())) return server.fail(4026, "Unknown image");
            }
        }
        if (BackendServer.str(body, "content", "").isEmpty() && (images == null || !images.isJsonArray() || images.getAsJsonArray().size() == 0)) {
            return server.fail(4027, "Describe the problem");
        }
        replies.add(body);
        return server.ok("ok");
    }

    private static String id(JsonObject agency) {
        return agency.get("agencyId").getAsString();
    }

    private static boolean india(JsonObject agency) {
        return agency.get("isIndiaAgency").getAsInt() == 1;
    }
}
