// Stand-in for the app's backend server: India (bank) withdrawals of the anchors whose withdrawalType is "India".
// Each such anchor has a balance, one bank account (bound with an OTP from api/anchor/withdrawal/pay/verification/code),
// and its withdrawal records (status Paying until the operators settle them as Return or Success). It answers
// withdrawal info (the service-wide switch and close tips as Income answers them), OTP, bind, the bank calculation, apply, the record list (status, date range, pages of PAGE) and the
// bank record detail and the feedback on a record for those anchors only; anything else falls through to the other handlers.
package stub.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class IncomeIndia {
    /** Record status codes (the app's RecordStatus): 0 asks for all in the list query. */
    public static final int ALL = 0, PAYING = 1, RETURN = 2, SUCCESS = 3;
    public static final int PAGE = 10;
    public static final BigDecimal MIN_AMOUNT = new BigDecimal(100);
    /** Fee rate of a bank withdrawal, in percent. */
    public static final int FEE_PERCENT = 2;
    private final BackendServer server;
    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** One India anchor's balance, bank account, pending OTP and records. */
    public static final class Wallet {
        public volatile BigDecimal balance;
        public volatile String accountNo, bankName, fullName, ifsc, otp;
        public final List<JsonObject> records = new CopyOnWriteArrayList<>();
        /** The feedback the anchor sent on its records (id, email, content, images), in order. */
        public final List<JsonObject> replies = new CopyOnWriteArrayList<>();
    }

    IncomeIndia(BackendServer server) {
        this.server = server;
    }

    /** Makes the anchor an India (bank) anchor with this balance (rupees). */
    public Wallet open(String uid, String balance) {
        Wallet wallet = new Wallet();
        wallet.balance = new BigDecimal(balance);
        wallets.put(uid, wallet);
        return wallet;
    }

    public Wallet wallet(String uid) {
        return wallets.get(uid);
    }

    /** Ends the India state of every anchor (tests start from none). */
    public void clear() {
        wallets.clear();
    }

    /** A record as the app lists it; createDate in epoch millis. */
    public JsonObject addRecord(String uid, String amount, int status, long createDate) {
        Wallet wallet = wallets.get(uid);
        int id = nextId.getAndIncrement();
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("orderId", "IN" + (100000 + id));
        record.addProperty("amount", amount);
        record.addProperty("createDate", createDate);
        record.addProperty("status", status);
        record.addProperty("noRead", "0");
        record.addProperty("bankAccountNo", wallet.accountNo);
        record.addProperty("bankBankName", wallet.bankName);
        record.addProperty("bankFullName", wallet.fullName);
        record.addProperty("bankIfsc", wallet.ifsc);
        wallet.records.add(0, record);
        return record;
    }

    /** The operators settle a paying withdrawal: a returned one gives the amount back and says why. */
    public void settle(String uid, String orderId, int status, String remark) {
        Wallet wallet = wallets.get(uid);
        for (JsonObject record : wallet.records) {
            if (!orderId.equals(BackendServer.str(record, "orderId", ""))) continue;
            record.addProperty("status", status);
            record.addProperty("remark", remark);
            if (status == RETURN) wallet.balance = wallet.balance.add(new BigDecimal(BackendServer.str(record, "amount", "0")));
        }
    }

    /** The answer for an India anchor's income endpoint, or null. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.startsWith("GET /api/anchor/withdrawal/") && !key.startsWith("POST /api/anchor/withdrawal/")) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        Wallet wallet = uid == null ? null : wallets.get(uid);
        if (wallet == null) return null;
        HttpUrl url = request.getRequestUrl();
        synchronized (wallet) {
            switch (key) {
                case "GET /api/anchor/withdrawal/info": {
                    JsonObject info = server.income.serviceInfo();
                    info.addProperty("withdrawalType", "India");
                    info.addProperty("amountRemain", wallet.balance.toPlainString());
                    info.addProperty("fee", FEE_PERCENT + "%");
                    info.addProperty("amountTips", "Minimum withdrawal " + MIN_AMOUNT + ", fee " + FEE_PERCENT + "%");
                    info.addProperty("phone", server.account(uid).phone);
                    info.addProperty("bankAccountNo", wallet.accountNo);
                    info.addProperty("bankBankName", wallet.bankName);
                    info.addProperty("bankFullName", wallet.fullName);
                    info.addProperty("bankIfsc", wallet.ifsc);
                    return server.ok(info);
                }
                case "GET /api/anchor/withdrawal/pay/verification/code":
                    // The OTP goes to the anchor's phone; here it is kept for the wallet (Wallet.otp).
                    wallet.otp = BackendServer.code();
                    return server.ok("ok");
                case "POST /api/anchor/withdrawal/bank": {
                    String code = url.queryParameter("verificationCode");
                    if (wallet.otp == null || !wallet.otp.equals(code)) return server.fail(4005, "Wrong OTP");
                    String accountNo = url.queryParameter("bankAccountNo"), ifsc = url.queryParameter("bankIfsc");
                    String bankName = url.queryParameter("bankBankName"), fullName = url.queryParameter("bankFullName");
                    if (empty(accountNo) || empty(ifsc) || empty(bankName) || empty(fullName)) return server.fail(4006, "Bank details are incomplete");
                    wallet.otp = null;
                    wallet.accountNo = accountNo;
                    wallet.ifsc = ifsc;
                    wallet.bankName = bankName;
                    wallet.fullName = fullName;
                    return server.ok("ok");
                }
                case "GET /api/anchor/withdrawal/amount/cal/bank":
                case "POST /api/anchor/withdrawal/amount/apply": {
                    BigDecimal amount = Income.amount(url.queryParameter("amount"));
                    if (amount == null) return server.fail(4007, "Invalid amount");
                    if (wallet.accountNo == null) return server.fail(4008, "Please bind a bank account");
                    if (amount.compareTo(MIN_AMOUNT) < 0) return server.fail(4009, "Minimum withdrawal is " + MIN_AMOUNT);
                    if (amount.compareTo(wallet.balance) > 0) return server.fail(4010, "Insufficient balance");
                    if (key.startsWith("POST")) {
                        wallet.balance = wallet.balance.subtract(amount);
                        return server.ok(BackendServer.str(addRecord(uid, amount.toPlainString(), PAYING, System.currentTimeMillis()), "orderId", ""));
                    }
                    JsonObject cal = Income.calculation(amount, BigDecimal.valueOf(FEE_PERCENT, 2));
                    cal.addProperty("bankAccountNo", wallet.accountNo);
                    cal.addProperty("bankIfsc", wallet.ifsc);
                    return server.ok(cal);
                }
                case "GET /api/anchor/withdrawal/record": {
                    int status = Integer.parseInt(url.queryParameter("status"));
                    int page = Integer.parseInt(url.queryParameter("pageIndex"));
                    long from = Income.day(url.queryParameter("beginDate"), 0), to = Income.day(url.queryParameter("endDate"), 1);
                    List<JsonObject> matching = new ArrayList<>();
                    for (JsonObject record : wallet.records) {
                        long date = record.get("createDate").getAsLong();
                        if ((status == ALL || record.get("status").getAsInt() == status) && date >= from && date < to) matching.add(record);
                    }
                    return server.ok(BackendServer.page(matching, page, PAGE));
                }
                case "GET /api/anchor/withdrawal/record/detail/bank":
                    for (JsonObject record : wallet.records) {
                        if (BackendServer.str(record, "id", "").equals(url.queryParameter("id"))) return server.ok(record);
                    }
                    return server.fail(4011, "No such record");
                case "POST /api/anchor/withdrawal/reply": {
                    // Feedback on a settled India withdrawal, under the same rule as Income's records.
                    JsonObject reply = BackendServer.body(request);
                    String id = BackendServer.str(reply, "id", "");
                    for (JsonObject record : wallet.records) {
                        if (!BackendServer.str(record, "id", "").equals(id)) continue;
                        String feedback = BackendServer.str(record, "feedback", "");
                        if (record.get("status").getAsInt() == PAYING || feedback.equals("Waiting") || feedback.equals("Closed")) {
                            return server.fail(4012, "Feedback is not open for this withdrawal");
                        }
                        wallet.replies.add(reply);
                        record.addProperty("feedback", "Waiting");
                        return server.ok("success");
                    }
                    return server.fail(404, "No such record");
                }
                default:
                    return null;
            }
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
