// Stand-in for the app's backend server: a finished call's summary (GET charging/getAnchorIncome) and the report of a
// call (POST api/report/save; images are uploaded through ProfileEdit's cms/aws/s3/upload).
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The charging of a call is settled per channel name: until the call ends and Calls settles its AnchorCallFinishBean
 * figures (callTime in ms, income, timeFlag 1-3, callDiamond, giftDiamond) the summary answers success with no
 * data, as the server does while it is still counting. Only the call's anchor may read it. A report needs a channel and a
 * reason or images, and every image must be one uploaded here.
 */
public final class CallReports {
    private final BackendServer server;
    private final Map<String, JsonObject> settled = new ConcurrentHashMap<>();
    /** Saved reports {uid, cname, reportContent, reportImgs}, oldest first. */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    CallReports(BackendServer server) {
        this.server = server;
    }

    /** Settles the charging of the anchor's call on this channel with these figures. */
    void settle(String anchorUid, String channelName, JsonObject figures) {
        JsonObject record = figures.deepCopy();
        record.addProperty("anchorUid", anchorUid);
        settled.put(channelName, record);
    }

    /** The answer for one of these endpoints, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) throws IOException {
        if (!key.equals("GET /charging/getAnchorIncome") && !key.equals("POST /api/report/save")) {
            return null;
        }
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(4010, "Not signed in");
        HttpUrl url = request.getRequestUrl();
        switch (key) {
            case "GET /charging/getAnchorIncome": {
                JsonObject record = settled.get(String.valueOf(url.queryParameter("cname")));
                if (record == null) return server.ok(null);
                if (!uid.equals(record.get("anchorUid").getAsString())) return server.fail(403, "Not your call");
                JsonObject figures = record.deepCopy();
                figures.remove("anchorUid");
                return server.ok(figures);
            }
            default: {
                String cname = url.queryParameter("cname");
                String content = String.valueOf(url.queryParameter("reportContent"));
                String images = String.valueOf(url.queryParameter("reportImgs"));
                if (cname == null || cname.isEmpty()) return server.fail(400, "cname required");
                String list = images.replaceAll("^\\[|\\]$", "").trim();
                if (content.trim().isEmpty() && list.isEmpty()) return server.fail(400, "Describe the problem or add a screenshot");
                if (!list.isEmpty()) {
                    for (String image : list.split(",\\s*")) {
                        if (!server.isUpload(image)) return server.fail(400, "Unknown image " + image);
                    }
                }
                JsonObject report = new JsonObject();
                report.addProperty("uid", uid);
                report.addProperty("cname", cname);
                report.addProperty("reportContent", content);
                report.addProperty("reportImgs", images);
                reports.add(report);
                return server.ok("Report submitted");
            }
        }
    }
}
