package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.Display;
import android.widget.EditText;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.VideoChatWaitActivity;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.im.conversation.SystemSettingActivity;
import com.bw.anchor.register.ReferralCodeActivity;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.verification.VerificationActivity;
/* [merged: Crashlytics, RongCloud kit and Play services internals, not in the build]
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

import io.rong.common.fwlog.IFwLogWriter;
import io.rong.imkit.conversation.ConversationSettingViewModel;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.widget.SimpleInputDialog;
import io.rong.imkit.widget.dialog.PromptPopupDialog;
import io.rong.imlib.IHandler;
import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.thread.IAction;
import io.rong.imlib.url.StaticConfigManager;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

/**
 * One class serving many callback interfaces. Methods that switch on kind cast target to the type
 * that branch expects, so a kind paired with the wrong target fails with ClassCastException when
 * called. Methods without a switch ignore kind.
 */
public final class SwitchingCallback implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;

    public final Object target;

    public SwitchingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 2.
     */
    /* [merged: Material/Kotlin constructor-marker internals, not in the build]
    public SwitchingCallback(EmptyStateView emptyStateView, ConstructorMarker marker) {
        this.kind = 2;
        this.target = emptyStateView;
    }
    */

    /**
     * Derives frame timing from the display refresh rate: at 60 Hz the duration is 1e9 / 60 =
     * 16666666 ns and the offset is 80% of it, 13333332 ns. A zero rate makes the division
     * infinite, which casts to Long.MAX_VALUE.
     */
    /* [merged: ExoPlayer frame-timing internals, not in the build]
    public void applyRefreshRate(Display display) {
        FrameTiming instance = (FrameTiming) this.target;
        instance.getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            instance.vsyncDurationNs = (long) (1.0E9d / refreshRate);
            // Multiplying before dividing keeps integer precision: 16666666 * 80 / 100 = 13333332.
            instance.vsyncOffsetNs = instance.vsyncDurationNs * 80L / 100L;
            return;
        }
        ThreadSafeLog.fenceLogLock();
        // Without a display, both values become Long.MIN_VALUE + 1.
        instance.vsyncDurationNs = -9223372036854775807L;
        instance.vsyncOffsetNs = -9223372036854775807L;
    }
    */

    @Override
    public final void accept(Object obj) {
        // Kinds 1, 5, 7, 8, 9, 19 and 20 have their own target types; every other kind, including
        // any not listed, goes to VideoChatWaitCallback.
        switch (this.kind) {
            /* [merged: ReferralCodeResultHandler is not in the build]
            case 1:
                ReferralCodeResultHandler referralCodeResultHandler = (ReferralCodeResultHandler) this.target;
                int referralValue = ReferralCodeActivity.DEFAULT_VALUE;
                referralCodeResultHandler.handle(obj);
                return;
            */
            case 2:
            case 3:
            case 4:
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            default: {
                VideoChatWaitCallback videoChatWaitCallback = (VideoChatWaitCallback) this.target;
                int defaultValue = VideoChatWaitActivity.DEFAULT_VALUE;
                videoChatWaitCallback.invoke(obj);
                return;
            }
            /* [merged: ResultConsumer is not in the build]
            case 5:
                ((ResultConsumer) this.target).consume(obj);
                return;
            */
            case 7:
            case 8:
                ((EventConsumer) this.target).accept(obj);
                return;
            case 9:
                RoomCreateCallback roomCreateCallback = (RoomCreateCallback) this.target;
                int defaultIntValue = RoomCreateActivity.DEFAULT_INT_VALUE;
                roomCreateCallback.invoke(obj);
                return;
            case 19:
            case 20:
                VideoChatAction videoChatAction = (VideoChatAction) this.target;
                String[] permissions = VideoChatViewActivity.PERMISSIONS;
                videoChatAction.invoke(obj);
                return;
            case 21: {
                VideoChatWaitCallback videoChatWaitCallback = (VideoChatWaitCallback) this.target;
                int defaultValue = VideoChatWaitActivity.DEFAULT_VALUE;
                videoChatWaitCallback.invoke(obj);
                return;
            }
            case 22: {
                VideoChatWaitCallback videoChatWaitCallback = (VideoChatWaitCallback) this.target;
                int defaultValue = VideoChatWaitActivity.DEFAULT_VALUE;
                videoChatWaitCallback.invoke(obj);
                return;
            }
        }
    }

    /* [merged: RongCloud/Crashlytics/datatransport internals, PictureSelector result parsing (onPicked: MediaUtils, MediaInfoLoader) and the RongCloud kit prompt dialog, not in the build]
    @Override
    public void action() {
        StaticConfigManager.a((StaticConfigManager) this.target);
    }

    @Override
    public DatabaseHelper createDatabase(DatabaseConfigHolder databaseConfigHolder) {
        Context context = (Context) this.target;
        String str = databaseConfigHolder.name;
        DatabaseConfig databaseConfig = databaseConfigHolder.config;
        databaseConfig.getClass();
        // A null or empty name is reported and yields null rather than a helper.
        if (str == null || str.length() == 0) {
            Logger3.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new SqliteDatabaseHelper(context, str, databaseConfig, true, true);
    }

    @Override
    public void onRemoteConfigReceived(RemoteConfig remoteConfig) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, remoteConfig);
    }

    @Override
    public Object runDatabaseTask() {
        // Kind 15 clears dropped-event records and stamps the upload time. Any other kind collects
        // contexts that still have events and reschedules each one.
        switch (this.kind) {
            case 15:
                EventStore eventStoreVar = (EventStore) ((StorageHolder) this.target).store;
                SQLiteDatabase database = eventStoreVar.getDatabase();
                // Both statements share one transaction, so the delete and the timestamp commit
                // together; endTransaction in finally rolls back if either throws.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStoreVar.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                MetricsState metricsState = (MetricsState) this.target;
                SQLiteDatabase eventsDatabase = ((EventStore) metricsState.eventStore).getDatabase();
                eventsDatabase.beginTransaction();
                ArrayList arrayList;
                try {
                    // The join yields one row per event, so DISTINCT is needed to get each context
                    // once. Contexts without events are not returned.
                    Cursor cursor = eventsDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            EventBuilder builder = PersistedEvent.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Extras are stored as Base64 text (flag 0 is Base64.DEFAULT). A null
                            // column leaves extras null.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(builder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    eventsDatabase.setTransactionSuccessful();
                } finally {
                    eventsDatabase.endTransaction();
                }
                // Scheduling starts only after the transaction has ended and the cursor is closed,
                // so schedule never runs inside the read transaction.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((EventBuilder) metricsState.scheduler).schedule((PersistedEvent) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public void onPicked(Object obj) {
        // Only resultCode -1 (Activity.RESULT_OK) is handled; cancelled or failed picks are
        // ignored. Kind 4 serves the report dialog, and any other kind serves the verification
        // screen.
        switch (this.kind) {
            case 4:
                ReportCallDialog callReportDialog = (ReportCallDialog) this.target;
                ActivityResult reportResult = (ActivityResult) obj;
                if (reportResult.resultCode == -1) {
                    ArrayList mediaList = MediaUtils.parseResult(reportResult.data);
                    Iterator reportIterator = mediaList.iterator();
                    while (reportIterator.hasNext()) {
                        MediaItem mediaItem = (MediaItem) reportIterator.next();
                        // fill in missing dimensions from the media itself
                        if (mediaItem.width == 0 || mediaItem.height == 0) {
                            // Items that are neither image nor video keep a zero width or height.
                            if (MimeTypeUtils.isImage(mediaItem.mimeType)) {
                                CoordinatePair size = MediaInfoLoader.getImageSize(callReportDialog.getActivity(), mediaItem.path);
                                mediaItem.width = size.first;
                                mediaItem.height = size.second;
                            } else if (MimeTypeUtils.isVideo(mediaItem.mimeType)) {
                                CoordinatePair size = MediaInfoLoader.getVideoSize(callReportDialog.getActivity(), mediaItem.path);
                                mediaItem.width = size.first;
                                mediaItem.height = size.second;
                            }
                        }
                    }
                    LaunchScope scope = ScopeProvider.of(callReportDialog);
                    TaskDispatcher defaultDispatcher = BackgroundDispatchers.DEFAULT;
                    // Sizes are probed on the calling thread first; only the list refresh is
                    // launched on the main dispatcher.
                    CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, new ReportListRefresher(mediaList, callReportDialog, null), 2);
                    return;
                }
                return;
            default:
                VerificationActivity verificationActivity = (VerificationActivity) this.target;
                ActivityResult verificationResult = (ActivityResult) obj;
                int verificationValue = VerificationActivity.DEFAULT_VALUE;
                if (verificationResult.resultCode == -1) {
                    // The pick replaces the previous selection instead of adding to it.
                    verificationActivity.selectedMedia = MediaUtils.parseResult(verificationResult.data);
                    Iterator verificationIterator = verificationActivity.selectedMedia.iterator();
                    while (verificationIterator.hasNext()) {
                        MediaItem mediaItem = (MediaItem) verificationIterator.next();
                        if (mediaItem.width == 0 || mediaItem.height == 0) {
                            if (MimeTypeUtils.isImage(mediaItem.mimeType)) {
                                CoordinatePair size = MediaInfoLoader.getImageSize(verificationActivity, mediaItem.path);
                                mediaItem.width = size.first;
                                mediaItem.height = size.second;
                            } else if (MimeTypeUtils.isVideo(mediaItem.mimeType)) {
                                CoordinatePair size = MediaInfoLoader.getVideoSize(verificationActivity, mediaItem.path);
                                mediaItem.width = size.first;
                                mediaItem.height = size.second;
                            }
                        }
                    }
                    // The list goes to the UI thread only after every item's size has been filled
                    // in.
                    verificationActivity.runOnUiThread(new ActivityRunnable(verificationActivity.selectedMedia, 7, verificationActivity));
                    return;
                }
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is not checked; the wakeful intent is completed whether the task
        // succeeded or failed.
        WakefulIntentHelper.completeWakefulIntent((Intent) this.target);
    }

    @Override
    public boolean onConfirmClicked(EditText editText) {
        return UserProfileFragment.m((UserProfileFragment) this.target, editText);
    }

    @Override
    public void onPositiveButtonClicked() {
        ConversationSettingViewModel conversationSettingViewModel = ((SystemSettingActivity) this.target).viewModel;
        // With no view model, confirming does nothing.
        if (conversationSettingViewModel != null) {
            conversationSettingViewModel.clearMessages(0L, false);
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 11 goes to SessionReportingCoordinator; any other kind treats target as a
        // CountDownLatch.
        switch (this.kind) {
            case 11:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.a((CountDownLatch) this.target, task);
        }
    }

    @Override
    public void write(int i, int i2, String str, String str2, long j, boolean z) {
        RongCoreClientImpl.e((IHandler) this.target, i, i2, str, str2, j, z);
    }
    */
}
