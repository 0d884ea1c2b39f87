// Stand-in for the app's backend server: the anchor's tasks (GET api/roomLive/task/roomLiveTaskList, freeGiftTaskList,
// getLiveTaskRule). Each anchor has daily live tasks (minutes live and a connection rate to reach, for diamonds) and
// free-gift tasks (free gifts to receive in a time window, diamonds per gift), kept here with their progress; the
// status of each follows the clock: a coming task has not started, the current one is in progress, a past one expired.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Tasks {
    /** TaskLiveBean/TaskGiftBean.status values (the app's TaskStatus). */
    public static final int NOT_START = 0, PROGRESS = 1, EXPIRED = 2;
    private final BackendServer server;
    private final Map<String, List<LiveTask>> live = new ConcurrentHashMap<>();
    private final Map<String, List<GiftTask>> gift = new ConcurrentHashMap<>();
    /** The rule text answered by getLiveTaskRule. */
    public volatile String rule = "Live tasks: stay live for the minutes of the day's task and keep your connection rate"
            + " (calls answered of calls received) at the task's rate to earn its diamonds.\n"
            + "Gift tasks: each free gift received while the task runs earns its diamonds, up to the task's count.";

    /** A day's live task and what the anchor has done of it that day. */
    public static final class LiveTask {
        public final LocalDate day;
        public final int minutesGoal, rateGoal, diamond;
        public volatile int minutes, calls, answered;

        LiveTask(LocalDate day, int minutesGoal, int rateGoal, int diamond) {
            this.day = day;
            this.minutesGoal = minutesGoal;
            this.rateGoal = rateGoal;
            this.diamond = diamond;
        }

        int rate() {
            return calls == 0 ? 0 : answered * 100 / calls;
        }

        boolean reached() {
            return minutes >= minutesGoal && rate() >= rateGoal;
        }
    }

    /** A free-gift task: gifts to receive between start and end (epoch millis), diamonds for each. */
    public static final class GiftTask {
        public final String content, icon;
        public final int goal, unitDiamond;
        public final long start, end;
        public volatile int received;

        GiftTask(String content, String icon, int goal, int unitDiamond, long start, long end) {
            this.content = content;
            this.icon = icon;
            this.goal = goal;
            this.unitDiamond = unitDiamond;
            this.start = start;
            this.end = end;
        }
    }

    Tasks(BackendServer server) {
        this.server = server;
    }

    /** The anchor's live tasks; a new anchor gets yesterday's, today's and tomorrow's (60 min at 50%, 100 diamonds). */
    public List<LiveTask> live(String uid) {
        return live.computeIfAbsent(uid, k -> {
            List<LiveTask> list = new CopyOnWriteArrayList<>();
            for (int d = -1; d <= 1; d++) list.add(new LiveTask(LocalDate.now().plusDays(d), 60, 50, 100));
            return list;
        });
    }

    /** The anchor's free-gift tasks; a new anchor gets today's (10 free gifts, 2 diamonds each). */
    public List<GiftTask> gift(String uid) {
        return gift.computeIfAbsent(uid, k -> {
            long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<GiftTask> list = new CopyOnWriteArrayList<>();
            list.add(new GiftTask("Receive 10 free gifts", null, 10, 2, dayStart, dayStart + 86_400_000L));
            return list;
        });
    }

    public LiveTask addLiveTask(String uid, LocalDate day, int minutesGoal, int rateGoal, int diamond) {
        LiveTask task = new LiveTask(day, minutesGoal, rateGoal, diamond);
        live(uid).add(task);
        return task;
    }

    public GiftTask addGiftTask(String uid, String content, int goal, int unitDiamond, long start, long end) {
        GiftTask task = new GiftTask(content, null, goal, unitDiamond, start, end);
        gift(uid).add(task);
        return task;
    }

    /** A live session of the anchor today: its minutes and the calls received and answered count on today's tasks. */
    public void recordLive(String uid, int minutes, int calls, int answered) {
        for (LiveTask task : live(uid)) {
            if (!task.day.equals(LocalDate.now())) continue;
            task.minutes += minutes;
            task.calls += calls;
            task.answered += answered;
        }
    }

    /** Free gifts the anchor received now count on the gift tasks running now, up to each task's goal; returns the diamonds they earned. */
    public int recordFreeGifts(String uid, int count) {
        long now = System.currentTimeMillis();
        int earned = 0;
        for (GiftTask task : gift(uid)) {
            if (now < task.start || now >= task.end) continue;
            int received = Math.min(task.goal, task.received + count);
            earned += (received - task.received) * task.unitDiamond;
            task.received = received;
        }
        return earned;
    }

    /** The anchor's first free-gift task running now, or null. */
    GiftTask running(String uid) {
        long now = System.currentTimeMillis();
        return gift(uid).stream().filter(task -> now >= task.start && now < task.end).findFirst().orElse(null);
    }

    /** The answer for a task endpoint, or null. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.startsWith("GET /api/roomLive/task/")) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        switch (key) {
            case "GET /api/roomLive/task/roomLiveTaskList": {
                if (uid == null) return server.fail(4010, "Not signed in");
                JsonArray answer = new JsonArray();
                for (LiveTask task : live(uid)) answer.add(row(task));
                return server.ok(answer);
            }
            case "GET /api/roomLive/task/freeGiftTaskList": {
                if (uid == null) return server.fail(4010, "Not signed in");
                JsonArray answer = new JsonArray();
                for (GiftTask task : gift(uid)) answer.add(row(task, System.currentTimeMillis()));
                return server.ok(answer);
            }
            case "GET /api/roomLive/task/getLiveTaskRule":
                return server.ok(rule);
            default:
                return null;
        }
    }

    static JsonObject row(LiveTask task) {
        LocalDate today = LocalDate.now();
        int status = task.day.isBefore(today) ? EXPIRED : task.day.isAfter(today) ? NOT_START : PROGRESS;
        JsonObject row = new JsonObject();
        row.addProperty("dateContent", task.day.toString());
        row.addProperty("taskContent", "Live " + task.minutesGoal + " min with a connection rate of " + task.rateGoal + "%");
        row.addProperty("durationContent", task.minutes + "/" + task.minutesGoal + " min");
        row.addProperty("connectionRateContent", task.rate() + "%/" + task.rateGoal + "%");
        row.addProperty("taskUnitDiamondContent", task.diamond + " diamonds");
        // What the task pays: on offer until it is over, then what it earned.
        row.addProperty("diamond", status != EXPIRED || task.reached() ? task.diamond : 0);
        row.addProperty("status", status);
        return row;
    }

    static JsonObject row(GiftTask task, long now) {
        int status = now < task.start ? NOT_START : now >= task.end ? EXPIRED : PROGRESS;
        JsonObject row = new JsonObject();
        row.addProperty("taskContent", task.content);
        row.addProperty("remainingTimeContent", status == EXPIRED ? "Ended"
                : (status == NOT_START ? "Starts in " : "Ends in ") + clock(status == NOT_START ? task.start - now : task.end - now));
        row.addProperty("taskProgressContent", task.received + "/" + task.goal);
        row.addProperty("taskUnitDiamondContent", task.unitDiamond + " diamonds per gift");
        row.addProperty("diamond", String.valueOf(task.received * task.unitDiamond));
        row.addProperty("status", status);
        if (task.icon != null) row.addProperty("taskIcon", task.icon);
        return row;
    }

    private static String clock(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
