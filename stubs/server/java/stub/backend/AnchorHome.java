// Stand-in for the app's backend server: the anchor home's endpoints (profile read, on-call and online
// status, today's performance, calendar, weekly level, charging stat, banners, notices, tasks, toolbar
// switch, live room info), answered from what each anchor's record keeps.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AnchorHome {

    /** One anchor's home data, under the app's bean field names; tests and the server fill it. */
    public static final class Record {
        /** AnchorTodayPerformanceVo: {callTimes: [...]}. */
        public final JsonObject todayPerformance = new JsonObject();
        /** AnchorPerformanceCalenderVo: {calenders, today, topTipImage, topTipRemark, endTipRemark}. */
        public final JsonObject calendar = new JsonObject();
        /** AnchorWeeklyLevelVo: {levels: [{beans, bonus, level, tips}], myBeans}. */
        public final JsonObject weeklyLevel = new JsonObject();
        public volatile int todayBeans;
        public volatile int weekBeans;
        /** AnchorNoticeBean rows: {iconUrl, content}. */
        public final JsonArray notices = new JsonArray();
        /** AnchorTaskBean rows: {taskTitle, taskContent}. */
        public final JsonArray tasks = new JsonArray();
        /** RoomInfoBean of the anchor's live room. */
        public final JsonObject room = new JsonObject();
        public volatile boolean toolbarOpen;
        /** The ids sent to api/updateAnchorOnLine, in order. */
        public final JsonArray onlineReports = new JsonArray();

        Record() {
            todayPerformance.add("callTimes", new JsonArray());
            calendar.add("calenders", new JsonArray());
            weeklyLevel.add("levels", new JsonArray());
            weeklyLevel.addProperty("myBeans", 0);
        }
    }

    private final BackendServer server;
    private final Map<String, Record> records = new ConcurrentHashMap<>();
    /** BannerConfigBean rows answered by api/global/bannerConfig: {bannerImgUrl, event, targetUrl}. */
    public final JsonArray banners = new JsonArray();

    AnchorHome(BackendServer server) {
        this.server = server;
    }

    public Record record(String uid) {
        return records.computeIfAbsent(uid, k -> new Record());
    }

    /** The answer for an anchor-home endpoint, or null when the request is not one. */
    MockResponse handle(RecordedRequest request, String key) {
        HttpUrl url = request.getRequestUrl();
        if (key.equals("GET /api/global/bannerConfig")) return server.ok(banners);
        if (!key.startsWith("GET /api/anchor/") && !key.startsWith("GET /charging/") && !key.startsWith("POST /charging/")
                && !key.equals("POST /api/updateAnchorOnCall") && !key.equals("POST /api/updateAnchorOnLine")
                && !key.equals("GET /api/roomLive/anchor/info") && !key.equals("POST /api/anchor/updateIdle")) {
            return null;
        }
        Account account = server.signedIn(request);
        if (account == null) return server.fail(4010, "Not signed in");
        Record home = record(account.uid);
        switch (key) {
            case "POST /api/updateAnchorOnCall": {
                String status = url.queryParameter("oncallStatus");
                if (!"0".equals(status) && !"1".equals(status)) return server.fail(400, "oncallStatus must be 0 or 1");
                account.set("oncallStatus", status);
                return server.ok("ok");
            }
            case "POST /api/updateAnchorOnLine":
                home.onlineReports.add(String.valueOf(url.queryParameter("anchorId")));
                account.set("onlineStatus", "online");
                return server.ok("ok");
            case "POST /api/anchor/updateIdle":
                account.set("idleStatus", request.getBody().clone().readUtf8());
                return server.ok("ok");
            case "GET /charging/anchor/today/performance":
                return server.ok(home.todayPerformance);
            case "GET /charging/anchor/performance/calender":
                return server.ok(home.calendar);
            case "GET /charging/anchor/weekly/level2":
                return server.ok(home.weeklyLevel);
            case "GET /charging/anchor/charging/stat2": {
                JsonObject stat = new JsonObject();
                stat.add("anchorPerformanceCalenderVo", home.calendar);
                stat.add("anchorTodayPerformanceVo", home.todayPerformance);
                stat.add("anchorWeeklyLevelVo", home.weeklyLevel);
                stat.addProperty("todayBeanN", home.todayBeans);
                stat.addProperty("weekBeanN", home.weekBeans);
                return server.ok(stat);
            }
            case "POST /charging/getTaskInfo":
                return server.ok(home.tasks);
            case "GET /api/anchor/getWarnList":
                return server.ok(home.notices);
            case "GET /api/anchor/notification/tools": {
                JsonObject tools = new JsonObject();
                tools.addProperty("openFlag", home.toolbarOpen);
                return server.ok(tools);
            }
            case "GET /api/roomLive/anchor/info":
                return server.ok(home.room.size() == 0 ? null : home.room);
            default:
        }
        if (key.startsWith("GET /api/anchor/")) {
            String id = key.substring("GET /api/anchor/".length());
            Account anchor = server.account(id);
            if (anchor == null) return server.fail(404, "No such anchor");
            JsonElement user = anchor.user(server.socketUrl());
            return server.ok(user);
        }
        return null;
    }
}
