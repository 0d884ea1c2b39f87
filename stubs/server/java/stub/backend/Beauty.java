// Stand-in for the app's backend server: the anchor's beauty settings (BeautyConfigBean JSON), kept per anchor:
// api/anchor/getBeautyConfigNew reads them, saveBeautyConfigNew replaces them, isEnableBeautyNew turns beauty on or off.
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Beauty {
    private final BackendServer server;
    private final Map<String, JsonObject> configs = new ConcurrentHashMap<>();

    Beauty(BackendServer server) {
        this.server = server;
    }

    /** The anchor's kept config; an anchor who never saved one has every effect off and beauty off. */
    public JsonObject config(String uid) {
        return configs.computeIfAbsent(uid, u -> JsonParser.parseString("{baseBeautyDetail:{brightness:0,rosy:0,sharp:0,smooth:0,whitening:0},"
                + "baseBeautySwitch:0,beautyTypeDetail:{},beautyTypeSwitch:0,lastBeautyMakeIntensity:0,beautyMakeMouldSwitch:0,stickersSwitch:0,isEnable:0}").getAsJsonObject());
    }

    /** The answer for a beauty endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.equals("GET /api/anchor/getBeautyConfigNew") && !key.equals("POST /api/anchor/saveBeautyConfigNew")
                && !key.equals("GET /api/anchor/isEnableBeautyNew")) {
            return null;
        }
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(4010, "Not signed in");
        switch (key) {
            case "GET /api/anchor/getBeautyConfigNew":
                return server.ok(config(uid));
            case "POST /api/anchor/saveBeautyConfigNew": {
                JsonObject body = BackendServer.body(request);
                if (!body.has("baseBeautyDetail") || !body.has("beautyTypeDetail")) return server.fail(400, "Incomplete beauty config");
                configs.put(uid, body);
                return server.ok("success");
            }
            default: {
                String enable = request.getRequestUrl().queryParameter("isEnable");
                if (!"0".equals(enable) && !"1".equals(enable)) return server.fail(400, "isEnable must be 0 or 1");
                config(uid).addProperty("isEnable", Integer.parseInt(enable));
                return server.ok("success");
            }
        }
    }
}
