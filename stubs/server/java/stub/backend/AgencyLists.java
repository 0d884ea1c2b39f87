// Stand-in for the app's backend server: the agency's lists. The settlement periods are weeks,
// Monday to Sunday on India time (UTC+5:30), newest (the running week) first, as "yyyyMMdd~yyyyMMdd". Per agency it
// keeps its anchors (status filter, anchor id), its salary per period and its anchors' salaries per period (search
// by anchor id); the exports send the period's rows as a tab-separated sheet (no real xlsx is written). The Q&A is
// the operators' list of titled groups of questions, answers naming in-app pages ("Anchor Salary", "reset it", ...).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class AgencyLists {
    private static final ZoneOffset INDIA = ZoneOffset.ofHoursMinutes(5, 30);
    private static final String[] SALARY_FIELDS = {"totalBeans", "activeHost", "hostIdBeans", "commission", "subagentCommission", "agBeans", "tokens"};
    private static final String[] ANCHOR_SALARY_FIELDS = {"hostLevel", "callBeans", "giftBeans", "taskBeans", "textBeans", "levelBeans", "hostTokens", "hostViolateBeans", "hostIdBeans"};
    private final BackendServer server;
    /** The filter tabs of the anchor list; "All" filters nothing. */
    public final List<String> statusFilter = new CopyOnWriteArrayList<>(List.of("All", "Normal", "Frozen"));
    public final JsonArray questions = new JsonArray();
    /** By the agency's id: its anchors, its salary per period, its anchors' salaries (each with its period). */
    private final Map<String, List<JsonObject>> anchors = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> salaries = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> anchorSalaries = new ConcurrentHashMap<>();

    AgencyLists(BackendServer server) {
        this.server = server;
        addQuestion("Anchors", "How do I see my anchors?", "Open Anchor Management to see each anchor with its status.");
        addQuestion("Salary", "When is the salary settled?", "Weekly, Monday to Sunday (UTC+5.5). See Anchor Salary for each anchor.");
        addQuestion("Account", "I forgot my password.", "Use your phone's code to reset it.");
    }

    /** Adds a question under its title's group (a new group when the title is new). */
    public void addQuestion(String title, String question, String answer) {
        JsonObject group = null;
        for (int i = 0; i < questions.size(); i++) {
            if (title.equals(questions.get(i).getAsJsonObject().get("title").getAsString())) group = questions.get(i).getAsJsonObject();
        }
        if (group == null) {
            group = new JsonObject();
            group.addProperty("title", title);
            group.add("list", new JsonArray());
            questions.add(group);
        }
        JsonObject item = new JsonObject();
        item.addProperty("question", question);
        item.addProperty("answer", answer);
        group.getAsJsonArray("list").add(item);
    }

    /** The last {@code count} settlement weeks, the running one first. */
    public static List<String> periods(LocalDate today, int count) {
        DateTimeFormatter day = DateTimeFormatter.BASIC_ISO_DATE;
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalDate start = monday.minusWeeks(i);
            out.add(start.format(day) + "~" + start.plusDays(6).format(day));
        }
        return out;
    }

    public List<String> periods() {
        return periods(LocalDate.now(INDIA), 8);
    }

    public void addAnchor(String agencyPhone, String anchorId, String name, String status, boolean online) {
        JsonObject anchor = new JsonObject();
        anchor.addProperty("anchorId", anchorId);
        anchor.addProperty("anchorName", name);
        anchor.addProperty("profileImg", "");
        anchor.addProperty("joinTime", LocalDate.now(INDIA).toString());
        anchor.addProperty("contact", "+" + agencyPhone);
        anchor.addProperty("status", status);
        anchor.addProperty("onlineStatus", online ? "online" : "offline");
        anchors.computeIfAbsent(agencyId(agencyPhone), k -> new CopyOnWriteArrayList<>()).add(anchor);
    }

    /** The agency's salary for a period: values in SALARY_FIELDS order (total, active hosts, host beans, commission, ...). */
    public void setSalary(String agencyPhone, String period, String... values) {
        JsonObject salary = fields(SALARY_FIELDS, values);
        salary.addProperty("period", period);
        salary.addProperty("agency", agencyId(agencyPhone));
        salaries.computeIfAbsent(agencyId(agencyPhone), k -> new ConcurrentHashMap<>()).put(period, salary);
    }

    /** An anchor's salary for a period: values in ANCHOR_SALARY_FIELDS order (level, call, gift, task, ..., total). */
    public void addAnchorSalary(String agencyPhone, String period, String anchorId, String name, String... values) {
        JsonObject salary = fields(ANCHOR_SALARY_FIELDS, values);
        salary.addProperty("period", period);
        salary.addProperty("anchorId", anchorId);
        salary.addProperty("anchorName", name);
        salary.addProperty("agency", agencyId(agencyPhone));
        anchorSalaries.computeIfAbsent(agencyId(agencyPhone), k -> new CopyOnWriteArrayList<>()).add(salary);
    }

    MockResponse handle(RecordedRequest request, String key) {
        HttpUrl url = request.getRequestUrl();
        switch (key) {
            case "POST /api/transfer/questionAndAnswerList":
                return server.ok(questions);
            case "GET /api/transfer/getAnchorStatusFilter":
                return server.ok(statusFilter);
            case "GET /api/transfer/agency/period/all":
                return server.ok(periods());
            case "GET /api/transfer/anchorList":
            case "GET /api/transfer/agency/agencySalaryList":
            case "GET /api/transfer/host/anchorSalaryList":
            case "GET /api/transfer/agency/agencySalaryExport":
            case "POST /api/transfer/anchorSalaryExport":
                break;
            default:
                return null;
        }
        JsonObject agency = server.agency.byToken(url.queryParameter("agencyId"));
        if (agency == null) return server.fail(4010, "Please sign in again");
        String id = agency.get("agencyId").getAsString();
        String period = url.queryParameter("period");
        switch (key) {
            case "GET /api/transfer/anchorList": {
                String status = url.queryParameter("anchorStatus");
                String anchorId = url.queryParameter("anchorId");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : anchors.getOrDefault(id, List.of())) {
                    boolean statusOk = status == null || status.isEmpty() || "All".equals(status) || status.equals(a.get("status").getAsString());
                    boolean idOk = anchorId == null || anchorId.isEmpty() || anchorId.equals(a.get("anchorId").getAsString());
                    if (statusOk && idOk) out.add(a);
                }
                return server.ok(out);
            }
            case "GET /api/transfer/agency/agencySalaryList": {
                JsonObject salary = period == null ? null : salaries.getOrDefault(id, Map.of()).get(period);
                return server.ok(salary == null ? List.of() : List.of(salary));
            }
            case "GET /api/transfer/host/anchorSalaryList":
                return server.ok(anchorSalaries(id, period, url.queryParameter("anchorId")));
            case "GET /api/transfer/agency/agencySalaryExport": {
                JsonObject salary = period == null ? null : salaries.getOrDefault(id, Map.of()).get(period);
                return sheet(SALARY_FIELDS, salary == null ? List.of() : List.of(salary));
            }
            default:
                return sheet(ANCHOR_SALARY_FIELDS, anchorSalaries(id, period, null));
        }
    }

    private List<JsonObject> anchorSalaries(String agencyId, String period, String anchorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : anchorSalaries.getOrDefault(agencyId, List.of())) {
            if (!s.get("period").getAsString().equals(period)) continue;
            if (anchorId != null && !anchorId.isEmpty() && !anchorId.equals(s.get("anchorId").getAsString())) continue;
            out.add(s);
        }
        return out;
    }

    /** The rows as a tab-separated sheet: "period", "anchorId" when present, then the fields. */
    private static MockResponse sheet(String[] fields, List<JsonObject> rows) {
        StringBuilder text = new StringBuilder("period\tanchorId\t").append(String.join("\t", fields)).append('\n');
        for (JsonObject row : rows) {
            text.append(row.get("period").getAsString()).append('\t').append(row.has("anchorId") ? row.get("anchorId").getAsString() : "");
            for (String f : fields) text.append('\t').append(row.get(f).getAsString());
            text.append('\n');
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                .setBody(new Buffer().write(text.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject fields(String[] names, String[] values) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < names.length; i++) out.addProperty(names[i], i < values.length ? values[i] : "0");
        return out;
    }

    private String agencyId(String phone) {
        return server.agency.agency(phone).get("agencyId").getAsString();
    }
}
