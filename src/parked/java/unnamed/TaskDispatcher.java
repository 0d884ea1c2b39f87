/*
 * Bundles many unrelated callbacks into one object: the selector picks the action and the three
 * Object fields carry its arguments, whose types and roles depend on that selector. The IAction
 * and dialog-click paths forward to static methods of other classes, while apply backs an SQLite
 * event store, where selector 16 reads event rows, selector 17 writes one event with chunked
 * payloads and metadata, and any other value builds a metrics snapshot. execute stores an event by
 * handing a selector-17 dispatcher to the store's inTransaction and then schedules work. The two
 * then methods ignore the selector: one persists and announces a messaging token, the other
 * forwards to CrashlyticsTasks.a.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeViewModel;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.IProgressResultCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IUpdateUserProfileCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.SubscribeEventRequest;
import io.rong.imlib.model.UserProfile;
import io.rong.imlib.thread.IAction;
import io.rong.imlib.url.StaticConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback object; {@code selector} decides which captured action runs.
 */
public final class TaskDispatcher implements Continuation, ButtonCallback, SuccessContinuation, CommonDialog.OnDialogButtonClickListener, IAction, StoreAction {
    /**
     * Chooses the branch in action, apply and onPositiveClick; execute and both then methods never
     * read it, so their callers must fill the fields with the types those methods cast to.
     */
    public final int selector;
    /**
     * Argument slots whose roles vary: for selector 17 target is the EventStore, payload the
     * EventRecord and callback the EventRequest, while selector 16 puts the output list in target
     * and the store in payload.
     */
    public final Object target;
    public final Object payload;
    public final Object callback;

    /**
     * Builds the selector-16 reader: the list receives one PersistedEvent per row, the store
     * supplies the database for chunked payloads and the request is attached to every event read.
     */
    public TaskDispatcher(EventStore eventStore, ArrayList outList, EventRequest eventRequest) {
        this.selector = 16;
        this.callback = eventRequest;
        this.target = outList;
        this.payload = eventStore;
    }

