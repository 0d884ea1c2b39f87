package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.cLive.video.R;
/* [merged: downloader and Crashlytics internals, not in the build]
import com.chiclaim.android.downloader.DownloadException;
import com.chiclaim.android.downloader.DownloadRequest;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
*/

/* [merged: RongCloud kit internals, not in the build]
import io.rong.imkit.feature.destruct.DestructInputPanel;
*/

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of many small deferred actions; kind selects the branch in run() and fixes how first
 * and second are cast there.
 */
public final class SwitchTask implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Always uses kind 23, so run() applies second as the rect for the view in first.
     */
    /* [merged: AppCompat ViewRectHelper internals (kind 23), not in the build]
    public SwitchTask(ViewRectHelper helper, View first, Rect second) {
        this.kind = 23;
        this.first = first;
        this.second = second;
    }
    */

    public SwitchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public void run() {

        switch(kind) {
            case 0: {
                ArrayList newList = (ArrayList) first;
                AgencyWithdrawFeedBackActivity activity = (AgencyWithdrawFeedBackActivity) second;

                // One more row is removed when the new list reaches maxCount, so the removed range
                // is the old item count plus one in that case.
                boolean atLimit = false;
                if (activity.uploadData != null && newList.size() == activity.uploadData.maxCount) {
                    atLimit = true;
                }
                Integer myData1;
                ReportCallAdapter selfStudyReportListAdapter = activity.uploadData;
                ArrayList payload;
                if (selfStudyReportListAdapter != null && (payload = (ArrayList) selfStudyReportListAdapter.items) != null) {
                    myData1 = payload.size();
                } else {
                    myData1 = null;
                }
                int removedCount = myData1;
                ReportCallAdapter adapter1 = activity.uploadData;
                if (adapter1 != null) {
                    // The removal is signalled before the items are cleared and the insert after
                    // they are refilled, so the adapter's count matches at each notification.
                    adapter1.notifyItemRangeRemoved(0, atLimit ? removedCount + 1 : removedCount);
                }
                if (activity.uploadData != null && (ArrayList) activity.uploadData.items != null) {
                    ArrayList items = (ArrayList) activity.uploadData.items;
                    items.clear();
                }
                if (activity.uploadData != null && activity.uploadData.items != null) {
                    ArrayList items1 = (ArrayList) activity.uploadData.items;
                    items1.addAll(newList);
                }
                ReportCallAdapter adapter2 = activity.uploadData;
                if (adapter2 != null) {
                    adapter2.notifyItemRangeInserted(0, newList.size());
                }
                // A non-empty list always enables submit. An empty list disables it only when both
                // text inputs are also empty, and otherwise leaves it as it was.
                if (newList.size() <= 0) {
                    if (android.text.TextUtils.isEmpty(activity.binding.contentInput.getText()) && android.text.TextUtils.isEmpty(activity.binding.contactInput.getText())) {
                        FeedbackBinding binding2 = activity.binding;
                        binding2.btnSubmit.setEnabled(false);
                    }
                } else {
                    FeedbackBinding binding2 = activity.binding;
                    binding2.btnSubmit.setEnabled(true);
                }
                break;
            }
            /* [merged: Android internals of AppCompat, Crashlytics, Play services, Firebase, WorkManager, the Bees IM socket and EventBus (cases 1-15), not in the build]
            case 1:
                lh.a((nh) first, (LongSparseArray) second);
                break;
            case 2: {
                yo executor = (yo) first;
                Runnable runnable2 = (Runnable) second;
                try {
                    runnable2.run();
                } finally {
                    executor.a();
                }
                break;
            }
            case 3: {
                w2 applicationId = (w2) first;
                er request = (er) second;
                // The whole step is skipped while ir.class is in d41.a, and any throwable is
                // handed to d41.a instead of escaping.
                if (!d41.a.contains(ir.class)) {

                    try {
                        da6 collection = ir.a;
                        // The request is added under the collection's own lock.
                        synchronized (collection) {
                            wj5 cacheKey = collection.t(applicationId);
                            if (cacheKey != null) {
                                cacheKey.a(request);
                            }
                        }
                        // When cx3.c() is not 2 and more than 100 entries are held, ir.d(5) runs
                        // at once. Otherwise at most one delayed ir.d run is pending 15 seconds
                        // out, because ir.c is set only while it is null.
                        if (cx3.c() != 2 && ir.a.s() > 100) {
                            ir.d(5);
                        } else if (ir.c == null) {
                            ir.c = ir.b.schedule(ir.d, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        d41.a(th, ir.class);
                    }
                }
                break;
            }
            case 4: {
                w2 applicationId4 = (w2) first;
                wj5 sessionState = (wj5) second;
                if (!d41.a.contains(ir.class)) {
                    try {
                        jr.a(applicationId4, sessionState);
                    } catch (Throwable th3) {
                        d41.a(th3, ir.class);
                    }
                }
                break;
            }
            case 5: {
                Integer eventId = (Integer) first;
                List items5 = (List) second;
                // Excluded codes are dropped outright, and codes in neither list are ignored as
                // well.
                if (!vn0.r(EventRetryQueue.excludedCodes, eventId)) {
                    if (vn0.r(EventRetryQueue.retryCodes, eventId)) {
                        // The items are re-queued at the front five times in a row. On the sixth
                        // retry-coded call the whole pending queue is cleared and the counter
                        // starts again at 0.
                        if (EventRetryQueue.retryCount >= 5) {
                            EventRetryQueue.pending().clear();
                            EventRetryQueue.retryCount = 0;
                        } else {
                            // Inserting at index 0 puts the retried items ahead of anything queued
                            // since.
                            EventRetryQueue.pending().addAll(0, items5);
                            EventRetryQueue.retryCount++;
                        }
                    }
                }
                break;
            }
            case 6: {
                Context context6 = (Context) first;
                vr logger = (vr) second;
                Bundle exception = new Bundle();
                String[] lvl1 = {"com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] lvl2 = {"core_lib_included", "login_lib_included",
                        "share_lib_included", "places_lib_included",
                        "messenger_lib_included", "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included", "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"};
                int bitmask = 0;
                // Bit i is set when class lvl1[i] can be loaded, and the matching lvl2[i] key is
                // put as 1. For example, if only the first and third classes exist, the bitmask is
                // 0b101 = 5.
                for (int i = 0; i < lvl1 .length; i++) {
                    String bundleKey = lvl1[i]; String eventName = lvl2 [i];
                    try {
                        Class.forName(bundleKey);
                        exception.putInt(eventName, 1);
                        bitmask |= 1 << i;
                    } catch (ClassNotFoundException e) {
                    }
                }
                SharedPreferences prefs = context6.getSharedPreferences( "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // The event is logged only when the set of loaded classes differs from the stored
                // one, and the new mask is saved first, so an unchanged set logs nothing on later
                // runs.
                if (prefs .getInt("kitsBitmask", 0) != bitmask) {
                    (prefs.edit() .putInt("kitsBitmask", bitmask)).apply();
                    logger .C(exception , "fb_sdk_initialize");
                }
                break;
            }
            case 7: {
                lv dispatcher = (lv) first;
                // synchronizes on the counters before reporting
                synchronized ((hb1) second) {
                }
                fz1 listener = dispatcher.c;
                int ignored = yk6.a;
                rb1 collector = listener.a.r;
                collector.O(collector.K((uq3) collector.d.e), 1013, new nb1(18));
                break;
            }
            case 8: {
                ab3 lifecycle = (ab3) first;
                n40 observer = (n40) second;
                lifecycle.getLifecycle().a(observer);
                break;
            }
            case 9: {
                SendStatus sentStatus = SendStatus.FAILED;
                BeesMessage message = (BeesMessage) first;
                SendCallback callback = (SendCallback) second;
                ImClient client = ImClient.INSTANCE;
                ImSession socket = ImClient.socket;
                // A send is tried only when the socket exists, is open and the connection state is
                // CONNECTED. Each failure path marks the message FAILED and reports its own
                // ResultCode.
                if (socket != null && socket.isOpen() && ImClient.connectionState.get() == SocketState.CONNECTED) {
                    message.setClientWsId(socket.sessionId);
                    Object obj;
                    try {
                        obj = MessageJson.toJson(message);
                    } catch (Throwable th) {
                        // A serialization error is kept as an l15 value rather than thrown, so it
                        // becomes a null json below.
                        obj = new l15(th);
                    }
                    String json = !(obj instanceof l15) ? ((String) obj) : null;
                    if (json == null) {
                        message.setSentStatus(sentStatus);
                        message.getClientMsgId();
                        ImClient.failSend(message, ResultCode.SEND_FAIL_SERIALIZE, callback);
                    } else if (socket.send(json)) {
                        message.setSentStatus(SendStatus.SENT);
                        message.getClientMsgId();
                        // Every message type except "chatroom" updates its conversation after a
                        // successful send.
                        if (!dx5.f(ww5.H(message.getType()).toString(), "chatroom", true)) {
                            ImClient.updateConversation(message);
                        }
                        Object muted;
                        try {
                            // any non-null value fails the Boolean cast
                            if (ImClient.ackOverride.get() != null) {
                                throw new ClassCastException();
                            }
                            muted = Boolean.FALSE;
                        } catch (Throwable th) {
                            muted = new l15(th);
                        }
                        // A failure while reading the override counts as FALSE, so the callback is
                        // posted to the main thread whenever one was given and muted resolves to
                        // false.
                        if (!(Boolean) (muted instanceof l15 ? Boolean.FALSE : muted) && callback != null) {
                            ImClient.runOnMainThread(new MessageCallbackTask(callback, message, 0));
                        }
                    } else {
                        message.setSentStatus(sentStatus);
                        message.getClientMsgId();
                        // A send that returns false also goes through the socket failure handling
                        // before the message is failed.
                        ImClient.handleSocketFailure(socket);
                        ImClient.failSend(message, ResultCode.SEND_FAIL_WS_ENQUEUE, callback);
                    }
                } else {
                    message.setSentStatus(sentStatus);
                    message.getClientMsgId();
                    ImClient.handleSocketFailure(socket);
                    ImClient.failSend(message, ResultCode.SEND_FAIL_NOT_CONNECTED, callback);
                }
                break;
            }
            case 10: {
                ImSession session = (ImSession) first;
                byte[] bytes = (byte[]) second;
                // Data from a session that is no longer the current socket is dropped.
                if (ImClient.socket == session) {
                    ImClient client2 = ImClient.INSTANCE;
                    ImClient.handleIncoming(new String(bytes, jk0.a));
                }
                break;
            }
            case 11: {
                ImSession session = (ImSession) first;
                String str = (String) second;
                if (ImClient.socket == session) {
                    ImClient client3 = ImClient.INSTANCE;
                    ImClient.handleIncoming(str);
                }
                break;
            }
            case 12: {
                String targetName = (String) first;
                Bundle params = (Bundle) second;
                // Skipped while jn0.class is in d41.a, and any throwable is handed to d41.a.
                if (!d41.a.contains(jn0.class)) {
                    try {
                        Context it = o02.a();
                        vr analyticsLogger = new vr(it, null);
                        analyticsLogger .z(targetName , params);
                    } catch (Throwable th) {
                        d41.a(th, jn0.class);
                    }
                }
                break;
            }
            case 13: {
                pr0 activity = (pr0) first;
                x64 dispatcher = (x64) second;
                pr0._access$addObserverForBackInvoker(activity, dispatcher);
                break;
            }
            case 14: {
                List subscriptions = (List) first;
                cw0 tracker = (cw0) second;
                for (mv0 subscription : (List<mv0>) subscriptions) {
                    ov0 constraint = subscription.a;
                    Object obj = tracker.e;
                    // Each subscriber receives pw0 built from constraint.a() when the constraint
                    // holds for the tracker's current value, and ow0.a otherwise.
                    qw0 state = constraint.c(obj) ? new pw0(constraint.a()) : ow0.a;
                    zn4 channel = subscription.b;
                    channel.n(state);
                }
                break;
            }
            case 15: {
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) first;
                xc3 innerFuture = (xc3) second;
                // Reading n and completing the future happen under the same lock, so n cannot
                // change between the check and the choice.
                synchronized (trackingWorker.g) {
                    boolean constraintsUnmet = trackingWorker.n;
                    dl5 future = trackingWorker.r;
                    if (constraintsUnmet) {
                        int ignored = ew0.a;
                        future.i(new zc3());
                    } else {
                        future.k(innerFuture);
                    }
                }
                break;
            }
            */
            case 16: {
                View watermarkText = (View) first;
                ViewGroup viewGroup = (ViewGroup) second;
                // This centres the view in its parent. For example, a 1080-wide parent and a
                // 200-wide view give x = 440.
                watermarkText .setX ((viewGroup .getWidth() - watermarkText.getWidth()) / 2.0f);
                watermarkText.setY((viewGroup .getHeight() - watermarkText.getHeight()) / 2.0f);
                break;
            }
            /* [merged: AppCompat, Compose, StrictMode thread factory, RongCloud kit, ExoPlayer and downloader internals (cases 17-27), not in the build]
            case 17: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) first;
                Map<String , String> map = (Map<String, String>) second;
                CrashlyticsCore.h(crashlyticsCore, map);
                break;
            }
            case 18: {
                CrashlyticsCore crashlyticsCore15 = (CrashlyticsCore) first;
                Throwable th4 = (Throwable) second;
                CrashlyticsCore.c(crashlyticsCore15, th4);
                break;
            }
            case 19: {
                CrashlyticsCore crashlyticsCore9 = (CrashlyticsCore) first;
                String message = (String) second;
                CrashlyticsCore.d(crashlyticsCore9, message);
                break;
            }
            case 20: {
                w51 namedThreadFactory = (w51) first;
                Runnable runnable = (Runnable) second;
                // The priority and the StrictMode policy apply to the thread running this task and
                // are set before the runnable starts. A null policy leaves the current one in
                // place.
                android.os.Process.setThreadPriority(namedThreadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            }
            case 21: {
                AudioTrack audioTrack = (AudioTrack) first;
                mu0 releasedCondition = (mu0) second;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    releasedCondition.b();
                    synchronized (bc1.d0) {
                        // Only the last outstanding release shuts the shared executor down and
                        // clears it, under the bc1.d0 lock.
                        if (--bc1.f0 == 0) {
                            bc1.e0.shutdown();
                            bc1.e0 = null;
                        }
                    }
                }
                break;
            }
            case 22: {
                UriReceiver receiver = (UriReceiver) first;
                Uri uri = (Uri) second;
                // pending is cleared before receive(uri) runs.
                receiver.pending = false;
                receiver.receive(uri);
                break;
            }
            case 23: {
                View updateX = (View) first;
                Rect rect = (Rect) second;
                ViewRectHelper.applyRect(updateX , rect);
                break;
            }
            case 24: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g) first;
                ViewGroup container = (ViewGroup) second;
                ArrayList operations = controller.c;
                for (Object item : operations) {
                    androidx.fragment.app.e0 stateManager = ((uf1) item).a;
                    View view = stateManager.c.getView();
                    if (view != null) {
                        rq3.e(stateManager.a, view, container);
                    }
                }
                break;
            }
            case 25: {
                Callable callable = (Callable) first;
                k2 result = (lh1) ((v27) second).b;
                try {
                    // The call's value or its Exception completes result. Errors are not caught
                    // here.
                    result.j(callable.call());
                } catch (Exception e) {
                    result.k(e);
                }
                break;
            }
            case 26: {
                DestructInputPanel destructInputPanel = (DestructInputPanel) first;
                String str2 = (String) second;
                DestructInputPanel.a(destructInputPanel, str2);
                break;
            }
            case 27: {
                xm1 observer = (xm1) first;
                vm1 progress = (vm1) second;
                DownloadRequest downloadRequest0 = observer.b.a;
                Context appCtx = observer.c;
                long totalLength = progress.a;
                long downloadLength = progress.b;
                // A total of zero or less reports 0%. Otherwise the fraction is truncated, so 250
                // of 1000 gives 25 and 999 of 1000 gives 99.
                downloadRequest0.onProgressUpdate$downloader_release(totalLength <= 0 ? 0 : (int) ((downloadLength / (double) totalLength) * 100));
                int status = progress.c;
                // Status 8 leads to completion and 16 to failure, and the observer is unregistered
                // in both cases. Any other status only reports progress.
                if (status == 8) {
                    appCtx.getContentResolver().unregisterContentObserver(observer);
                    Uri destinationUri = (Uri) progress.e;
                    if (destinationUri == null) {
                        String string = appCtx.getString(R.string.downloader_notifier_failed_missing_uri);
                        downloadRequest0.onFailed$downloader_release(new DownloadException(4, string));
                        break;
                    } else {
                        downloadRequest0.onComplete$downloader_release(destinationUri);
                        break;
                    }
                } else if (status == 16) {
                    appCtx.getContentResolver().unregisterContentObserver(observer);
                    String errorReason = (String) progress.d;
                    // "-" stands in for a missing reason in the message.
                    if (errorReason == null) {
                        errorReason = "-";
                    }
                    String string2 = appCtx.getString(R.string.downloader_notifier_content_err_placeholder, errorReason);
                    downloadRequest0.onFailed$downloader_release(new DownloadException(3, string2));
                }
                break;
            }
            */
            case 28: {
                ArrayList newData = (ArrayList) first;
                EditGalleryActivity activity29 = (EditGalleryActivity) second;
                boolean atLimit = true;
                if (activity29.adapter == null || newData.size() != activity29.adapter.maxCount) {
                    atLimit = false;
                }
                Integer myData = null;
                ReportCallAdapter payload = activity29.adapter;
                if (payload != null && (ArrayList) payload.items != null) {
                    myData = ((ArrayList) payload.items).size();
                }
                int removedCount = myData;
                ReportCallAdapter adapter = activity29.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeRemoved(0, atLimit ? removedCount + 1 : removedCount);
                }
                if (activity29.adapter != null && activity29.adapter.items != null) {
                    ((ArrayList) activity29.adapter.items).clear();
                }
                // The already-selected items go in before newData.
                if (activity29.adapter != null && activity29.adapter.items != null) {
                    ((ArrayList) activity29.adapter.items).addAll(activity29.selectedItems);
                }
                if (activity29.adapter != null && activity29.adapter.items != null) {
                    ArrayList items29 = (ArrayList) activity29.adapter.items;
                    items29.addAll(newData);
                }
                ReportCallAdapter insertAdapter = activity29.adapter;
                if (insertAdapter != null) {
                    insertAdapter.notifyItemRangeInserted(0, activity29.selectedItems.size() + newData.size());
                }
                break;
            }
            /* [merged: downloader internals (default), not in the build]
            default: {
                an1 listener = (rt1) first;
                Exception exception2 = (Exception) second;
                DownloadRequest downloadRequest = listener.a;
                // No notification is shown when visibility is 2. The notification id is the URL's
                // hashCode, so the same URL reuses one id.
                if (downloadRequest.getNotificationVisibility() != 2) {
                    vk8.a(
                        downloadRequest.getContext(),
                        downloadRequest.getUrl().hashCode(),
                        downloadRequest.getNotificationSmallIcon(),
                        -1,
                        downloadRequest.getNotificationTitle() != null ? downloadRequest.getNotificationTitle() : "",
                        ay2.w(downloadRequest.getContext(), exception2),
                        16,
                        null,
                        downloadRequest.getUrl(),
                        128
                    );
                }
                // The request is failed whether or not a notification was shown.
                downloadRequest.onFailed$downloader_release(exception2);
                break;
            }
            */
        }
    }
}
