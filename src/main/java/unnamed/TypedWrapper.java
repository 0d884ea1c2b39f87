package unnamed;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.ContentInfo;
import android.widget.Toast;

import com.bw.anchor.agency.AgencyEditPhoneActivity;
import com.bw.anchor.agency.AgencyRecordDetailOtherActivity;
import com.bw.anchor.agency.AgencySalaryAnchorActivity;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;
import com.bw.anchor.mine.AnchorCallFinishActivity;
import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.cLive.video.R;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

public final class TypedWrapper implements OnTitleBarClickListener, ResultCallback5
{
    public static final String[] dataProjection;
    public final int type;
    public Object target;

    static {
        dataProjection = new String[]{"_data"};
    }

    /* [merged: library internals (Play install referrer, Compose, MediaStore thumbnails, ExoPlayer DASH, Facebook events), not in the build]
    public TypedWrapper(int type) {
        this.type = type;
        switch (type) {
            case 27: {
                this.target = ExecutorFactory.create();
                break;
            }
            case 24: {
                break;
            }
            case 17: {
                this.target = new ArrayDeque();
                break;
            }
            case 16: {
                final Looper mainLooper = Looper.getMainLooper();
                this.target = MainHandlers.create(mainLooper);
                break;
            }
            default: {
                this.target = new HashMap();
                break;
            }
        }
    }

    public TypedWrapper(final com.android.installreferrer.api.b target , final CreatorFactory creatorFactory) {
        this.type = 28;
        this.target = target;
    }

    public TypedWrapper(final Context target) {
        this.type = 29;
        this.target = new DelegatingCallback2(1, target);
    }

    public TypedWrapper(final Context target, final Uri uri) {
        this.type = 23;
        this.target = target.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedWrapper(final ContentInfo target) {
        this.type = 13;
        target.getClass();
        this.target = target;
    }

    public TypedWrapper(final MapBuilder builder) {
        this.type = 25;
        this.target = Collections.unmodifiableMap((Map<?, ?>)new HashMap<Object, Object>(builder.entries));
    }
    */

