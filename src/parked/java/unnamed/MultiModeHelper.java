package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.datastore.core.CorruptionException;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class that implements many small strategy and callback interfaces, with the int type telling
 * instances apart mainly in toString. Static helpers parse a permissions JSON into three lists,
 * add a fragment through a transaction, merge map fields and lazily create a shared type-0
 * instance. The instance methods are fixed strategies: a left-aligned arrangement, a rectangle
 * outline, plain Bitmap creation and recycling, a version comparison, a message-info lookup and an
 * ArrayDeque factory. Several listener hooks are left empty.
 */
public class MultiModeHelper
        implements MessageInfoFactory,
        Arrangement,
        BitmapPool,
        CorruptionHandler,
        ResultCallback5,
        InstanceFactory,
        LoadListener,
        ShapeProvider,
        VersionPolicy {
    /**
     * Set by ensureInstance under the class lock, so concurrent callers of that method get the
     * same instance.
     */
    public static MultiModeHelper sInstance = null;
    public static final MultiModeHelper typeTwoInstance = new MultiModeHelper(2);
    public static final MultiModeHelper typeThreeInstance = new MultiModeHelper(3);

    public final int type;

    public MultiModeHelper(int type) {
        this.type = type;
    }

    public static final EventBuilder parsePermissions(JSONObject json) throws JSONException {
        // Expects json.permissions.data to be an array of objects with permission and status
        // fields; a missing key throws JSONException.
        JSONArray data = json.getJSONObject("permissions").getJSONArray("data");
        ArrayList granted = new ArrayList();
        ArrayList declined = new ArrayList();
        ArrayList expired = new ArrayList();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            JSONObject entry = data.optJSONObject(i);
            String permission = entry.optString("permission");
            // Entries with an empty permission name, and the "installed" entry, are skipped.
            if (permission.length() != 0 && !permission.equals("installed")) {
                String status = entry.optString("status");
                if (status != null) {
                    // The hash is compared first and the string is then confirmed with equals, so
                    // only the exact words expired, declined and granted are sorted; any other
                    // status is dropped.
                    int statusHash = status.hashCode();
                    if (statusHash == -1309235419) {
                        if (status.equals("expired")) {
                            expired.add(permission);
                        }
                    } else if (statusHash != 280295099) {
                        if (statusHash == 568196142 && status.equals("declined")) {
                            declined.add(permission);
                        }
                    } else if (status.equals("granted")) {
                        granted.add(permission);
                    }
                }
            }
        }
        // The three lists go into first, second and third, in the order granted, declined,
        // expired.
        EventBuilder eventBuilder = new EventBuilder(12);
        eventBuilder.first = granted;
        eventBuilder.second = declined;
        eventBuilder.third = expired;
        return eventBuilder;
    }

    private final void handleTimeout(int msgType) {
    }

    private final void handleRetry(int durationMs) {
    }

    public static void addFragment(
            int id, androidx.fragment.app.x fragmentManager, androidx.fragment.app.n appFragment) {
        // A null fragment is ignored and no transaction is created.
        if (appFragment == null) {
            return;
        }
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
        transaction.e(id, appFragment, null);
        transaction.i(true, true);
    }

    /**
     * Returns the first map with every entry of the second added. An empty source returns the
     * first map as it is, and an immutable target is replaced by its mutable copy before putAll.
     */
    public static final ProtoMapField mergeMaps(Object obj, Object other) {
        ProtoMapField target = (ProtoMapField) obj;
        AbstractMap source = (ProtoMapField) other;
        if (!source.isEmpty()) {
            if (!target.isMutable()) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    public static synchronized void ensureInstance() {
        if (sInstance == null) {
            sInstance = new MultiModeHelper(0);
        }
    }

    @Override
    public MessageInfo getMessageInfo(Class clazz) {
        // Returns null both for classes outside GeneratedMessage and when the default-instance
        // lookup fails, after reporting each case.
        if (GeneratedMessage.class.isAssignableFrom(clazz)) {
            try {
                Class<? extends GeneratedMessage> messageClass = clazz.asSubclass(GeneratedMessage.class);
                return (MessageInfo)
                        GeneratedMessage.defaultInstanceFor(messageClass).dynamicMethod(3, null);
            } catch (Exception e) {
                ErrorLogger.report("Unable to get message info for " + clazz.getName(), e);
            }
        } else {
            Logger3.reportInvalidArgument("Unsupported message type: " + clazz.getName());
        }
        return null;
    }

    @Override
    public boolean isMessageType(Class clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    @Override
    public Pool createPool(PoolConfig config) {
        return new DefaultPool();
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Never returns normally: the CorruptionException is rethrown unchecked through sneakyThrow,
     * so callers see the original exception.
     */
    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        // rethrows the checked exception without declaring it
        throw MultiModeHelper.<RuntimeException>sneakyThrow(corruptionException);
    }

    /**
     * Places children back to back from offset 0 in the given order, ignoring total size and
     * layout direction. For example, sizes [10, 20, 5] give positions [0, 10, 30]; outPositions
     * must be at least as long as sizes.
     */
    @Override
    public void arrange(
            Density2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int index = 0;
        int offset = 0;
        for (int size : sizes) {
            outPositions[index] = offset;
            offset += size;
            index++;
        }
    }

    @Override
    public ShapeOutline createRange(
            long size, LayoutDirection layoutDirection, Density2 density) {
        // The outline is a rectangle from the origin spanning the given packed size.
        return new RectangleOutline(ReflectionUtils.rectOf(0L, size));
    }

    @Override
    public VersionSelection compareVersions(Context context, String moduleId, VersionSource source) {
        int selection;
        VersionSelection result = new VersionSelection();
        int localVersion = source.getLocalVersion(context, moduleId);
        result.localVersion = localVersion;
        int remoteVersion = source.getRemoteVersion(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        // Selection is 0 when both versions are 0, -1 when local is at least remote, and 1
        // otherwise. For example, local 3 against remote 5 gives 1, and local 5 against remote 5
        // gives -1.
        if (localVersion == 0 && remoteVersion == 0) {
            selection = 0;
        } else if (localVersion >= remoteVersion) {
            selection = -1;
        } else {
            selection = 1;
        }
        result.selection = selection;
        return result;
    }

    @Override
    public Bitmap createBitmapWithConfig(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onLoadStart(int i) {
    }

    @Override
    public void onLoadEnd() {
    }

    public synchronized HistoryRequest getCurrentState() {
        RemoteConfig remoteConfig = ConfigManager.lookup(ContextProvider.get());
        // Falls back to a new HistoryRequest from the factory when no config is found for the
        // current context.
        return remoteConfig == null ? HistoryRequest.factory.create() : remoteConfig.state;
    }

    @Override
    public void onFail(int errorCode) {
        int currentType = this.type;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 10:
                {
                    String str = (String) obj;
                    return;
                }
            default:
                {
                    String str = (String) obj;
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only types 4, 12 and 13 get fixed names; every other type uses Object's default string.
        switch (this.type) {
            case 4:
                return "AbsoluteArrangement#Left";
            case 12:
                return "RectangleShape";
            case 13:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public Object createQueue() {
        // A new empty ArrayDeque is returned on every call.
        return new ArrayDeque();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
