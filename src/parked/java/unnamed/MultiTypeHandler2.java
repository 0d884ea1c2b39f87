package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.bw.anchor.agency.AgencyInfoActivity;
import com.bw.anchor.agency.AgencyRecordListActivity;
import com.bw.anchor.agency.AgencySettingActivity;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.im.conversation.ConversationActivity;
import com.bw.anchor.im.conversation.viewmodel.ConversationViewModel;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.mine.blacklist.BlockListActivity;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.feedback.FeedBackActivity;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.model.CustomRemoteModel;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import retrofit2.Response;

/**
 * One class serves many listener roles. The kind picks the role, and value holds the object that
 * role works on. Each method casts value to the type its kind expects, so calling it under another
 * kind fails with ClassCastException.
 */
public final class MultiTypeHandler2 implements ApiCallback, FinishListener, ImageLoader, InsetsListener, ItemSource, MenuHoverListener, CountrySelectListener, ContentQuery, InstanceProvider, LoaderCallback, ObjectFactory, ConversationListener, ReleasableResource {
    public static MultiTypeHandler2 instance;
    public final int kind;
    public static final Object LOCK = new Object();
    public Object value;
    /**
     * This pool is shared by every default-kind instance built by the int constructor, and each
     * puts it second in its composite callback.
     */
    public static final MultiModeCallback pool = new MultiModeCallback(15);

    /**
     * Kind 11 starts with an empty copy-on-write list and kind 29 with no value. Every other kind
     * gets a composite of the default callback and the shared pool.
     */
    public MultiTypeHandler2(final int n) {
        this.kind = n;
        switch (n) {
            case 11: {
                this.value = new CopyOnWriteArrayList<>();
                return;
            }
            case 29: {
                this.value = null;
                return;
            }
            default: {
                final ProtoSchema c = ProtoSchema.INSTANCE;
                final SchemaCallback[] callbacks = {CallbackFactory2.DEFAULT, MultiTypeHandler2.pool};
                final CompositeCallback composite = new CompositeCallback(13, callbacks);
                final Charset charset = TextCharsets.CHARSET;
                this.value = composite;
                return;
            }
        }
    }
    
    /**
     * The client is null when no provider matches the URI. The query and close methods both allow
     * for that.
     */
    public MultiTypeHandler2(final Context context, final Uri uri) {
        this.kind = 28;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    
    public MultiTypeHandler2(final EditText editText) {
        this.kind = 25;
        this.value = new EditTextHelper(editText);
    }
    
    public MultiTypeHandler2(final Looper looper) {
        this.kind = 1;
        this.value = new LooperHandler(looper, 3);
        Looper.getMainLooper();
    }
    
    /**
     * Every entry goes under the same key, so the map holds at most one entry and the last
     * provider iterated wins. An empty set leaves the map empty.
     */
    public MultiTypeHandler2(final Set set) {
        this.kind = 0;
        this.value = new HashMap<>();
        for (final RemoteModelEntry entry : (Set<RemoteModelEntry>) set) {
            ((HashMap) this.value).put(CustomRemoteModel.class, entry.provider);
        }
    }
    
    public MultiTypeHandler2(final int n, final Object value) {
        this.kind = n;
        this.value = value;
    }
    
    /**
     * Creates the single instance lazily on a dedicated handler thread at priority 9. The LOCK
     * makes two concurrent first callers still get one instance, and the thread is never quit
     * here.
     */
    public static MultiTypeHandler2 getInstance() {
        synchronized (MultiTypeHandler2.LOCK) {
            if (MultiTypeHandler2.instance == null) {
                final HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                MultiTypeHandler2.instance = new MultiTypeHandler2(handlerThread.getLooper());
            }
            return MultiTypeHandler2.instance;
        }
    }
    
    /**
     * Returns at once. The task settles only when the handle built from the callable runs on the
     * shared executor.
     */
    public static Task submitTask(final Callable callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        final TaskHandle taskHandle = new TaskHandle(callable, 4, taskCompletionSource);
        TaskExecutor.INSTANCE.execute(taskHandle);
        return taskCompletionSource.getTask();
    }
    
    /**
     * Removes only callbacks posted with this menu as token, which includes the delayed task
     * posted in onMenuAction.
     */
    @Override
    public void onMenuItemClick(final MenuContainer menu, final MenuItem menuItem) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }
    