    public TypedWrapper(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    /* [merged: Guava internals, not in the build]
    public static void requireEmpty(final List list) {
        final Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw HashUtil.failOn(iterator);
        }
    }
    */

    /* [merged: the built feedback screen keeps its picks in its own adapter (no imagePaths, submitButton)]
    @Override
    public final void onItemRemoved(final int i) {
        final AgencyWithdrawFeedBackActivity activity = (AgencyWithdrawFeedBackActivity)this.target;
        final ArrayList images = activity.imagePaths;
        if (images != null && images.size() > 0) {
            final ArrayList currentImages = activity.imagePaths;
            Integer imageCount;
            if (currentImages != null) {
                imageCount = currentImages.size();
            }
            else {
                imageCount = null;
            }
            imageCount.getClass();
            if (i < imageCount) {
                final ArrayList latestImages = activity.imagePaths;
                if (latestImages != null) {
                    latestImages.remove(i);
                }
            }
        }
        final ReportCallAdapter adapter = activity.adapter;
        if (adapter != null) {
            final ArrayList<Object> items = (ArrayList<Object>)adapter.items;
            if (i < items.size()) {
                items.remove(i);
            }
        }
        final androidx.recyclerview.widget.d listAdapter = activity.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        final ReportCallAdapter currentAdapter = activity.adapter;
        Integer remaining;
        if (currentAdapter != null) {
            final ArrayList remainingItems = (ArrayList)currentAdapter.items;
            if (remainingItems != null) {
                remaining = remainingItems.size();
            }
            else {
                remaining = null;
            }
        }
        else {
            remaining = null;
        }
        remaining.getClass();
        final int remainingCount = remaining;
        final WithdrawFeedbackBinding binding = activity.binding;
        if (remainingCount > 0) {
            if (binding == null) {
                ez2.q("binding");
                throw null;
            }
            binding.submitButton.setEnabled(true);
            return;
        }
        if (binding == null) {
            ez2.q("binding");
            throw null;
        }
        if (CommonUtils.isTextEmpty(binding.contentInput)) {
            final WithdrawFeedbackBinding contentBinding = activity.binding;
            if (contentBinding == null) {
                ez2.q("binding");
                throw null;
            }
            if (CommonUtils.isTextEmpty(contentBinding.contactInput)) {
                final WithdrawFeedbackBinding submitBinding = activity.binding;
                if (submitBinding == null) {
                    ez2.q("binding");
                    throw null;
                }
                submitBinding.submitButton.setEnabled(false);
            }
        }
    }
    */

    /* [merged: library internals (Play install referrer, Compose, MediaStore thumbnails, ExoPlayer DASH, Facebook events), not in the build]
    public final void onInstallReferrerResult(final int responseCode) {
        final com.android.installreferrer.api.b installReferrerClient = (com.android.installreferrer.api.b)this.target;
        final Set failedObjects = ErrorReporter.failedObjects;
        if (failedObjects.contains(this)) {
            return;
        }
        try {
            if (responseCode == 0) {
                final ReferrerDetails details;
                try {
                    details = installReferrerClient.a();
                }
                catch (RemoteException ex) {
                    return;
                }
                final String string = details.a.getString("install_referrer");
                if (string != null && (StringSearch.contains(string, "fb", false) || StringSearch.contains(string, "facebook", false)) && !failedObjects.contains(AnalyticsLogger.class)) {
                    try {
                        ContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                    }
                    catch (Throwable t) {
                        ErrorReporter.report(t, AnalyticsLogger.class);
                    }
                }
                ContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            else if (responseCode == 2) {
                ContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                installReferrerClient.a = 3;
                final com.android.installreferrer.api.a d = installReferrerClient.d;
                if (d != null) {
                    installReferrerClient.b.unbindService(d);
                    installReferrerClient.d = null;
                }
                installReferrerClient.c = null;
            }
            catch (Exception ignored) {
                // failures while closing the connection are ignored
            }
        }
        catch (Throwable t) {
            ErrorReporter.report(t, this);
        }
    }

    public final void applyPivotScale(final long pivot, final float scaleX, final float scaleY) {
        final Canvas2 canvas = ((EventBuilder)this.target).getCanvas();
        canvas.translate(PackedValue.getX(pivot), PackedValue.getY(pivot));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-PackedValue.getX(pivot), -PackedValue.getY(pivot));
    }
    */

    @Override
    public final void finishActivity() {
        switch (this.type) {
            case 3:
                ((AgencyRecordDetailOtherActivity)this.target).finish();
                return;
            case 4:
                ((AgencySalaryAnchorActivity)this.target).finish();
                return;
            case 9:
                ((BindingActivity)this.target).finish();
                return;
            default:
                ((EditBankAccountActivity)this.target).finish();
                return;
        }
    }

    /* [merged: library internals (Play install referrer, Compose, MediaStore thumbnails, ExoPlayer DASH, Facebook events), not in the build]
    @Override
    public final ClipData getClip2() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public final Type getType() {
        return (Type)this.target;
    }

    @Override
    public final void close() {
        final ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    public final void translate(final float dx, final float dy) {
        ((EventBuilder)this.target).getCanvas().translate(dx, dy);
    }

    @Override
    public final void validate(final MediaItem mediaItem) {
        mediaItem.getClass();
    }

    public final synchronized EventSession findSessionFor(final ApplicationToken applicationToken) {
        applicationToken.getClass();
        return (EventSession) ((HashMap)this.target).get(applicationToken);
    }

    public final synchronized int getTotalCount() {
        int n = 0;
        final Iterator<EventSession> iterator = ((Collection<EventSession>)((HashMap)this.target).values()).iterator();
        while (iterator.hasNext()) {
            n += iterator.next().count();
        }
        return n;
    }

    public final synchronized EventSession getOrCreateSession(final ApplicationToken applicationToken) {
        EventSession value;
        if ((value = (EventSession) ((HashMap)this.target).get(applicationToken)) == null) {
            final Context context = ContextProvider.getContext();
            final AppSettings settings = AppSettingsLoader.load(context);
            if (settings != null) {
                value = new EventSession(settings, DeviceIds.of(context));
            }
            else {
                value = null;
            }
        }
        if (value == null) {
            return null;
        }
        ((HashMap)this.target).put(applicationToken, value);
        return value;
    }

    public final synchronized void addListeners(final EventBatch batch) {
        for (final Map.Entry entry : (Set<Map.Entry>) batch.entries()) {
            final EventSession orCreateSession = this.getOrCreateSession((ApplicationToken) entry.getKey());
            if (orCreateSession == null) {
                continue;
            }
            final Iterator<EventRecord> records = ((List<EventRecord>) entry.getValue()).iterator();
            while (records.hasNext()) {
                orCreateSession.add(records.next());
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 13: {
                return "ContentInfoCompat{" + (ContentInfo)this.target + "}";
            }
        }
    }

    public final void moveSelection(final float left, final float top, final float right, final float bottom) {
        final EventBuilder eventBuilder = (EventBuilder)this.target;
        final Canvas2 canvas = eventBuilder.getCanvas();
        final long size = SizeMaker.pack(SizeValue.width(eventBuilder.getSize()) - (right + left), SizeValue.height(eventBuilder.getSize()) - (bottom + top));
        if (SizeValue.width(size) >= 0.0f && SizeValue.height(size) >= 0.0f) {
            eventBuilder.setSize(size);
            canvas.translate(left, top);
            return;
        }
        Logger3.argumentError("Width and height must be greater than or equal to zero");
    }

    public final synchronized Set getKeys() {
        final Set keys = ((HashMap)this.target).keySet();
        keys.getClass();
        return keys;
    }

    public final ReusableBuffer obtainBuffer() {
        synchronized (this.target) {
            ReusableBuffer value;
            if ((value = (ReusableBuffer) ((ArrayDeque)this.target).poll()) == null) {
                return new ReusableBuffer();
            }
            return value;
        }
    }

    public final void recycleBuffer(final ReusableBuffer buffer) {
        synchronized (this.target) {
            if (((ArrayDeque<ReusableBuffer>)this.target).size() < 10) {
                ((ArrayDeque<ReusableBuffer>)this.target).offer(buffer);
            }
        }
    }

    public final void onRequestFinished(final ChatSocket socket, final int code, final String reason) {
        socket.getClass();
        ((ImSession)this.target).connection = null;
        ((ImSession)this.target).ready.set(false);
        final ImSession imSession = (ImSession)this.target;
        final SdkScheduler dispatcher = ChatClient.dispatcher;
        if (dispatcher != null) {
            dispatcher.post(new CloseNotifier(imSession, code, reason));
        }
    }

    public final void onHttpError(final ChatSocket socket, final Exception ex, final Response response) {
        if (response != null) {
            response.code();
            response.message();
            ListUtils.join(response.headers(), "; ", null, null, new EventHandler(14), 30);
            Object body;
            try {
                body = response.peekBody(2048L).k();
            }
            catch (Throwable t) {
                body = new Failure(t);
            }
            final Throwable peekError = ResultUtil.errorOf(body);
            final String peekedBody = (String) (peekError != null ? StringBuilderUtil.concat("<peek body failed: ", peekError.getMessage(), ">") : body);
            ex.getMessage();
        }
        else {
            ex.getMessage();
        }
        ((ImSession)this.target).connection = null;
        ((ImSession)this.target).ready.set(false);
        final ImSession imSession = (ImSession)this.target;
        final SdkScheduler dispatcher = ChatClient.dispatcher;
        if (dispatcher != null) {
            dispatcher.post(new FailureNotifier(imSession, response, ex, 0));
        }
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (RemoteException ex) {
            return null;
        }
    }

    @Override
    public final Object awaitCompletion(final ReportTask reportTask) {
        final CompletionFuture future = new CompletionFuture(reportTask);
        reportTask.addListener(new AutoSizeHelper(14, future));
        return future;
    }

    @Override
    public final void start() {
        final AnchorCallFinishActivity activity = (AnchorCallFinishActivity)this.target;
        final int state = AnchorCallFinishActivity.INITIAL_STATE;
        activity.refresh();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public final void stop2() {
        ((AnchorCallFinishActivity)this.target).finish();
    }

    @Override
    public final Cursor query2(final Uri uri) {
        return ((ContentResolver)this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, TypedWrapper.dataProjection, "kind = 1 AND video_id = ?", new String[] { uri.getLastPathSegment() }, (String)null);
    }
    */

    @Override
    public final void onFail(final int code) {
        final Context context = ActivityTracker.getApp();
        final String message = ActivityTracker.getApp().getString(R.string.rc_network_exception);
        message.getClass();
        final Toast text = Toast.makeText(context, (CharSequence)message, 0);
        text.setGravity(17, 0, 0);
        text.show();
    }

    /* [merged: library internals (Play install referrer, Compose, MediaStore thumbnails, ExoPlayer DASH, Facebook events), not in the build]
    @Override
    public final int getSource2() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public final void checkManifestStale() {
        try {
            final ManifestSource source = (ManifestSource)this.target;
            source.loader.throwIfFailed();
            final DashManifestStaleException error = source.manifestError;
            if (error != null) {
                throw error;
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    */

    @Override
    public final void onSuccess(final Object o) {
        final String s = (String)o;
        ((BlockList)this.target).refresh();
        ToastUtil.show(R.string.block_remove_success);
    }

    public final void refreshGallery() {
        final EditGalleryActivity activity = (EditGalleryActivity)this.target;
        final int position = EditGalleryActivity.DEFAULT_POSITION;
        activity.save();
    }

    /* [merged: library internals (Play install referrer, Compose, MediaStore thumbnails, ExoPlayer DASH, Facebook events), not in the build]
    @Override
    public final Object createState() {
        final DetectorFactory detectorFactory = (DetectorFactory)this.target;
        return new DrawingState((DrawingContext)detectorFactory.primary, (EventBuilder) detectorFactory.secondary);
    }
    */

    public final void setCountry(final CountryBean country) {
        country.getClass();
        final AgencyEditPhoneActivity activity = (AgencyEditPhoneActivity)this.target;
        final String phonePrefix = country.getPhonePrefix();
        String zoneCode;
        if (phonePrefix != null) {
            zoneCode = phonePrefix;
        }
        else {
            zoneCode = ResourceHelper.getString(R.string.login_zone_code);
        }
        activity.zoneCode = zoneCode;
        final LayoutBinding3 binding = activity.binding;
        if (binding != null) {
            ((CountryZoneView) binding.zoneSelectorB).setCountryBean(country);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