    /**
     * General form for every other selector; n becomes the selector and the three objects fill the
     * slots in the order given.
     */
    public TaskDispatcher(Object target, Object payload, Object callback, int n) {
        this.selector = n;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    private void handleNegative(View view, Bundle bundle) {}

    private void handlePositive(View view, Bundle bundle) {}

    /**
     * Selectors 7 to 15 each forward target, payload and callback to a different static
     * NativeClient method; every other selector goes to StaticConfigManager.b with a Context
     * payload and a String callback.
     */
    @Override
    public final void action() {
        int i = selector;
        Object obj = callback;
        switch (i) {
            case 7:
                NativeClient.H((NativeClient) target, (List) payload, (IProgressResultCallback) obj);
                break;
            case 8:
                NativeClient.O((NativeClient) target, (GroupInfo) payload, (IExamineCallback) obj);
                return;
            case 9:
                NativeClient.R((NativeClient) target, (List) payload, (IOperationCallback) obj);
                break;
            case 10:
                NativeClient.U((NativeClient) target, (String) payload, (IResultCallback) obj);
                return;
            case 11:
                NativeClient.y((NativeClient) target, (String) payload, (IProgressResultCallback) obj);
                return;
            case 12:
                NativeClient.u((NativeClient) target, (SubscribeEventRequest) payload, (IProgressResultCallback) obj);
                return;
            case 13:
                NativeClient.i0((NativeClient) target, (String) payload, (IOperationCallbackEx) obj);
                return;
            case 14:
                NativeClient.e0((NativeClient) target, (UserProfile) payload, (IUpdateUserProfileCallback) obj);
                return;
            case 15:
                NativeClient.F((NativeClient) target, (String) payload, (IOperationCallback) obj);
                return;
            default:
                StaticConfigManager.b((StaticConfigManager) target, (Context) payload, (String) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 16: {
                // Reads stored events (with their payloads) into the output list.
                EventStore eventStore = (EventStore) payload;
                ArrayList events = (ArrayList) target;
                EventRequest eventRequest = (EventRequest) callback;
                // Row layout read below: 0 event id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous
                // id, 10 and 11 the clear and encrypted experiment id blobs.
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int isInline = cursor.getInt(7) != 0 ? 1 : 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // If Failures.nullValue returns, the break stops reading, so events built from
                    // earlier rows stay in the list and later rows are skipped.
                    if (string == null) {
                        Failures.nullValue("Null transportName");
                        break;
                    }
                    builder.transportName = string;
                    builder.eventMillis = Long.valueOf(cursor.getLong(2));
                    builder.uptimeMillis = Long.valueOf(cursor.getLong(3));
                    EncodingName encodingName;
                    // A non-zero inline flag means the whole payload sits in column 5 of this row.
                    if (isInline != 0) {
                        String encoding = cursor.getString(4);
                        if (encoding == null) {
                            // A missing encoding falls back to EventStore.DEFAULT_ENCODING in both
                            // payload paths.
                            encodingName = EventStore.DEFAULT_ENCODING;
                        } else {
                            encodingName = new EncodingName(encoding);
                        }
                        builder.payload = new EventPayload(encodingName, cursor.getBlob(5));
                    } else {
                        String encoding = cursor.getString(4);
                        if (encoding == null) {
                            encodingName = EventStore.DEFAULT_ENCODING;
                        } else {
                            encodingName = new EncodingName(encoding);
                        }
                        // Payloads that are not inline are stored in chunks.
                        Cursor query = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int total = 0;
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                total += blob.length;
                            }
                            // The first pass sums chunk sizes so the array is allocated once at
                            // its exact size; chunks of 4, 4 and 2 bytes give 10 bytes copied at
                            // offsets 0, 4 and 8.
                            byte[] bytes = new byte[total];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = (byte[]) chunks.get(i);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                            builder.payload = new EventPayload(encodingName, bytes);
                        } finally {
                            query.close();
                        }
                    }
                    // SQL NULL columns leave the builder field unset instead of storing a zero or
                    // empty value.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    events.add(new PersistedEvent(eventId, eventRequest, builder.build()));
                }
                return null;
            }
            case 17: {
                // Stores one event; returns its row id, or -1 when the store is full.
                EventStore eventStore = (EventStore) target;
                EventRecord eventRecord = (EventRecord) payload;
                EventPayload encodedPayload = eventRecord.payload;
                String transportName = eventRecord.transportName;
                EventRequest eventRequest = (EventRequest) callback;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Storage in use is page count times page size, e.g. 1000 pages of 4096 bytes
                // gives 4096000 bytes.
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig storeConfig = eventStore.config;
                Long result;
                // A store at or above its limit records one CACHE_FULL drop for this transport and
                // writes nothing.
                if (storageSize >= storeConfig.maxStorageSizeInBytes) {
                    eventStore.recordDropped(1L, DropReason.CACHE_FULL, transportName);
                    result = -1L;
                } else {
                    // Reuses the context row for this request when one exists; otherwise inserts
                    // one with next_request_ms 0 and Base64 extras when present, and the new row
                    // id becomes the context id.
                    Long contextId = EventStore.findContextId(database, eventRequest);
                    if (contextId == null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", eventRequest.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(eventRequest.priority)));
                        contentValues.put("next_request_ms", 0);
                        byte[] extras = eventRequest.extras;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
                    }
                    // Payloads up to the per-row limit go into the events row; larger ones leave
                    // an empty payload there and are written to event_payloads after the event row
                    // exists, since each chunk needs its id.
                    boolean inline = encodedPayload.bytes.length <= storeConfig.maxBlobByteSizePerRow;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", contextId);
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    eventValues.put("payload_encoding", encodedPayload.encoding.name);
                    eventValues.put("code", eventRecord.code);
                    eventValues.put("num_attempts", 0);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? encodedPayload.bytes : new byte[0]);
                    eventValues.put("product_id", eventRecord.productId);
                    eventValues.put("pseudonymous_id", eventRecord.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                    eventValues.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                    // The new row id links the payload chunks and metadata rows to this event.
                    long insert = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Splits large payloads into rows of at most maxBlobByteSizePerRow bytes.
                        byte[] bytes = encodedPayload.bytes;
                        int length = bytes.length;
                        int chunkSize = storeConfig.maxBlobByteSizePerRow;
                        // Example: 10 bytes with a chunk size of 4 gives 3 chunks covering bytes
                        // 0-3, 4-7 and 8-9 with sequence numbers 1, 2 and 3, the last one shorter.
                        int chunkCount = (int) Math.ceil((double) length / chunkSize);
                        int next = 1;
                        while (true) {
                            int sequence = next;
                            if (sequence > chunkCount) {
                                break;
                            }
                            byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * chunkSize, Math.min(chunkSize * sequence, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                            next = sequence + 1;
                        }
                    }
                    // One event_metadata row is written per metadata entry, keyed by the event id.
                    for (Iterator iterator = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = Long.valueOf(insert);
                }
                return result;
            }
            default: {
                // Collects dropped-event counts per log source and current storage metrics.
                final EventStore eventStore = (EventStore) target;
                HashMap hashMap = (HashMap) payload;
                MetricsState metricsState = (MetricsState) callback;
                ArrayList logSourceDrops = (ArrayList) metricsState.logSourceDrops;
                // Each row gives a log source, a drop reason code and a count; rows for the same
                // source are grouped into one list in hashMap.
                Cursor cursor = (Cursor) obj;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    final String logSource = cursor.getString(0);
                    final int reasonCode = cursor.getInt(1);
                    // The code is compared against each known DropReason in turn; a code matching
                    // none is logged and kept as REASON_UNKNOWN.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != reason.getCode()) {
                        DropReason tooOld = DropReason.MESSAGE_TOO_OLD;
                        if (reasonCode == tooOld.getCode()) {
                            reason = tooOld;
                        } else {
                            DropReason cacheFull = DropReason.CACHE_FULL;
                            if (reasonCode == cacheFull.getCode()) {
                                reason = cacheFull;
                            } else {
                                DropReason tooBig = DropReason.PAYLOAD_TOO_BIG;
                                if (reasonCode == tooBig.getCode()) {
                                    reason = tooBig;
                                } else {
                                    DropReason maxRetries = DropReason.MAX_RETRIES_REACHED;
                                    if (reasonCode == maxRetries.getCode()) {
                                        reason = maxRetries;
                                    } else {
                                        DropReason invalidPayload = DropReason.INVALID_PAYLOD;
                                        if (reasonCode == invalidPayload.getCode()) {
                                            reason = invalidPayload;
                                        } else {
                                            DropReason serverError = DropReason.SERVER_ERROR;
                                            if (reasonCode == serverError.getCode()) {
                                                reason = serverError;
                                            } else {
                                                Logging.debug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long count = cursor.getLong(2);
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList());
                    }
                    ((List) hashMap.get(logSource)).add(new DroppedEventCount(count, reason));
                }
                // Each source's list is wrapped unmodifiable before joining
                // metricsState.logSourceDrops; HashMap iteration gives no defined order of
                // sources.
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    int flag = LogSourceDrops.STATIC_FLAG;
                    new ArrayList();
                    logSourceDrops.add(new LogSourceDrops((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                // The current time comes from the store's clock and is paired with the last
                // metrics upload time read inside a transaction.
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                UploadTimes uploadTimes;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUpload = stateCursor.getLong(0);
                        uploadTimes = new UploadTimes(lastUpload, now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsState.uploadTimes = uploadTimes;
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // The reported maximum comes from StoreConfig.DEFAULT, while selector 17 checks
                // writes against eventStore.config.
                long maxStorageSize = StoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageUsage storageUsage = new StorageUsage(storageSize, maxStorageSize);
                metricsState.storageMetrics = new StorageMetrics(storageUsage);
                metricsState.sourceName = (String) eventStore.sourceNameSupplier.get();
                // The snapshot reads the metricsState fields assigned just above, so those
                // assignments must come first.
                return new MetricsSnapshot((UploadTimes) metricsState.uploadTimes, Collections.unmodifiableList(logSourceDrops), (StorageMetrics) metricsState.storageMetrics, (String) metricsState.sourceName);
            }
        }
    }

    /**
     * Expects target to be a Scheduler, payload the EventRequest and callback the EventRecord.
     */
    @Override
    public final Object execute() {
        Scheduler scheduler = (Scheduler) target;
        EventRequest eventRequest = (EventRequest) payload;
        EventRecord eventRecord = (EventRecord) callback;
        EventStore eventStore = scheduler.eventStore;
        eventStore.getClass();
        EventPriority priority = eventRequest.priority;
        if (Log.isLoggable(Logging.tag("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        ((Long) eventStore.inTransaction(new TaskDispatcher(eventStore, eventRecord, eventRequest, 17))).getClass();
        // Runs only after the store call returns, so an exception while storing skips scheduling.
        scheduler.workScheduler.schedule(eventRequest, 1, false);
        return null;
    }

    @Override
    public final void onNegativeClick(View view, Bundle bundle) {
        // Nothing to do when the dialog is dismissed.
    }

    /**
     * Selector 5 forwards to GroupManagerListFragment.h and any other to GroupNoticeFragment.h,
     * passing target, payload and callback followed by the clicked view and bundle.
     */
    @Override
    public final void onPositiveClick(View view, Bundle bundle) {
        Object obj = callback;
        Object obj2 = target;
        Object obj3 = payload;
        switch (selector) {
            case 5:
                GroupManagerListFragment.h((GroupManagerListFragment) obj2, (GroupMemberInfo) obj3, (String) obj, view, bundle);
                return;
            default:
                GroupNoticeFragment.h((GroupNoticeFragment) obj2, (GroupNoticeViewModel) obj3, (GroupInfo) obj, view, bundle);
                return;
        }
    }

    /**
     * Receives the token; target must be the FirebaseMessaging instance, payload the scope string
     * and callback a JsonWrapper or null.
     */
    @Override
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        String scope = (String) payload;
        JsonWrapper jsonWrapper = (JsonWrapper) callback;
        String token = (String) obj;
        UiActionHandler store = FirebaseMessaging.d(firebaseMessaging.b);
        FirebaseAppInstance app = firebaseMessaging.a;
        app.ensureActive();
        // Keys get no prefix for the app named "[DEFAULT]" and the app's storage key otherwise, so
        // for the default app and scope "s" the key is "|T|s|*".
        String keyPrefix = "[DEFAULT]".equals(app.name) ? "" : app.getStorageKey();
        String appVersion = firebaseMessaging.h.b();
        // Locks the store so writers synchronizing on the same object cannot interleave their
        // preference edits.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            String json;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", token);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("timestamp", currentTimeMillis);
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.toString();
                json = null;
            }
            if (json != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
                editor.putString(keyPrefix + "|T|" + scope + "|*", json);
                // commit writes synchronously, before the lock is released.
                editor.commit();
            }
        }
        // A token is announced only when there is no wrapper or its value differs, and only for
        // the default app, as a NEW_TOKEN intent carrying the token.
        if (jsonWrapper == null || !token.equals((String) jsonWrapper.value)) {
            FirebaseAppInstance currentApp = firebaseMessaging.a;
            currentApp.ensureActive();
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    currentApp.ensureActive();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new AnalyticsLogger(firebaseMessaging.b, 3).dispatch(intent);
            }
        }
        // Returns an already completed task holding the token whether or not it was stored or
        // announced.
        return Tasks.forResult(token);
    }

    /**
     * Ignores the selector and forwards the three slots, cast as a completion source, a flag and a
     * cancellation source, with the finished task to CrashlyticsTasks.a.
     */
    @Override
    public final Object then(Task obj) {
        return CrashlyticsTasks.a((TaskCompletionSource) target, (AtomicBoolean) payload, (CancellationTokenSource) callback, obj);
    }
}
