// Stand-in for the app's backend server: the anchor's income (the non-India withdrawal to a USDT address).
// Each anchor has a wallet: the balance, the USDT address (set with a code sent to the anchor's phone), the
// withdrawal records (status, date, order, feedback) and the feedback sent on them. Service-wide settings (the
// withdrawal switch, its close tips, the default withdrawal type) stay in BackendServer.withdrawalInfo.
// Answers GET api/anchor/withdrawal/info, amount/cal, POST amount/apply, GET pay/verification/code, POST payaddress,
// GET record (status, beginDate/endDate days, pageIndex from 1, PAGE_SIZE a page, newest first), GET record/detail,
// POST reply. India anchors are answered by IncomeIndia, with their own wallets.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Income {
    /** RecordBean.status values (the app's RecordStatus); 0 asks for all. */
    public static final int ALL = 0, PAYING = 1, RETURN = 2, SUCCESS = 3;
    public static final int PAGE_SIZE = 10;
    /** The fee taken from each withdrawal, as a share of the amount. */
    public static final BigDecimal FEE_RATE = new BigDecimal("0.02");
    private final BackendServer server;
    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    /** One withdrawal: feedback is null until the anchor writes, then "Waiting" until the service replies. */
    public static final class Record {
        public final String id, orderId, amount, address;
        public final long createDate;
        public volatile int status = PAYING;
        public volatile String feedback, remark;
        public volatile boolean read;
        /** The feedback the anchor sent on it (id, email, content, images), in order. */
        public final List<JsonObject> replies = new CopyOnWriteArrayList<>();

        Record(String id, String amount, String address, long createDate) {
            this.id = id;
            this.orderId = "W" + createDate + id;
            this.amount = amount;
            this.address = address;
            this.createDate = createDate;
        }
    }

    public static final class Wallet {
        public volatile BigDecimal balance = new BigDecimal("100.00");
        public volatile String payAddress;
        /** The last code sent for the address, not yet used. */
        public volatile String code;
        public final List<Record> records = new CopyOnWriteArrayList<>();    }

    Income(BackendServer server) {
        this.server = server;
    }

    public Wallet wallet(String uid) {
        return wallets.computeIfAbsent(uid, k -> new Wallet());
    }

    /** Takes the amount from the balance when it is there; false leaves the balance as it was. */
    public synchronized boolean debit(String uid, BigDecimal amount) {
        Wallet wallet = wallet(uid);
        if (amount.signum() <= 0 || amount.compareTo(wallet.balance) > 0) return false;
        wallet.balance = wallet.balance.subtract(amount);
        return true;
    }

    /** A stored withdrawal of this anchor, made at the given time (for records made before a test). */
    public Record addRecord(String uid, String amount, int status, long createDate) {
        Wallet wallet = wallet(uid);
        Record record = new Record(String.valueOf(nextId.getAndIncrement()), amount, wallet.payAddress, createDate);
        record.status = status;
        wallet.records.add(record);
        return record;
    }

    MockResponse handle(RecordedRequest request, String key) {
        if (!key.contains(" /api/anchor/withdrawal/") || key.endsWith("/bank")) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        HttpUrl url = request.getRequestUrl();
        switch (key) {
            case "GET /api/anchor/withdrawal/info":
                return uid == null ? server.fail(401, "Please log in") : server.ok(info(uid));
            case "GET /api/anchor/withdrawal/amount/cal":
                return uid == null ? server.fail(401, "Please log in") : calculate(uid, url.queryParameter("amount"));
            case "POST /api/anchor/withdrawal/amount/apply":
                return uid == null ? server.fail(401, "Please log in") : apply(uid, url.queryParameter("amount"));
            case "GET /api/anchor/withdrawal/pay/verification/code": {
                if (uid == null) return server.fail(401, "Please log in");
                wallet(uid).code = BackendServer.code();
                return server.ok("success");
            }
            case "POST /api/anchor/withdrawal/payaddress": {
                if (uid == null) return server.fail(401, "Please log in");
                Wallet wallet = wallet(uid);
                String code = url.queryParameter("verificationCode"), address = url.queryParameter("payAddress");
                if (code == null || !code.equals(wallet.code)) return server.fail(4010, "Wrong verification code");
                if (address == null || !address.matches("T[A-Za-z0-9]{25,33}")) return server.fail(4011, "Not a TRC20 address");
                wallet.code = null;
                wallet.payAddress = address;
                return server.ok("success");
            }
            case "GET /api/anchor/withdrawal/record":
                return uid == null ? server.fail(401, "Please log in") : records(uid, url);
            case "GET /api/anchor/withdrawal/record/detail": {
                Record record = uid == null ? null : find(uid, url.queryParameter("id"));
                if (record == null) return server.fail(404, "No such record");
                record.read = true;
                JsonObject detail = row(record);
                detail.addProperty("contractAddress", record.address);
                detail.addProperty("feedback", record.feedback);
                detail.addProperty("remark", record.remark);
                return server.ok(detail);
            }
            case "POST /api/anchor/withdrawal/reply": {
                JsonObject reply = BackendServer.body(request);
                Record record = uid == null ? null : find(uid, BackendServer.str(reply, "id", null));
                if (record == null) return server.fail(404, "No such record");
                if (record.status == PAYING || "Waiting".equals(record.feedback) || "Closed".equals(record.feedback)) {
                    return server.fail(4012, "Feedback is not open for this withdrawal");
                }
                record.replies.add(reply);
                record.feedback = "Waiting";
                return server.ok("success");
            }
            default:
                return null;
        }
    }

    /** The service-wide withdrawal settings (withdrawalInfo), the switch "open" unless set. */
    JsonObject serviceInfo() {
        JsonObject info = server.withdrawalInfo.deepCopy();
        if (!info.has("withdrawalSwitch")) info.addProperty("withdrawalSwitch", "open");
        return info;
    }

    private JsonObject info(String uid) {
        Wallet wallet = wallet(uid);
        JsonObject info = serviceInfo();
        if (!info.has("withdrawalType")) info.addProperty("withdrawalType", "Other");
        info.addProperty("amountRemain", wallet.balance.toPlainString());
        info.addProperty("fee", FEE_RATE.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
        info.addProperty("payAddress", wallet.payAddress);
        Account account = server.account(uid);
        info.addProperty("phone", account == null ? null : account.phone);
        BigDecimal week = BigDecimal.ZERO;
        long weekStart = LocalDate.now().minusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Record r : wallet.records) if (r.createDate >= weekStart && r.status != RETURN) week = week.add(new BigDecimal(r.amount));
        info.addProperty("amountWeek", week.toPlainString());
        return info;
    }

    /** Checks the amount against the switch, the address and the balance; null when it may be withdrawn. */
    private MockResponse refuse(String uid, BigDecimal amount) {
        Wallet wallet = wallet(uid);
        if ("close".equals(BackendServer.str(server.withdrawalInfo, "withdrawalSwitch", "open"))) {
            return server.fail(4013, BackendServer.str(server.withdrawalInfo, "closeTips", "Withdrawals are closed"));
        }
        if (wallet.payAddress == null) return server.fail(4014, "Set your USDT address first");
        if (amount == null || amount.signum() <= 0) return server.fail(4015, "Enter an amount above 0");
        if (amount.compareTo(wallet.balance) > 0) return server.fail(4016, "Not enough balance");
        return null;
    }

    /** The amount written in text; null when there is none or it is no number. */
    static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private MockResponse calculate(String uid, String text) {
        BigDecimal amount = amount(text);
        MockResponse refused = refuse(uid, amount);
        if (refused != null) return refused;
        JsonObject cal = calculation(amount, FEE_RATE);
        cal.addProperty("payAddress", wallet(uid).payAddress);
        return server.ok(cal);
    }

    /** The fee (rate of the amount, to the cent) and what is left: amountApply, amountFee, amountActual and fee (percent). */
    static JsonObject calculation(BigDecimal amount, BigDecimal rate) {
        BigDecimal fee = amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        JsonObject cal = new JsonObject();
        cal.addProperty("amountApply", amount.toPlainString());
        cal.addProperty("amountFee", fee.toPlainString());
        cal.addProperty("amountActual", amount.subtract(fee).toPlainString());
        cal.addProperty("fee", rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
        return cal;
    }

    private MockResponse apply(String uid, String text) {
        BigDecimal amount = amount(text);
        MockResponse refused = refuse(uid, amount);
        if (refused != null) return refused;
        if (!debit(uid, amount)) return server.fail(4016, "Not enough balance");
        return server.ok(addRecord(uid, amount.toPlainString(), PAYING, System.currentTimeMillis()).id);
    }

    private MockResponse records(String uid, HttpUrl url) {
        int status = Integer.parseInt(url.queryParameter("status"));
        int page = Integer.parseInt(url.queryParameter("pageIndex"));
        long from = day(url.queryParameter("beginDate"), 0), to = day(url.queryParameter("endDate"), 1);
        List<Record> matching = new ArrayList<>();
        for (Record r : wallet(uid).records) if ((status == ALL || r.status == status) && r.createDate >= from && r.createDate < to) matching.add(r);
        matching.sort((a, b) -> Long.compare(b.createDate, a.createDate));
        JsonArray answer = new JsonArray();
        for (Record r : BackendServer.page(matching, page, PAGE_SIZE)) answer.add(row(r));
        return server.ok(answer);
    }

    /** The start of the day (yyyy-MM-dd) plus days, in epoch millis; no day (or a blank one) leaves that end open. */
    static long day(String text, int plusDays) {
        if (text == null || text.trim().isEmpty()) return plusDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        return LocalDate.parse(text).plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private Record find(String uid, String id) {
        for (Record r : wallet(uid).records) if (r.id.equals(id)) return r;
        return null;
    }

    private static JsonObject row(Record r) {
        JsonObject row = new JsonObject();
        row.addProperty("id", r.id);
        row.addProperty("orderId", r.orderId);
        row.addProperty("amount", r.amount);
        row.addProperty("createDate", r.createDate);
        row.addProperty("status", r.status);
        row.addProperty("noRead", r.read ? "0" : "1");
        return row;
    }
}