    /**
     * A failed time-offset load is reported and logged, and then the manifest is still processed.
     * NO_RETRY means this load is not attempted again.
     */
    @Override
    public RetryAction onLoadError(final Loadable loadable, final IOException e, final int n) {
        final TimingLoadable timingLoadable = (TimingLoadable) loadable;
        final ManifestMediaSource source = (ManifestMediaSource) this.value;
        final DispatchHolder dispatcher = source.dispatcher;
        final Object idCounter = LoadEvent.ID_COUNTER;
        final long taskId = timingLoadable.taskId;
        final Uri uri = timingLoadable.dataSource.lastUri;
        dispatcher.loadError(new LoadEvent(), timingLoadable.type, e, true);
        source.errorPolicy.getClass();
        ThreadSafeLog.error("Failed to resolve time offset.", e);
        source.processManifest(true);
        return EventBuilder.NO_RETRY;
    }
    
    @Override
    public void onTransferProgress(final Loadable loadable, final long n, final long n2, final boolean b) {
        final TimingLoadable timingLoadable = (TimingLoadable) loadable;
        final ManifestMediaSource source = (ManifestMediaSource) this.value;
        final Object idCounter = LoadEvent.ID_COUNTER;
        final long taskId = timingLoadable.taskId;
        final Uri uri = timingLoadable.dataSource.lastUri;
        final LoadEvent loadEvent = new LoadEvent();
        source.errorPolicy.getClass();
        // Both time arguments are Long.MIN_VALUE + 1.
        source.dispatcher.loadCanceled(loadEvent, timingLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }
    
    /**
     * Moves the top system inset into the action mode view's margins and shows a status guard view
     * in that strip. When the guard covers the strip and action mode does not overlay, the top
     * inset is consumed.
     */
    @Override
    public EntryPool applyInsets(final View view, final EntryPool insets) {
        final int top = insets.systemTop();
        final CompatWindowDelegate delegate = (CompatWindowDelegate) this.value;
        final Context context = delegate.context;
        int newTop = insets.systemTop();
        final View actionModeView = delegate.actionModeView;
        boolean showGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (delegate.actionModeView.isShown()) {
                // Both rects are allocated on the first shown pass and reused afterwards.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                final Rect r0 = delegate.tempRect1;
                final Rect s0 = delegate.tempRect2;
                r0.set(insets.systemLeft(), insets.systemTop(), insets.systemRight(), insets.systemBottom());
                final ViewGroup subDecor = delegate.subDecor;
                // API 29 and up computes the fit directly. Older levels look up the hidden
                // computeFitSystemWindows by reflection only once, even if the lookup fails.
                if (Build.VERSION.SDK_INT >= 29) {
                    final boolean tried = ViewFitHelper.tried;
                    ViewFitApi29.computeSystemWindowInsets(subDecor, r0, s0);
                }
                else {
                    if (!ViewFitHelper.tried) {
                        ViewFitHelper.tried = true;
                        try {
                            if (!(ViewFitHelper.computeFitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class)).isAccessible()) {
                                ViewFitHelper.computeFitMethod.setAccessible(true);
                            }
                        }
                        catch (NoSuchMethodException ex) {}
                    }
                    // If the lookup failed, the method is null and r0 keeps the raw insets; any
                    // failure while invoking is ignored the same way.
                    final Method method = ViewFitHelper.computeFitMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, r0, s0);
                        }
                        catch (Exception ex2) {}
                    }
                }
                final int rectTop = r0.top;
                final int left = r0.left;
                final int right = r0.right;
                final EntryPool rootInsets = ViewInsetsHelper.getRootInsets(delegate.subDecor);
                final int rootLeft = (rootInsets == null) ? 0 : rootInsets.systemLeft();
                final int rootRight = (rootInsets == null) ? 0 : rootInsets.systemRight();
                // Layout params are reapplied only when a margin really changed, which avoids a
                // needless layout pass.
                if (margins.topMargin == rectTop && margins.leftMargin == left && margins.rightMargin == right) {
                    marginsChanged = false;
                }
                else {
                    margins.topMargin = rectTop;
                    margins.leftMargin = left;
                    margins.rightMargin = right;
                    marginsChanged = true;
                }
                // The guard is made only once the top inset is positive. It starts GONE, fills the
                // width with top-left gravity, is as tall as the top margin and takes the root's
                // side insets as margins.
                if (rectTop > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, margins.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                }
                else {
                    final View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (layoutParams2.height != margins.topMargin || layoutParams2.leftMargin != rootLeft || layoutParams2.rightMargin != rootRight) {
                            layoutParams2.height = margins.topMargin;
                            layoutParams2.leftMargin = rootLeft;
                            layoutParams2.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(layoutParams2);
                        }
                    }
                }
                final View guard = delegate.statusGuard;
                showGuard = guard != null;
                // The colour is set only when the guard goes from hidden to visible. Flag 0x2000
                // is the platform's light status bar flag and selects the light colour.
                if (showGuard && guard.getVisibility() != 0) {
                    final View statusGuard = delegate.statusGuard;
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0x0
                            ? ColorLoader.getColor(R.color.abc_decor_view_status_guard_light, context)
                            : ColorLoader.getColor(R.color.abc_decor_view_status_guard, context));
                }
                // Outside overlay mode the guard fills the top inset, so children are passed a top
                // inset of 0.
                if (!delegate.overlayActionMode && showGuard) {
                    newTop = 0;
                }
            }
            else if (margins.topMargin != 0) {
                margins.topMargin = 0;
                showGuard = false;
                marginsChanged = true;
            }
            else {
                showGuard = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                delegate.actionModeView.setLayoutParams(margins);
            }
        }
        else {
            showGuard = false;
        }
        final View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showGuard ? 0 : 8);
        }
        // A new insets object is built only when the top changed; otherwise the original is passed
        // on unchanged.
        return ViewInsetsHelper.dispatchApplyInsets(view, top != newTop ? insets.replaceSystemInsets(insets.systemLeft(), newTop, insets.systemRight(), insets.systemBottom()) : insets);
    }
    
    @Override
    public Object getItem(final int n) {
        final List<Object> list = (List<Object>) this.value;
        // An out-of-range index, negative included, yields an empty string instead of throwing.
        if (n >= 0 && n < list.size()) {
            return list.get(n);
        }
        return "";
    }
    
    /**
     * The value must be a parameterized type whose first argument is a Class. For example,
     * EnumSet<Color> gives an empty EnumSet of Color, while a wildcard or type variable argument
     * fails.
     */
    @Override
    public Object createEnumSet() {
        final Type type = (Type) this.value;
        if (!(type instanceof ParameterizedType)) {
            Logger3.failWithValue(type, "Invalid EnumSet type: ");
            return null;
        }
        final Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        Logger3.failWithValue(type, "Invalid EnumSet type: ");
        return null;
    }
    
    @Override
    public void finishActivity() {
        switch (this.kind) {
            case 3: {
                ((AgencyAnchorListActivity) this.value).finish();
                return;
            }
            case 4: {
                ((AgencyInfoActivity) this.value).finish();
                return;
            }
            case 5: {
                ((AgencyRecordListActivity) this.value).finish();
                return;
            }
            case 6: {
                ((AgencySettingActivity) this.value).finish();
                return;
            }
            case 7: {
                ((AgencyWithdrawFeedBackActivity) this.value).finish();
                return;
            }
            case 13: {
                ((BlockListActivity) this.value).finish();
                return;
            }
            case 23: {
                ((EditNickNameActivity) this.value).finish();
                return;
            }
            // Every kind without its own case lands here, so value must then be a
            // FeedBackActivity.
            default: {
                ((FeedBackActivity) this.value).finish();
                return;
            }
        }
    }
    
    /**
     * A null client does nothing. Any throwable from closing is rethrown unwrapped through
     * sneakyThrow.
     */
    @Override
    public void close() {
        try {
            final ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
            if (contentProviderClient != null) {
                if (contentProviderClient instanceof AutoCloseable) {
                    ((AutoCloseable) contentProviderClient).close();
                    return;
                }
                if (contentProviderClient instanceof ExecutorService) {
                    ExecutorUtils.shutdown((ExecutorService) contentProviderClient);
                    return;
                }
                contentProviderClient.release();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public int size2() {
        return ((List) this.value).size();
    }
    
    @Override
    public void selectCountry(final CountryBean countryBean) {
        final BindingActivity bindingActivity = (BindingActivity) this.value;
        final String phonePrefix = countryBean.getPhonePrefix();
        // A null phone prefix falls back to the default zone code string resource.
        bindingActivity.zoneCode = (phonePrefix == null) ? ResourceHelper.getString(R.string.login_zone_code) : phonePrefix;
        final BindingViews binding = bindingActivity.binding;
        // The binding is assigned later in the activity's life, so calling this before that throws
        // as uninitialized.
        if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        ((CountryZoneView) binding.countryZoneView).setCountryBean(countryBean);
    }
    
    @Override
    public void loadImage(final Context context, final String s, final HistoryRequest historyRequest) {
        final GlideRequestBuilder request = ((GlideRequestBuilder) com.bumptech.glide.a.b(context)
                .c(context)
                .b()
                .s(0.6f))
                .M(s);
        request.I(new ImageTarget(this, historyRequest, s, 0), null, request, MainThreadExecutor.EXECUTOR);
    }
    
    /**
     * Drops all pending callbacks and finds the menu among the open cascade entries; if it is not
     * there, nothing is posted. Otherwise a task goes out 200 ms later carrying the following
     * entry, or null when the menu is last.
     */
    @Override
    public void onMenuAction(final MenuContainer menu, final MenuEntry menuEntry) {
        final CascadingPopup popup = (CascadingPopup) this.value;
        final Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        final ArrayList infos = popup.infos;
        final int size = infos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingEntry) infos.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        final CascadingEntry next = (index < infos.size()) ? (CascadingEntry) infos.get(index) : null;
        // The menu is the token, so onMenuItemClick can cancel this task before it runs.
        handler.postAtTime(new DetectorTask(this, next, menuEntry, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }
    
    @Override
    public Object buildState() {
        final ComponentHolder holder = (ComponentHolder) this.value;
        return new StateBundle((ValueSource) holder.firstSource, (ValueSource) holder.secondSource, (ValueSource) holder.thirdSource, (ValueSource) holder.fourthSource, (StateSource) holder.firstState, (StateSource) holder.secondState, (EventBuilder) holder.eventBuilder);
    }
    
    @Override
    public void reset() {
        final ConversationActivity conversationActivity = (ConversationActivity) this.value;
        final ConversationViewModel viewModel = conversationActivity.viewModel;
        if (viewModel != null) {
            viewModel.closeMsg(conversationActivity.conversationId);
        }
    }
    
    /**
     * In kind 8, a success with data stores the room. If it can go live, an OPEN status opens the
     * detail screen, a CLOSE status opens the create screen, and any other status does nothing;
     * otherwise the remark is toasted. Every other kind resumes the continuation with the
     * response.
     */
    @Override
    public void onResponse(final ReportTask reportTask, final Response response) {
        switch (this.kind) {
            case 8: {
                final AnchorFragment anchorFragment = (AnchorFragment) this.value;
                anchorFragment.dismissLoading();
                Integer authStatus = null;
                String msg = null;
                Object status = null;
                if (response.isSuccessful()) {
                    final Result result = (Result) response.body();
                    if (((result != null) ? (RoomInfoBean) result.data : null) != null) {
                        final Result result2 = (Result) response.body();
                        RoomInfoBean roomInfo;
                        if (result2 != null) {
                            roomInfo = (RoomInfoBean) result2.data;
                        }
                        else {
                            roomInfo = null;
                        }
                        anchorFragment.roomInfo = roomInfo;
                        // The room is already known to be non-null from the check above.
                        roomInfo.getClass();
                        if (roomInfo.getCanRoomLive()) {
                            final RoomInfoBean roomInfo2 = anchorFragment.roomInfo;
                            if (KotlinChecks.areEqual((roomInfo2 != null) ? roomInfo2.getRoomStatus() : null, RoomStatus.OPEN.getValue())) {
                                final FragmentActivity activity = anchorFragment.getActivity();
                                if (activity != null) {
                                    final String[] permissions = RoomDetailActivity.permissions;
                                    final RoomInfoBean roomInfo3 = anchorFragment.roomInfo;
                                    roomInfo3.getClass();
                                    RoomDetailLauncher.start(activity, roomInfo3, RoomEnterSource.HomeBack.getValue());
                                }
                                return;
                            }
                            final RoomInfoBean roomInfo4 = anchorFragment.roomInfo;
                            if (KotlinChecks.areEqual((roomInfo4 != null) ? roomInfo4.getRoomStatus() : null, RoomStatus.CLOSE.getValue())) {
                                final FragmentActivity activity2 = anchorFragment.getActivity();
                                if (activity2 != null) {
                                    final int requestCode = RoomCreateActivity.REQUEST_CODE;
                                    final RoomInfoBean roomInfo5 = anchorFragment.roomInfo;
                                    roomInfo5.getClass();
                                    RoomCreateLauncher.start(activity2, roomInfo5);
                                    return;
                                }
                            }
                            return;
                        }
                        final FragmentActivity activity3 = anchorFragment.getActivity();
                        final RoomInfoBean roomInfo6 = anchorFragment.roomInfo;
                        roomInfo6.getClass();
                        ToastUtil.show(activity3, roomInfo6.getFalseRoomLiveRemark());
                        return;
                    }
                }
                final Result result3 = (Result) response.body();
                // For code 51008 the anchor info is refreshed and the user is routed by auth
                // status. NOT_SUBMIT goes to verification, FAIL or REVIEW goes to the status
                // screen, and any other status or no user does nothing.
                if (result3 != null && result3.code == 51008) {
                    anchorFragment.getEditViewModel().getAnchorInfo();
                    final User user = SessionIdProvider.getCurrentUser();
                    if (user != null) {
                        authStatus = user.getAuthStatus();
                        status = authStatus;
                    }
                    final int notSubmit = AuthStatus.NOT_SUBMIT.getValue();
                    if (status == null || authStatus.intValue() != notSubmit) {
                        final int fail = AuthStatus.FAIL.getValue();
                        if (status == null || authStatus.intValue() != fail) {
                            final int review = AuthStatus.REVIEW.getValue();
                            if (status == null || authStatus.intValue() != review) {
                                return;
                            }
                        }
                        anchorFragment.startActivity(new Intent(anchorFragment.requireActivity(), VerificationStatusActivity.class));
                    }
                    else {
                        anchorFragment.startActivity(new Intent(anchorFragment.requireActivity(), VerificationActivity.class));
                    }
                }
                else {
                    // For any other failure the server message is toasted, and it is null when
                    // there is no body.
                    final FragmentActivity activity4 = anchorFragment.getActivity();
                    final Result result4 = (Result) response.body();
                    if (result4 != null) {
                        msg = result4.getMsg();
                        status = msg;
                    }
                    ToastUtil.show(activity4, msg);
                }
                return;
            }
            default: {
                CollectionUtil.resumeWithResponse((ContinuationHandle) this.value, response);
                return;
            }
        }
    }
    
    @Override
    public void onTransferEnd(final Loadable loadable, final long n, final long n2) {
        final TimingLoadable timingLoadable = (TimingLoadable) loadable;
        final ManifestMediaSource source = (ManifestMediaSource) this.value;
        final Object idCounter = LoadEvent.ID_COUNTER;
        final long taskId = timingLoadable.taskId;
        final Uri uri = timingLoadable.dataSource.lastUri;
        final LoadEvent loadEvent = new LoadEvent();
        source.errorPolicy.getClass();
        source.dispatcher.loadCompleted(loadEvent, timingLoadable.type);
        // The offset is the loaded value minus n; for example, 1000500 minus 500 gives 1000000. It
        // is set before processManifest so the manifest sees the new offset.
        source.timeOffsetMs = (Long) timingLoadable.result - n;
        source.processManifest(true);
    }
    
    /**
     * The selection is fixed to one placeholder, so selectionArgs should hold exactly one value.
     * The result is null when there is no client or on RemoteException.
     */
    @Override
    public Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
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
    public void onFailure(final ReportTask reportTask, final Throwable t) {
        // Kind 8 only hides the loading state, and other kinds resume the continuation with the
        // error.
        switch (this.kind) {
            case 8: {
                ((AnchorFragment) this.value).dismissLoading();
                return;
            }
            default: {
                CollectionUtil.resumeWithError((ContinuationHandle) this.value, t);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
