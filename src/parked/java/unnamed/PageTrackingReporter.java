/*
 * Sends page-start and custom analytics events to an AnalyticsService that is fetched lazily from
 * LoggerHolder.logger and cached in analytics. The two fragment callbacks report "PageStart" only
 * for names in trackedFragments, while reportEvent sends any event name that is not in
 * excludedPages. Every send assembles the same pieces: JSON parameters, a session id, a device
 * string made from the android_id setting repeated three times, and the top activity's package
 * name. A returned ReportTask gets a listener attached, and when no service can be found nothing
 * is sent.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PageTrackingReporter implements FragmentListener {
    /**
     * Public cache, so it can be set directly; otherwise each of the three reporting methods fills
     * it on first use.
     */
    public AnalyticsService analytics;
    public PageTrackingReporter()
    {
        super();
        // Names in this list are skipped by reportEvent; neither fragment callback consults it.
        this.excludedPages = new String[]{"StartCZ", "FinishCZ", "", "Register", "LoginFail", PageNameEnum.RECOMMEND.getValue(), PageNameEnum.NearbyCard.getValue(), PageNameEnum.ZONE.getValue(), PageNameEnum.HISTORY.getValue(), PageNameEnum.IM.getValue(), PageNameEnum.Love.getValue(), PageNameEnum.MINE.getValue(), PageNameEnum.CAll.getValue(), PageNameEnum.SERVER_CALL.getValue()};
        // Only fragment names in this list lead to a PageStart event; reportEvent ignores this
        // list.
        this.trackedFragments = new String[]{"RecommendFragment", "DiscoverFragment", "CustomConversationListFragment", "ConversationListFragment", "MineFragment", "FollowingFragment", "LoveListFragment", "NearbyCardFragment", "LiveFragment", "RobotZoneActivity", "QuickReplyMsgDialog", "ServerCallActivity"};
    }

    public final String[] excludedPages;
    public final String[] trackedFragments;

    @Override
    public final void onFragmentStart(androidx.fragment.app.n fragment, String fragmentName) {
        // A null fragment or an empty name ends the call silently; apart from this null check, the
        // fragment is never read.
        if (fragment != null) {
            if (!(TextUtils.isEmpty(fragmentName))) {
                if (ArrayUtils.contains(this.trackedFragments, fragmentName)) {
                    // The lookup is repeated on every call while the service stays unavailable,
                    // because a null result leaves the field null.
                    if (this.analytics == null) {
                        LoggerHolder logHolder = LoggerHolder.logger;
                        AnalyticsService svc = logHolder.get(AnalyticsService.class);
                        this.analytics = svc;
                    }
                    HashMap params = new HashMap();
                    // PageName holds the JSON form of the name joined to an empty string, not the
                    // raw name.
                    String json = new JsonConverter().toJson(fragmentName);
                    StringBuffer sb = new StringBuffer();
                    sb.append("");
                    sb.append(json);
                    params.put("PageName", sb.toString());

                    ActivityTracker tracker = ActivityTracker.getTopActivity();
                    String trackerPackageName = tracker.getPackageName();
                    // The service was already looked up before this check, so a lookup can happen
                    // even when the missing package name stops the send.
                    if (trackerPackageName != null) {
                        if (this.analytics != null) {
                            String paramsJson = new JsonConverter().toJson(params);
                            String sessionId = SessionIdProvider.getSessionId();
                            ActivityTracker tracker2 = ActivityTracker.getTopActivity();
                            ContentResolver cr = tracker2.getContentResolver();
                            // The setting is read through the resolver of the top activity, which
                            // is fetched again here rather than reused.
                            String androidId = Settings.System.getString(cr, "android_id");
                            // The same id fills all three slots and the parts are joined with ||;
                            // an id abc gives abc||abc||abc when each getter returns its slot, and
                            // a null id appends the text null.
                            DeviceIdTuple deviceId = new DeviceIdTuple(androidId, androidId, androidId);
                            StringBuffer sb2 = new StringBuffer();
                            sb2.append(deviceId.getFirst());
                            sb2.append("||");
                            sb2.append(deviceId.getSecond());
                            sb2.append("||");
                            sb2.append(deviceId.getThird());
                            String deviceString = sb2.toString();
                            ReportTask reportTask = this.analytics.send("PageStart", paramsJson, sessionId, deviceString, trackerPackageName);
                            if (reportTask != null) {
                                // Each path attaches its own listener type: StartCallback here,
                                // FinishCallback in onSupportFragmentStart and EventCallback in
                                // reportEvent.
                                StartCallback callback = new StartCallback(4);
                                reportTask.addListener(callback);
                            }
                        }
                    }
                }

            }

        }

    }

    @Override
    public final void onSupportFragmentStart(androidx.fragment.app.s fragment, String pageName) {
        // Same flow as onFragmentStart, written with early returns, but the fragment is neither
        // checked nor read.
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        if (!ArrayUtils.contains(this.trackedFragments, pageName)) {
            return;
        }

        if (this.analytics == null) {
            LoggerHolder holder = LoggerHolder.logger;
            this.analytics = holder.get(AnalyticsService.class);
        }

        HashMap params = new HashMap();
        // Equivalent to the StringBuffer build in onFragmentStart.
        params.put("PageName", "" + new JsonConverter().toJson(pageName));

        ActivityTracker tracker = ActivityTracker.getTopActivity();
        String packageName = tracker.getPackageName();
        if (packageName == null) {
            return;
        }

        // Copied into a local so that the send uses the same value that passed the null check.
        AnalyticsService svc = this.analytics;
        if (svc == null) {
            return;
        }
        String paramsJson = new JsonConverter().toJson(params);

        String sessionId = SessionIdProvider.getSessionId();
        ActivityTracker tracker2 = ActivityTracker.getTopActivity();
        ContentResolver cr = tracker2.getContentResolver();
        String androidId = Settings.System.getString(cr, "android_id");

        DeviceIdTuple deviceId = new DeviceIdTuple(androidId, androidId, androidId);
        StringBuffer configBuf = new StringBuffer();
        configBuf.append(deviceId.getFirst());
        configBuf.append("||");
        configBuf.append(deviceId.getSecond());
        configBuf.append("||");
        configBuf.append(deviceId.getThird());

        String deviceIdStr = configBuf.toString();

        ReportTask reportTask = svc.send("PageStart", paramsJson, sessionId, deviceIdStr, packageName);
        if (reportTask != null) {
            FinishCallback callback = new FinishCallback(4);
            reportTask.addListener(callback);
        }

        return;
    }

    @Override
    public final void reportEvent(String eventName, String sessionId, HashMap params) {
        // Unlike the fragment callbacks, this path filters by excludedPages, lets every other
        // non-empty name through, and uses the caller's sessionId instead of SessionIdProvider.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        String[] excluded = this.excludedPages;
        // A fresh copy of the array is made on every call, so only the copy reaches ListFactory,
        // never the field itself.
        List excludedList = ListFactory.listOf(Arrays.copyOf(excluded, excluded.length));

        boolean shouldExclude = ListUtils.contains(excludedList, eventName);
        if (shouldExclude) {
            return;
        }

        if (this.analytics == null) {
            LoggerHolder holder = LoggerHolder.logger;
            this.analytics = holder.get(AnalyticsService.class);
        }

        AnalyticsService svc = this.analytics;
        if (svc == null) {
            return;
        }

        // The caller's map is serialised as given, with no PageName added.
        String paramsJson = new JsonConverter().toJson(params);

        ActivityTracker tracker = ActivityTracker.getTopActivity();
        ContentResolver cr = tracker.getContentResolver();
        String androidId = Settings.System.getString(cr, "android_id");

        DeviceIdTuple deviceId = new DeviceIdTuple(androidId, androidId, androidId);
        StringBuffer configBuf = new StringBuffer();
        configBuf.append(deviceId.getFirst());
        configBuf.append("||");
        configBuf.append(deviceId.getSecond());
        configBuf.append("||");
        configBuf.append(deviceId.getThird());

        String deviceIdStr = configBuf.toString();

        ActivityTracker tracker2 = ActivityTracker.getTopActivity();
        // The package name is fetched last here and passed on without the null check the fragment
        // paths apply.
        String packageName = tracker2.getPackageName();

        // The event name itself becomes the event type, whereas the fragment paths always send
        // PageStart.
        ReportTask reportTask = svc.send(eventName, paramsJson, sessionId, deviceIdStr, packageName);
        if (reportTask != null) {
            EventCallback callback = new EventCallback();
            reportTask.addListener(callback);
        }

        return;
    }

}
