// Stand-in for the app's backend server: agency accounts (AgencyBean). An agency signs in with its full phone (zone +
// number) and the password as the app sends it (kept only as a SHA-256 hash); the session token is the "agencyId"
// of the later requests. Codes: api/transfer/transfer/verifyCode sends one to a phone, .../verificationCode checks
// it (a checked phone may then change its password once), updatePhone takes the new phone's code.
package stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Agency {
    private final BackendServer server;
    /** Full phone to the agency's bean fields (password hash under "pswHash"). */
    private final Map<String, JsonObject> byPhone = new ConcurrentHashMap<>();
    private final Map<String, String> phoneByToken = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Set<String> checked = ConcurrentHashMap.newKeySet();

    Agency(BackendServer server) {
        this.server = server;
    }

    /** Opens an agency account (the operators do; the app has no sign-up). */
    public void addAgency(String phone, String password, String name, String email) {
        JsonObject bean = new JsonObject();
        bean.addProperty("agencyId", String.valueOf(700000 + byPhone.size()));
        bean.addProperty("uuid", UUID.randomUUID().toString());
        bean.addProperty("agencyName", name);
        bean.addProperty("email", email);
        bean.addProperty("phone", phone);
        bean.addProperty("isIndiaAgency", 1);
        bean.addProperty("agencyInvitationWebsiteUrl", "https://agency.invalid/invite/" + name);
        bean.addProperty("anchorInvitationWebsiteUrl", "https://agency.invalid/anchor/" + name);
        bean.addProperty("agencyPolicy", "https://agency.invalid/policy/agency");
        bean.addProperty("anchorPolicy", "https://agency.invalid/policy/anchor");
        bean.addProperty("pswHash", hash(password));
        byPhone.put(phone, bean);
    }

    /** The last code sent to a phone (what the agency would read in its SMS). */
    public String code(String phone) {
        return codes.get(phone);
    }

    public JsonObject agency(String phone) {
        return byPhone.get(phone);
    }

    /** The signed-in agency of a session token (the requests' "agencyId"), or null. */
    public JsonObject byToken(String token) {
        String phone = token == null ? null : phoneByToken.get(token);
        return phone == null ? null : byPhone.get(phone);
    }

    MockResponse handle(RecordedRequest request, String key) {
        if (!key.startsWith("POST /api/transfer/")) return null;
        HttpUrl url = request.getRequestUrl();
        String phone = url.queryParameter("phone");
        switch (key) {
            case "POST /api/transfer/agency/login/phone": {
                JsonObject bean = phone == null ? null : byPhone.get(phone);
                String sent = url.queryParameter("code");
                if (bean == null || sent == null || !hash(sent).equals(bean.get("pswHash").getAsString())) {
                    return server.fail(4010, "Wrong phone or password");
                }
                String token = UUID.randomUUID().toString();
                phoneByToken.put(token, phone);
                return server.ok(publicBean(bean, token));
            }
            case "POST /api/transfer/transfer/verifyCode":
                if (phone == null || phone.isEmpty()) return server.fail(4001, "Phone required");
                codes.put(phone, BackendServer.code());
                return server.ok("ok");
            case "POST /api/transfer/transfer/verificationCode": {
                String code = url.queryParameter("code");
                if (phone == null || code == null || !codes.remove(phone, code)) return server.fail(4011, "Wrong verification code");
                checked.add(phone);
                return server.ok("ok");
            }
            default:
                break;
        }
        String own = phoneByToken.get(String.valueOf(url.queryParameter("agencyId")));
        JsonObject bean = own == null ? null : byPhone.get(own);
        if (bean == null) return null;
        switch (key) {
            case "POST /api/transfer/transfer/updateEmail": {
                String email = url.queryParameter("email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return server.fail(4012, "Invalid email");
                bean.addProperty("email", email);
                return server.ok("ok");
            }
            case "POST /api/transfer/transfer/updatePhone": {
                String code = url.queryParameter("code");
                if (phone == null || code == null || !codes.remove(phone, code)) return server.fail(4011, "Wrong verification code");
                if (byPhone.containsKey(phone)) return server.fail(4013, "This phone number is already used");
                byPhone.remove(own);
                bean.addProperty("phone", phone);
                byPhone.put(phone, bean);
                phoneByToken.replaceAll((t, p) -> p.equals(own) ? phone : p);
                return server.ok("ok");
            }
            case "POST /api/transfer/transfer/updatePassword": {
                String password = url.queryParameter("password");
                if (!checked.remove(own)) return server.fail(4014, "Verify your phone first");
                if (password == null || password.isEmpty()) return server.fail(4015, "Password required");
                bean.addProperty("pswHash", hash(password));
                return server.ok("ok");
            }
            default:
                return null;
        }
    }

    private static JsonObject publicBean(JsonObject bean, String token) {
        JsonObject copy = bean.deepCopy();
        copy.remove("pswHash");
        copy.addProperty("token", token);
        return copy;
    }

    private static String hash(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
