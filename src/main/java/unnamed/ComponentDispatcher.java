package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.bw.anchor.agency.AgencyEditEmailActivity;
import com.bw.anchor.agency.AgencyPswActivity;
import com.bw.anchor.agency.AgencyRecordListOtherActivity;
import com.bw.anchor.agency.AgencyWithdrawOtherActivity;
import com.bw.anchor.mine.AnchorSettingActivity;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.dialog.country.CountryZoneDialog;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.edit.EditVideoActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.room.RoomDetailActivity;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Response;

import org.json.JSONException;

public final class ComponentDispatcher implements
        CountrySelectListener, ConfirmListener {
    public static final ComponentDispatcher instance = new ComponentDispatcher(1, false);
    public static ComponentDispatcher signInInstance;
    public static final ImApiHelper INFO_FACTORY = new ImApiHelper(16);

    public ComponentDispatcher(int type, boolean flag) {
        this.type = type;
    }

    public ComponentDispatcher(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /* [merged: library internals (Play services sign-in, protobuf, Glide, ExoPlayer, AppCompat menus, RongCloud kit, OkHttp), not in the build]
    public static synchronized ComponentDispatcher getOrCreateInstance(Context context) {
        ComponentDispatcher resolver = signInInstance;
        if (resolver == null) {
            resolver = new ComponentDispatcher(context);
            signInInstance = resolver;
        }
        return resolver;
    }

    public static synchronized ComponentDispatcher getInstance(Context context) {
        return getOrCreateInstance(context.getApplicationContext());
    }
    */

    public final int type;
    /* [merged: library internals (Play services sign-in, protobuf, Glide, ExoPlayer, AppCompat menus, RongCloud kit, OkHttp), not in the build]
    public ComponentDispatcher(Context context) {
        this.type = 0;
        SignInStore store = SignInStore.getInstance(context);
        this.data = store;
        store.loadSavedAccount();
        String str = store.getFromStore("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(str)) {
            String str2 = store.getFromStore(SignInStore.storeKey("googleSignInOptions", str));
            if (str2 != null) {
                try {
                    GoogleSignInOptions.G(str2);
                } catch (JSONException unused) {
                    // stored options that cannot be parsed are ignored
                }
            }
        }
    }

    public ComponentDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 11:
                this.data = new AtomicBoolean(false);
                break;
            case 14:
                this.data = new ArrayDeque(0);
                break;
            default:
                SchemaRegistry registry = SchemaRegistry.DEFAULT;
                InfoFactory[] factories = {MultiModeHelper.typeThreeInstance, INFO_FACTORY};
                CompositeInfoFactory factory = new CompositeInfoFactory(factories);
                Charset charset = MessageCharsets.CHARSET;
                this.data = factory;
                break;
        }
    }
    */

    public Object data;

    /* [merged: library internals (Play services sign-in, protobuf, Glide, ExoPlayer, AppCompat menus, RongCloud kit, OkHttp), not in the build]
    public ComponentDispatcher(CodedOutput buffer) {
        this.type = 15;
        Charset charset = ProtobufUtil.UTF_8;
        this.data = buffer;
        buffer.writer = this;
    }

    public final void writeField(int i, Object obj, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.data;
        ProtoMessage message = (ProtoMessage) obj;
        // wire types 3 and 4 open and close the group around the message
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    public ComponentDispatcher(TextView textView) {
        this.type = 27;
        this.data = new TextViewHelper(textView);
    }
    */

    /* [merged: library internals (Play services sign-in, protobuf, Glide, ExoPlayer, AppCompat menus, RongCloud kit, OkHttp), not in the build]
    @Override
    public final Object getValue() {
        return this.data;
    }

    @Override
    public final void onResponse(HttpCall call, Response response) throws java.io.IOException {
        StringCallback callback = (StringCallback) this.data;
        Response response2 = response;
        try {
            int code = response2.code();
            Object obj;
            try {
                HttpBody body = response2.body();
                String jSON = body != null ? body.readString() : null;
                if (jSON == null) jSON = "";
                obj = jSON;
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            String str = (String) (obj instanceof Failure ? "" : obj);
            if (!response2.isSuccessful()) {
                StringSearch.truncate(200, str);
                VideoChatTask task = new VideoChatTask(code, 2, callback);
                new Handler(Looper.getMainLooper()).post(new TypedRunnable(5, task));
            } else {
                String h = ImApiHelper.parseResult(str);
                if (h == null) {
                    String concat = "[Upload] resp parse fail body=".concat(StringSearch.truncate(200, str));
                    ImApiHelper.runOnMainThread(new FailureRunnable(callback, 2));
                } else {
                    ImApiHelper.runOnMainThread(new CallbackRunnable(callback, 5, h));
                }
            }
        } catch (Throwable th) {
            CloseHelper.closeFinally(response2, th);
            throw th;
        }
        response2.close();
    }

    public synchronized void clearPreferences() {
        SignInStore store = (SignInStore) this.data;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public ComponentDispatcher(ByteBuffer buf) {
        this.type = 21;
        this.data = buf;
        buf.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final short readUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer buffer = (ByteBuffer) this.data;
        if (buffer.remaining() < 1) throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        return (short)(buffer.get() & 255);
    }

    @Override
    public final int readUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.data;
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public final int read(int length, byte[] bArr) {
        ByteBuffer byteBuffer = (ByteBuffer) this.data;
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) return -1;
        byteBuffer.get(bArr, 0, min);
        return min;
    }

    @Override
    public final long getBufferedPosition() {
        LoadableSource[] sources = (LoadableSource[]) this.data;
        long minValue = Long.MAX_VALUE;
        for (LoadableSource source : sources) {
            long x = source.getBufferedPosition();
            if (x != Long.MIN_VALUE) minValue = Math.min(minValue, x);
        }
        if (minValue == Long.MAX_VALUE) return Long.MIN_VALUE;
        return minValue;
    }

    @Override
    public final long getNextLoadPosition() {
        LoadableSource[] sources = (LoadableSource[]) this.data;
        long minValue = Long.MAX_VALUE;
        for (LoadableSource source : sources) {
            long j = source.getNextLoadPosition();
            if (j != Long.MIN_VALUE) minValue = Math.min(minValue, j);
        }
        if (minValue == Long.MAX_VALUE) return Long.MIN_VALUE;
        return minValue;
    }

    @Override
    public final boolean continueLoading(long j) {
        boolean z;
        boolean z2 = false;
        do {
            long j2 = getNextLoadPosition();
            if (j2 == Long.MIN_VALUE) return z2;
            LoadableSource[] sources = (LoadableSource[]) this.data;
            z = false;
            for (LoadableSource source : sources) {
                long j3 = source.getNextLoadPosition();
                if (j3 == j2 || (j3 != Long.MIN_VALUE && j3 <= j)) {
                    z |= source.continueLoading(j);
                }
            }
            z2 |= z;
        } while (z);
        return z2;
    }

    @Override
    public final boolean isLoading() {
        for (LoadableSource source : (LoadableSource[]) this.data) {
            if (source.isLoading()) return true;
        }
        return false;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        for (LoadableSource source : (LoadableSource[]) this.data) {
            source.reevaluateBuffer(j);
        }
    }

    @Override
    public final Object construct() {
        throw new JsonIOException((String) this.data);
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        switch (this.type) {
            case 3: {
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                BaseMenuHandler handler = (BaseMenuHandler) this.data;
                MenuCallback callback = handler.callback;
                if (callback != null) callback.onCloseMenu(menu, z);
                return;
            }
            default: {
                WindowDelegate delegate = (WindowDelegate) this.data;
                delegate.closeMenu(menu);
                return;
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        switch (this.type) {
            case 3: {
                BaseMenuHandler handler = (BaseMenuHandler) this.data;
                if (menu == handler.menu) return false;
                ((SubMenuModel) menu).item.getClass();
                MenuCallback callback = handler.callback;
                if (callback != null) return callback.onOpenSubMenu(menu);
                return false;
            }
            default: {
                WindowDelegate delegate = (WindowDelegate) this.data;
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null) callback.onMenuOpened(108, menu);
                return true;
            }
        }
    }
    */

    @Override
    public final void onCountrySelected(CountryBean countryBean) {
        countryBean.getClass();
        CountryZoneDialog countryZoneDialog = (CountryZoneDialog) this.data;
        CountrySelectListener listener = countryZoneDialog.listener;
        if (listener != null) listener.onCountrySelected(countryBean);
        countryZoneDialog.dismissAllowingStateLoss();
    }

    /* [merged: the built gallery grid removes an image on a long press itself (no uploadedUrls, selectedItems, GalleryItem)]
    @Override
    public final void onItemClick(GalleryItem item) {
    }

    @Override
    public final void onItemRemoved(int i) {
        EditGalleryActivity editGalleryActivity = (EditGalleryActivity) this.data;
        ArrayList list = editGalleryActivity.uploadedUrls;
        ReportCallAdapter reportCallAdapter = editGalleryActivity.adapter;
        if (list != null && Integer.valueOf(list.size()).intValue() > 0) {
            ArrayList list2 = editGalleryActivity.uploadedUrls;
            Integer valueOf = list2 != null ? Integer.valueOf(list2.size()) : null;
            valueOf.getClass();
            if (i < valueOf.intValue()) {
                ArrayList list3 = editGalleryActivity.uploadedUrls;
                if (list3 != null) list3.remove(i);
            }
        }
        ArrayList arrayList = editGalleryActivity.selectedItems;
        GalleryItem pendingItem = null;
        ArrayList items;
        Object obj = (reportCallAdapter == null || (items = (ArrayList) reportCallAdapter.items) == null) ? null : (GalleryItem) items.get(i);
        FunctionTypeHelper.asMutableCollection(arrayList).remove(obj);
        ArrayList arrayList2 = editGalleryActivity.pendingItems;
        if (reportCallAdapter != null && (items = (ArrayList) reportCallAdapter.items) != null) {
            pendingItem = (GalleryItem) items.get(i);
        }
        FunctionTypeHelper.asMutableCollection(arrayList2).remove(pendingItem);
        ReportCallAdapter adapter = editGalleryActivity.adapter;
        if (adapter != null) {
            ArrayList arrayList3 = (ArrayList) adapter.items;
            if (i < arrayList3.size()) arrayList3.remove(i);
        }
        androidx.recyclerview.widget.d adapter2 = editGalleryActivity.adapter;
        if (adapter2 != null) adapter2.notifyItemRemoved(i);
    }
    */

    /* [merged: library internals (Play services sign-in, protobuf, Glide, ExoPlayer, AppCompat menus, RongCloud kit, OkHttp), not in the build]
    public void clearListener(DetectorFactory close) {

    }

    @Override
    public final void onSuccess(BeesMessage beesMessage) {
        beesMessage.getClass();
        AutoSizeHelper conn = (AutoSizeHelper) this.data;
        Object target = conn.target;
        MessageSendTask sendTask = (MessageSendTask) target;
        RoomDetailActivity roomDetailActivity = (RoomDetailActivity) sendTask.host;
        beesMessage.getClass();
        // only the first successful send is delivered to the room
        if (((AtomicBoolean) sendTask.handled).compareAndSet(false, true)) {
            String[] strArr = RoomDetailActivity.permissions;
            roomDetailActivity.handleBeesMessage(MessageParser.INSTANCE.parse(beesMessage));
        }
        roomDetailActivity.onMessageSent();
    }

    public boolean isSupported(String roomId) {
        return false;
    }

    public void removeListener(DetectorFactory threshold) {

    }

    public DecoderConfig getDecoder() {
        return null;
    }

    public int getTrackType() {
        return 1;
    }

    public DrmSession$DrmSessionException getDrmError() {
        return (DrmSession$DrmSessionException) this.data;
    }

    @Override
    public final void onFailure(HttpCall call, IOException iOException) {
        StringCallback callback = (StringCallback) this.data;
        new Handler(Looper.getMainLooper())
                .post(new TypedRunnable(5, new CallbackRunnable(callback, 4, iOException)));
    }

    @Override
    public ResourceHolder transcode(ResourceHolder resource, TranscodeOptions options) {
        Resources resources = (Resources) this.data;
        if (resource == null) {
            return null;
        }
        return new LazyDrawableResource(resources, resource);
    }

    public UUID getUuid() {
        return PlaybackConstants.DEFAULT_UUID;
    }

    public void updatePlaybackPosition() {
        StreamMediaSource player = (StreamMediaSource) this.data;
        // unset time
        long j = -9223372036854775807L;
        synchronized (TimeSyncClient.LOCK) {
            if (TimeSyncClient.initialized) {
                j = TimeSyncClient.elapsedRealtimeOffsetMs;
            }
        }
        player.elapsedRealtimeOffsetMs = j;
        player.processManifest(true);
    }

    @Override
    public final void onAttached(BeesMessage message) {
        message.getClass();
    }

    @Override
    public final void onError(BeesMessage beesMessage, ResultCode resultCode) {
        beesMessage.getClass();
        AutoSizeHelper conn = (AutoSizeHelper) this.data;
        ((MessageSendTask) conn.target).handleError(beesMessage, resultCode);
    }

    @Override
    public void cleanup() {
    }

    public synchronized void recycle(GifHeaderReader reader) {
        reader.rawData = null;
        reader.header = null;
        ((ArrayDeque) this.data).offer(reader);
    }
    */

    public final void onBack() {
        switch (this.type) {
            case 4:
                ((AgencyEditEmailActivity) this.data).finish();
                return;
            case 5:
                ((AgencyPswActivity) this.data).finish();
                return;
            case 6:
                ((AgencyRecordListOtherActivity) this.data).finish();
                return;
            /* [merged: AgencySubAgentActivity is Compose and parked (see "Agency")]
            case 7:
                ((AgencySubAgentActivity) this.data).finish();
                return;
            */
            case 8:
                ((AgencyWithdrawOtherActivity) this.data).finish();
                return;
            default:
                ((AnchorSettingActivity) this.data).finish();
                return;
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.type) {
            case 25: {
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.data;
                int flags = EditPhotoActivity.classFlag;
                Object obj = editPhotoActivity.viewModel.getValue();
                ((EditAnchorViewModel) obj).upload(editPhotoActivity.photoFile);
                BaseActivity.attachDialog(editPhotoActivity);
                return;
            }
            default: {
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.data;
                int i = EditVideoActivity.classFlag;
                editVideoActivity.uploadVideo();
                return;
            }
        }
    }

}
