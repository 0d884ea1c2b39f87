// Stand-in for the app's backend server: an in-memory HTTP + WebSocket server on a loopback port (MockWebServer).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Every answer uses the app's Result envelope {code, msg, data}; code 200 is success. Point the app at
 * it with the system property clive.baseUrl (the build sets it to http://127.0.0.1:PORT/ for the tests) and start(PORT).
 */
public final class BackendServer {
    static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    private final Map<String, Upload> files = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(20000001);
    /** GlobalSetting fields answered by api/global/packageConfig. */
    public final JsonObject settings = new JsonObject();
    /** AppKeyBean fields answered by api/global/getAppkeyList (no data while it is empty). */
    public final JsonObject appKeys = new JsonObject();
    /** AppFixedConfigBean fields answered by api/global/getFixedConfig. */
    public final JsonObject fixedConfig = new JsonObject();
    public final ImHub im = new ImHub(this);
    public final AnchorHome home = new AnchorHome(this);
    /** CountryBean fields answered by api/global/getCountryPhonePrefixList. */
    public final JsonArray countries = new JsonArray();
    /** The anchors' call records answered by api/call/history. */
    public final CallHistory calls = new CallHistory(this);
    /** The "mine" page: InterviewStatusRsp per uid (interviewStatus, title, remark, isShowContinueInterviewSwitch; "Pass" when unset). */
    public final Map<String, JsonObject> interviews = new ConcurrentHashMap<>();
    /** BannerConfigBean rows (bannerImgUrl, event, targetUrl) answered by api/global/myPageBannerConfig. */
    public final JsonArray minePageBanners = new JsonArray();
    /** AnchorConfigBean fields (callTipTitle, callTipContent, freezeTipContent) answered by api/global/anchorConfig. */
    public final JsonObject anchorConfig = new JsonObject();
    /** WithdrawInfoBean fields answered by api/anchor/withdrawal/info. */
    public final JsonObject withdrawalInfo = new JsonObject();
    private volatile int latestVersionCode;
    private volatile JsonObject latestVersion;
    private volatile String baseUrl;
    public final MainHome main = new MainHome(this);
    /** The RongCloud chat screen's endpoints: IM groups, reply gold, chat-log review, report and block list. */
    public final RongChat rongChat = new RongChat(this);
    public final ProfileEdit profile = new ProfileEdit(this);
    /** A finished call's summary and the report of a call. */
    public final CallReports callReports = new CallReports(this);
    /** Video calls and the caller who makes them (Calls). */
    public final Calls videoCalls = new Calls(this);
    /** The interview call: the robot's invitation and api/avInterviewNotify (Interview). */
    public final Interview interview = new Interview(this);
    /** The anchors' beauty settings (api/anchor/getBeautyConfigNew, saveBeautyConfigNew, isEnableBeautyNew). */
    public final Beauty beauty = new Beauty(this);
    /** Gifts sent during video calls (CallGifts). */
    public final CallGifts callGifts = new CallGifts(this);
    public final Register register = new Register(this);
    public final Verification verification = new Verification(this);
    public final Tasks tasks = new Tasks(this);
    /** The anchor's live room: open, close, charging figures and appeals (Rooms). */
    public final Rooms rooms = new Rooms(this);
    public final Income income = new Income(this);
    public final Agency agency = new Agency(this);
    public final AgencyWithdraw agencyWithdraw = new AgencyWithdraw(this);
    private final GiftShow giftShow = new GiftShow(this);
    public final AgencyLists agencyLists = new AgencyLists(this);
    public final IncomeIndia incomeIndia = new IncomeIndia(this);
    public final RoomLive roomLive = new RoomLive(this);

    record Upload(String name, String type, byte[] bytes, String groupId, String uid) {}

    public static void main(String[] args) throws IOException {
        System.out.println(new BackendServer().start());
    }

    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (Exception e) {
                    return envelope(500, 500, String.valueOf(e), null);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        settings.addProperty("socketUrl", socketUrl());
        for (String link : new String[]{"privacyAgreementLink", "userTermsLink", "policyLink", "tutorialLink", "paymentGuide"}) {
            settings.addProperty(link, baseUrl + "web/" + link);
        }
        settings.addProperty("shareContent", "Join me for video chats");
        settings.addProperty("callFree", "30/min");
        settings.addProperty("callPrice", 30);
        settings.addProperty("payTextListStr", "");
        settings.addProperty("isAuditVersion", 0);
        settings.addProperty("payType", 0);
        settings.addProperty("isShowNearby", 1);
        settings.addProperty("isShowGift", 1);
        settings.addProperty("closeCountDown", 5);
        settings.addProperty("faceRecognitionTraceDuration", 20);
        settings.addProperty("registerCoverImgUrl", "");
        settings.addProperty("registerCoverDemoVideoUrl", "");
        settings.addProperty("registerDemoVideoContent", "");
        settings.addProperty("facebookApplicationId", "");
        settings.addProperty("facebookClientToken", "");
        settings.addProperty("beautyPermission", 1);
        settings.addProperty("newGuideSignInSwitch", 0);
        appKeys.addProperty("rongCloudAppKey", "stub-rong-app-key");
        appKeys.addProperty("agoraAppId", "stub-agora-app-id");
        for (String[] c : new String[][]{{"India", "91"}, {"United States", "1"}, {"Philippines", "63"}, {"Indonesia", "62"}}) {
            JsonObject country = new JsonObject();
            country.addProperty("countryName", c[0]);
            country.addProperty("countryUrl", "");
            country.addProperty("phonePrefix", c[1]);
            country.addProperty("phonePrefixStr", "+" + c[1]);
            countries.add(country);
        }
        fixedConfig.addProperty("phoneNumberPrefix", "+1");
        fixedConfig.addProperty("region", "US");
        fixedConfig.addProperty("countryCode", "1");
        return baseUrl;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String socketUrl() {
        return "ws" + baseUrl.substring(4) + "ws";
    }

    // ---- state for tests ----

    public Account addAccount(String uid, String password, String phone) {
        Account account = new Account(uid, password, phone, null);
        accounts.put(uid, account);
        return account;
    }

    public Account account(String uid) {
        return accounts.get(uid);
    }

    public Account accountByPhone(String phone) {
        for (Account a : accounts.values()) if (phone.equals(a.phone)) return a;
        return null;
    }

    /** The last code sent to this phone (zone + number, as the app sends it) and not yet used. */
    public String verifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    public String uidForToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The account of the request's session (its "token" header); null when there is none. */
    Account signedIn(RecordedRequest request) {
        String uid = uidForToken(request.getHeader("token"));
        return uid == null ? null : accounts.get(uid);
    }

    public Map<String, String> sessions() {
        return Map.copyOf(sessions);
    }

    /** The bytes behind a URL that api/upload/imFile answered. */
    public byte[] file(String url) {
        Upload upload = files.get(HttpUrl.get(url).pathSegments().get(1));
        return upload == null ? null : upload.bytes();
    }

    /** Serves bytes at a new URL on this server (e.g. a version's downloadLink) and returns the URL. */
    public String publishFile(String name, String type, byte[] bytes) {
        String id = UUID.randomUUID().toString();
        files.put(id, new Upload(name, type, bytes, null, null));
        return HttpUrl.get(baseUrl).newBuilder().addPathSegment("files").addPathSegment(id).addPathSegment(name).build().toString();
    }

    /** Makes getLastVersionInfo offer this version to apps sending a lower versionCode (none by default). */
    public void setLatestVersion(int versionCode, String updateContent, String downloadLink, boolean force) {
        JsonObject bean = new JsonObject();
        bean.addProperty("updateContent", updateContent);
        bean.addProperty("isForceUpdate", force ? 1 : 0);
        bean.addProperty("downloadLink", downloadLink);
        latestVersion = bean;
        latestVersionCode = versionCode;
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String key = request.getMethod() + " " + path;
        MockResponse mainAnswer = main.handle(request, key);
        if (mainAnswer != null) return mainAnswer;
        MockResponse rongChatAnswer = rongChat.handle(request, key);
        if (rongChatAnswer != null) return rongChatAnswer;
        MockResponse profileAnswer = profile.handle(request, key);
        if (profileAnswer != null) return profileAnswer;
        MockResponse callReportsAnswer = callReports.handle(request, key);
        if (callReportsAnswer != null) return callReportsAnswer;
        MockResponse callAnswer = videoCalls.handle(request, key);
        if (callAnswer != null) return callAnswer;
        MockResponse interviewAnswer = interview.handle(request, key);
        if (interviewAnswer != null) return interviewAnswer;
        MockResponse beautyAnswer = beauty.handle(request, key); if (beautyAnswer != null) return beautyAnswer;
        MockResponse giftAnswer = callGifts.handle(request, key); if (giftAnswer != null) return giftAnswer;
        MockResponse registerAnswer = register.handle(request, key); if (registerAnswer != null) return registerAnswer;
        MockResponse verificationAnswer = verification.handle(request, key); if (verificationAnswer != null) return verificationAnswer;
        MockResponse indiaAnswer = incomeIndia.handle(request, key); if (indiaAnswer != null) return indiaAnswer;
        MockResponse incomeAnswer = income.handle(request, key); if (incomeAnswer != null) return incomeAnswer;
        MockResponse taskAnswer = tasks.handle(request, key); if (taskAnswer != null) return taskAnswer;
        MockResponse roomsAnswer = rooms.handle(request, key); if (roomsAnswer != null) return roomsAnswer;
        MockResponse listsAnswer = agencyLists.handle(request, key); if (listsAnswer != null) return listsAnswer;
        MockResponse agencyAnswer = agency.handle(request, key); if (agencyAnswer != null) return agencyAnswer;
        MockResponse agencyWithdrawAnswer = agencyWithdraw.handle(request, key); if (agencyWithdrawAnswer != null) return agencyWithdrawAnswer;
        MockResponse giftShowAnswer = giftShow.handle(request, key); if (giftShowAnswer != null) return giftShowAnswer;
        MockResponse roomLiveAnswer = roomLive.handle(request, key); if (roomLiveAnswer != null) return roomLiveAnswer;
        switch (key) {
            case "GET /api/global/packageConfig": {
                // Result<String>: data is the GlobalSetting JSON as a string; userType echoes the query.
                JsonObject answer = settings.deepCopy();
                answer.addProperty("userType", url.queryParameter("userType"));
                return ok(answer.toString());
            }
            case "GET /api/global/getAppkeyList":
                return ok(appKeys.size() == 0 ? null : appKeys);
            case "GET /api/global/getFixedConfig":
                return ok(fixedConfig);
            case "GET /api/global/getLastVersionInfo":
            case "GET /api/global/getLastVersionInfoNew": {
                String sent = url.queryParameter("versionCode");
                boolean newer = latestVersion != null && sent != null && sent.matches("\\d+") && Integer.parseInt(sent) < latestVersionCode;
                return ok(newer ? latestVersion : null);
            }
            case "GET /api/global/getCountryPhonePrefixList":
                return ok(countries);
            case "GET /api/call/history":
                return calls.history(request);
            case "POST /api/verifyCode":
                return sendCode(url.queryParameter("phone"));
            case "POST /api/login":
                return login(body(request));
            case "GET /ws":
            case "GET /ws/reconnect":
                return im.upgrade(url);
            case "POST /api/upload/imFile":
                return upload(request);
            case "POST /api/savePushToken":
                return savePushToken(signedIn(request), url.queryParameter("firebasePushToken"));
            case "POST /api/anchor/getInterviewStatusObj":
                return interviewStatus(uidForToken(request.getHeader("token")));
            case "GET /api/anchor/startInterview":
                return startInterview(uidForToken(request.getHeader("token")));
            case "GET /api/global/myPageBannerConfig":
                return ok(minePageBanners);
            case "GET /api/global/anchorConfig":
                return ok(anchorConfig);
            case "GET /api/getAuditInfoV2":
                return auditInfo(uidForToken(request.getHeader("token")));
            default:
        }
        MockResponse homeAnswer = home.handle(request, key);
        if (homeAnswer != null) return homeAnswer;
        if (request.getMethod().equals("GET") && path.startsWith("/api/im/groups/")) {
            JsonObject group = im.group(path.substring("/api/im/groups/".length()));
            return group == null ? envelope(200, 404, "No such group", null) : envelope(200, 200, "success", group);
        }
        if (request.getMethod().equals("GET") && path.startsWith("/files/")) {
            Upload upload = files.get(path.split("/")[2]);
            if (upload != null) {
                return new MockResponse().setHeader("Content-Type", upload.type()).setBody(new Buffer().write(upload.bytes()));
            }
        }
        if (request.getMethod().equals("GET") && path.startsWith("/web/")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>" + path.substring(5) + "</h1></body></html>");
        }
        return envelope(404, 404, "Not found: " + path, null);
    }

    /** Sets the interview status that api/anchor/getInterviewStatusObj answers for this uid. */
    public void setInterview(String uid, String status, String title, String remark, int continueSwitch) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("interviewStatus", status);
        rsp.addProperty("title", title);
        rsp.addProperty("remark", remark);
        rsp.addProperty("isShowContinueInterviewSwitch", continueSwitch);
        interviews.put(uid, rsp);
    }

    /** GET api/getAuditInfoV2: the signed-in anchor's nickname and photo with their review results and reasons (AuditInfoBean). */
    private MockResponse auditInfo(String uid) {
        Account account = uid == null ? null : accounts.get(uid);
        if (account == null) return fail(401, "Please log in");
        JsonObject user = account.user(socketUrl());
        JsonObject audit = new JsonObject();
        audit.addProperty("anchorId", uid);
        for (String field : new String[]{"nickname", "nicknameImgReviewReason", "nicknameReviewResult", "profileImg", "profileImgReviewReason", "profileImgReviewResult"}) {
            if (user.has(field)) audit.add(field, user.get(field));
        }
        return ok(audit);
    }

    /** POST api/anchor/getInterviewStatusObj: the kept status of the signed-in anchor ("Pass" when none is kept). */
    private MockResponse interviewStatus(String uid) {
        if (uid == null) return fail(401, "Please log in");
        JsonObject rsp = interviews.get(uid);
        if (rsp == null) {
            setInterview(uid, "Pass", "Pass", "", 0);
            rsp = interviews.get(uid);
        }
        return ok(rsp);
    }

    /** GET api/anchor/startInterview: an interview in progress moves to "Wait Approval" and the interviewer invites the anchor (Interview); any other status is refused. */
    private MockResponse startInterview(String uid) {
        if (uid == null) return fail(401, "Please log in");
        JsonObject rsp = interviews.get(uid);
        String status = rsp == null ? "Pass" : str(rsp, "interviewStatus", "");
        if (!status.equals("Under Interview") && !status.equals("Ir para a entrevista")) {
            return fail(400, "No interview to start");
        }
        setInterview(uid, "Wait Approval", "Wait Approval", "Your interview is waiting for approval", 0);
        interview.invite(uid);
        return envelope(200, 200, "Interview started", "ok");
    }

    /** POST api/verifyCode?phone=&deviceId=: stores a fresh 6-digit code for the phone; data "ok". */
    private MockResponse sendCode(String phone) {
        if (phone == null || phone.isEmpty()) return fail(400, "Phone number required");
        verifyCodes.put(phone, code());
        return ok("ok");
    }

    /**
     * POST api/login, body = the RegisterInfo JSON (accountType, user, password, userType, deviceId, ...;
     * the mapper is not in the tree, plain Gson JSON is assumed). accountType "phone" (the default):
     * user = zone + phone, password = the code from api/verifyCode; an unknown phone signs up a new
     * account. accountType "google": user = the Google account id; an unknown id signs up a new account.
     * Any other accountType: user = uid, password = the account's password.
     */
    private MockResponse login(JsonObject body) {
        String type = str(body, "accountType", "phone");
        String user = str(body, "user", "");
        String password = str(body, "password", "");
        String userType = str(body, "userType", null);
        Account account;
        if (type.equals("phone")) {
            if (password.isEmpty() || !verifyCodes.remove(user, password)) return fail(4010, "Wrong verification code");
            account = accountByPhone(user);
            if (account == null) {
                account = new Account(String.valueOf(nextUid.getAndIncrement()), null, user, userType);
                accounts.put(account.uid, account);
            } else if (account.userType != null && userType != null && !account.userType.equals(userType)) {
                return fail(409, "This phone number is already registered");
            }
        } else if (type.equals("google")) {
            if (user.isEmpty()) return fail(4010, "Google account required");
            account = accounts.values().stream().filter(a -> user.equals(a.googleId)).findFirst().orElse(null);
            if (account == null) {
                account = new Account(String.valueOf(nextUid.getAndIncrement()), null, null, userType);
                account.googleId = user;
                accounts.put(account.uid, account);
            }
        } else {
            account = accounts.get(user);
            if (account == null || !account.passwordMatches(password)) return fail(4010, "Wrong UID or password");
        }
        if (account.deleted) return fail(5200406, "This account has been deleted");
        if (account.banned) return fail(408, "This account has been banned");
        if (account.token != null) sessions.remove(account.token);
        account.token = UUID.randomUUID().toString();
        account.imToken = "im-" + account.uid + "-" + UUID.randomUUID();
        account.lastLogin = body;
        sessions.put(account.token, account.uid);
        return ok(account.user(socketUrl()));
    }

    /** POST api/savePushToken?firebasePushToken=&isNewVersion=: stores the token on the account of the session token sent. */
    private MockResponse savePushToken(Account account, String pushToken) {
        if (account == null) return fail(4010, "Not signed in");
        account.pushToken = pushToken;
        return ok("ok");
    }

    /** POST api/upload/imFile, multipart: "file" (+ optional "groupId"); data = a URL on this server serving the bytes. */
    MockResponse upload(RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return fail(400, "Multipart body required");
        String name = null, fileType = "application/octet-stream", groupId = null;
        byte[] bytes = null;
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                String field = dispositionParam(disposition, "name");
                if ("file".equals(field)) {
                    name = dispositionParam(disposition, "filename");
                    if (part.headers().get("Content-Type") != null) fileType = part.headers().get("Content-Type");
                    bytes = part.body().readByteArray();
                } else if ("groupId".equals(field)) {
                    groupId = part.body().readUtf8();
                }
            }
        }
        if (bytes == null) return fail(400, "File part required");
        if (name == null || name.isEmpty()) name = "file";
        String id = UUID.randomUUID().toString();
        files.put(id, new Upload(name, fileType, bytes, groupId, uidForToken(request.getHeader("token"))));
        return ok(HttpUrl.get(baseUrl).newBuilder().addPathSegment("files").addPathSegment(id).addPathSegment(name).build().toString());
    }

    /** Whether this URL is one of the files uploaded here. */
    boolean isUpload(String url) {
        HttpUrl link = HttpUrl.parse(url);
        return link != null && link.pathSize() > 1 && link.pathSegments().get(0).equals("files") && files.containsKey(link.pathSegments().get(1));
    }

    private static String dispositionParam(String disposition, String key) {
        for (String piece : disposition.split(";")) {
            String[] kv = piece.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(key)) return kv[1].replaceAll("^\"|\"$", "");
        }
        return null;
    }

    // ---- envelope ----

    /** The request's JSON body. */
    static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
    }

    /** A fresh six-digit verification code. */
    static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** Page page (from 1; less counts as 1) of size rows of all. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(all.size(), from), Math.min(all.size(), from + size)));
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    MockResponse ok(Object data) {
        return envelope(200, 200, "success", data);
    }

    MockResponse fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    MockResponse envelope(int httpStatus, int code, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", GSON.toJsonTree(data));
        return new MockResponse().setResponseCode(httpStatus)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
