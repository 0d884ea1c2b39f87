// Stand-in for the app's backend server: the profile and settings endpoints (profile save, media uploads, the
// language and location lists, phone binding, feedback, the anchor's zone), kept on the signed-in account.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ProfileEdit {
    private final BackendServer server;
    /** Answered by api/global/languageList (as a JSON string, the way the app reads it). */
    public final JsonArray languages = new JsonArray();
    /** Answered by api/global/getLocation: ProvinceBean rows {provinceName, cityList}. */
    public final JsonArray locations = new JsonArray();
    /** Every saved api/proposalLog body (FeedBackBean). */
    public final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();

    ProfileEdit(BackendServer server) {
        this.server = server;
        for (String name : new String[]{"English", "Hindi", "Tamil", "Portuguese"}) {
            JsonObject language = new JsonObject();
            language.addProperty("name", name);
            language.addProperty("misSelect", false);
            languages.add(language);
        }
        JsonObject province = new JsonObject();
        province.addProperty("provinceName", "Karnataka");
        JsonArray cities = new JsonArray();
        cities.add("Bengaluru");
        cities.add("Mysuru");
        province.add("cityList", cities);
        locations.add(province);
    }

    /** The answer for a profile endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) throws IOException {
        HttpUrl url = request.getRequestUrl();
        switch (key) {
            case "GET /api/global/languageList":
                return server.ok(languages.toString());
            case "GET /api/global/getLocation":
                return server.ok(locations);
            case "POST /cms/aws/s3/upload":
            case "POST /cms/aws/s3/uploadVideo":
                return server.upload(request);
            default:
        }
        if (!key.equals("PUT /api/anchor") && !key.equals("POST /api/bindPhone") && !key.equals("POST /api/proposalLog")
                && !key.startsWith("GET /api/robot/") && !key.equals("POST /api/im/groups/join")) {
            return null;
        }
        Account account = server.signedIn(request);
        if (account == null) return server.fail(4010, "Not signed in");
        switch (key) {
            case "PUT /api/anchor": {
                // The app sends its whole User: each profile field it carries replaces the kept one; a password (its MD5
                // hex) goes to the account, not the profile.
                JsonObject user = BackendServer.body(request);
                for (String field : new String[]{"nickname", "introduction", "language", "province", "city", "profileImg",
                        "imgList", "smallVideoUrl", "smallVideoCover", "birthday", "gender", "email"}) {
                    JsonElement value = user.get(field);
                    if (value != null && !value.isJsonNull()) account.set(field, value);
                }
                String password = BackendServer.str(user, "password", "");
                if (!password.isEmpty()) account.passwordMd5 = password;
                return server.ok(account.user(server.socketUrl()));
            }
            case "POST /api/bindPhone": {
                String phone = url.queryParameter("phone");
                String code = url.queryParameter("verifyCode");
                if (phone == null || code == null || !server.verifyCodes.remove(phone, code)) return server.fail(4010, "Wrong verification code");
                account.phone = phone;
                return server.ok("ok");
            }
            case "POST /api/proposalLog": {
                JsonObject feedback = BackendServer.body(request);
                if (BackendServer.str(feedback, "content", "").isEmpty()) return server.fail(400, "Content required");
                feedbacks.add(feedback);
                return server.ok("ok");
            }
            case "POST /api/im/groups/join":
                return server.ok("group-" + account.uid);
            default: {
                // GET api/robot/{id}/{userType}: the zone of that user, as a JSON string.
                Account target = server.account(url.pathSegments().get(2));
                if (target == null) return server.fail(404, "No such user");
                JsonObject zone = target.user(server.socketUrl());
                zone.addProperty("robotId", target.uid);
                return server.ok(zone.toString());
            }
        }
    }
}
