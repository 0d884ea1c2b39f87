// Stand-in for the app's backend server: the anchor's interview call. Starting the interview (api/anchor/startInterview)
// makes the interviewer, a "robot", invite the anchor over Bees ("custom:interview", InterviewCallBean); the anchor's app
// answers through api/avInterviewNotify, and on acceptance the robot joins the interview's channel on the Agora stand-in.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.agora.rtc2.RtcEngine;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each interview is kept by channel as JSON: channel, token, groupId, anchor, robot (its uid), userNickname, userPortrait,
 * videoUrl, callEndTimeSecond, status (inviting, accepted, rejected, timeout, ended), reason (the last exceptionEnd) and
 * notifies (the isCall codes the app sent: 2 JOIN_CHANNEL, 3 REJECT, 5 END, 8 END_WAIT_TIME_OUT_BY_ANCHOR).
 * Accepting an invitation that is no longer open fails with 5000.
 */
public final class Interview {
    public static final int JOIN_CHANNEL = 2, REJECT = 3, END = 5, END_WAIT_TIME_OUT_BY_ANCHOR = 8;
    private final BackendServer server;
    private final Map<String, JsonObject> interviews = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(1);
    /** The length (seconds) of the interviews invited from now on. */
    public volatile int lengthSeconds = 120;

    Interview(BackendServer server) {
        this.server = server;
    }

    /** The robot invites the anchor to an interview: a Bees private message "custom:interview" (isCall 1). Returns the channel. */
    public String invite(String anchorUid) {
        int n = next.getAndIncrement();
        String channel = "interview-" + anchorUid + "-" + n;
        JsonObject interview = new JsonObject();
        interview.addProperty("channelName", channel);
        interview.addProperty("token", "rtc-" + channel);
        interview.addProperty("groupId", "ig-" + anchorUid + "-" + n);
        interview.addProperty("userNickname", "Interviewer");
        interview.addProperty("userPortrait", server.baseUrl() + "files/interviewer.png");
        interview.addProperty("videoUrl", server.baseUrl() + "files/interview.mp4");
        interview.addProperty("callEndTimeSecond", lengthSeconds);
        interview.addProperty("anchor", anchorUid);
        interview.addProperty("robot", String.valueOf(90000000 + n));
        interview.addProperty("status", "inviting");
        interview.add("notifies", new JsonArray());
        interviews.put(channel, interview);
        JsonObject content = new JsonObject();
        content.addProperty("type", "custom:interview");
        for (String field : new String[]{"channelName", "token", "groupId", "userNickname", "userPortrait", "videoUrl", "callEndTimeSecond"}) {
            content.add(field, interview.get(field));
        }
        content.addProperty("isCall", 1);
        JsonObject message = new JsonObject();
        message.addProperty("type", "private");
        message.addProperty("from", Calls.str(interview, "robot"));
        JsonArray to = new JsonArray();
        to.add(anchorUid);
        message.add("to", to);
        message.add("content", content);
        server.im.deliver(message);
        return channel;
    }

    /** A copy of the interview kept for this channel (null when there is none). */
    public JsonObject get(String channel) {
        JsonObject interview = interviews.get(channel);
        return interview == null ? null : interview.deepCopy();
    }

    /** The answer for POST api/avInterviewNotify (groupId, channel, uid, isCall, exceptionEnd, waitTime), or null for other requests. */
    MockResponse handle(RecordedRequest request, String key) {
        if (!key.equals("POST /api/avInterviewNotify")) return null;
        String uid = server.uidForToken(request.getHeader("token"));
        if (uid == null) return server.fail(401, "Please log in");
        HttpUrl url = request.getRequestUrl();
        String channel = url.queryParameter("channel");
        JsonObject interview = channel == null ? null : interviews.get(channel);
        if (interview == null || !uid.equals(Calls.str(interview, "anchor"))) return server.fail(404, "No such interview");
        int isCall = Calls.parse(url.queryParameter("isCall"));
        synchronized (this) {
            String status = Calls.str(interview, "status");
            interview.getAsJsonArray("notifies").add(isCall);
            switch (isCall) {
                case JOIN_CHANNEL:
                    if (!status.equals("inviting")) return server.fail(5000, "The interview invitation has ended");
                    interview.addProperty("status", "accepted");
                    RtcEngine.remoteJoin(channel, Integer.parseInt(Calls.str(interview, "robot")));
                    return server.ok(Calls.str(interview, "groupId"));
                case REJECT:
                case END_WAIT_TIME_OUT_BY_ANCHOR:
                    if (status.equals("inviting")) interview.addProperty("status", isCall == REJECT ? "rejected" : "timeout");
                    return server.ok("ok");
                case END:
                    if (status.equals("accepted")) {
                        interview.addProperty("status", "ended");
                        interview.addProperty("reason", Calls.parse(url.queryParameter("exceptionEnd")));
                        RtcEngine.remoteLeave(channel, Integer.parseInt(Calls.str(interview, "robot")));
                    }
                    return server.ok("ok");
                default:
                    return server.fail(400, "Unknown isCall " + isCall);
            }
        }
    }
}
