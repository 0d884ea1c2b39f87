package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.cast.MediaInfo;
import com.luck.picture.lib.basic.PictureCommonFragment;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements many unrelated interfaces on one class. role decides toString output, and each preset
 * instance carries its own role.
 */
public final class PermissionHelper implements EncoderConfigurator, DefaultKeyMaterialFactory, KeyMaterialFactory, LoginCallbackWrapper, ConversationCallbacks, ValueProvider, BufferTranscoder {
    /**
     * instance is created lazily by getInstance with role 0. secondaryInstance is not assigned in
     * this class.
     */
    public static PermissionHelper instance;
    public static PermissionHelper secondaryInstance;
    public final int role;
    /**
     * Shared presets for roles 1 to 3. They are built during class initialisation, before any
     * getInstance call.
     */
    public static final PermissionHelper ROLE_ONE = new PermissionHelper(1);
    public static final PermissionHelper ROLE_TWO = new PermissionHelper(2);
    public static final PermissionHelper ROLE_THREE = new PermissionHelper(3);

    /**
     * The MediaInfo argument is not read. This constructor always sets role 11.
     */
    public PermissionHelper(MediaInfo info) {
        this.role = 11;
    }

    @Override
    public void onSuccess(Object obj) {
        // The argument is cast to String, so a non-String value throws ClassCastException.
        String result = (String) obj;
    }

    @Override
    public void onFail(int i) {
    }

    /**
     * Returns true only when every listed permission checks as 0. An empty array returns true. The
     * check runs against the application context, not the given context.
     */
    public static boolean hasPermissions(Context context, String[] strArr) {
        for (String str : strArr) {
            if (ColorStateListCompat.checkSelfPermission(context.getApplicationContext(), str) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan in entry order. The first entry whose code equals i wins, so duplicate codes
     * resolve to the earlier entry. Codes with no match map to UNKNOWN_ERROR.
     */
    public static ErrorCode fromCode(int i) {
        ErrorCodeEntries entries = ErrorCode.entries;
        entries.getClass();
        EntryIterator it = new EntryIterator(0, entries);
        while (it.hasNext()) {
            ErrorCode error2 = (ErrorCode) it.next();
            if (error2.code == i) {
                return error2;
            }
        }
        return ErrorCode.UNKNOWN_ERROR;
    }

    /**
     * Double-checked creation. The second null test inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * From SDK 33 media read permissions are split by type: i of 1 checks images, 2 checks video,
     * 3 checks audio. Any other i needs both images and video. Below 33 one storage read
     * permission covers every i.
     */
    public static boolean hasMediaPermission(int i, Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (i == 1) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            }
            if (i == 2) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
            if (i == 3) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
            }
            return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
        }
        return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
    }

    /**
     * Requests only the permissions not yet granted and calls onStart directly when none are
     * missing. A destroyed activity returns without calling the callback at all.
     */
    public static void requestPermissions(PictureCommonFragment pictureCommonFragment, String[] strArr, LoginCallback loginCallback) {
        ArrayList arrayList = new ArrayList();
        // The whole array is stored as a single group, so the loop below runs once over strArr.
        arrayList.add(strArr);
        if (ActivityChecker.isDestroyed(pictureCommonFragment.getActivity())) {
            return;
        }
        // Runtime permission requests exist only from API 23, so older devices go straight to
        // onStart.
        if (Build.VERSION.SDK_INT < 23) {
            loginCallback.onStart();
            return;
        }
        androidx.fragment.app.s activity = pictureCommonFragment.getActivity();
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            for (String str : (String[]) arrayList.get(i)) {
                if (ColorStateListCompat.checkSelfPermission(activity, str) != 0) {
                    arrayList2.add(str);
                }
            }
        }
        // Nothing missing means no dialog is shown and the callback fires at once.
        if (arrayList2.size() <= 0) {
            loginCallback.onStart();
            return;
        }
        // The callback is stored on the fragment before the request so the permission result can
        // reach it.
        pictureCommonFragment.a = loginCallback;
        String[] strArr2 = new String[arrayList2.size()];
        arrayList2.toArray(strArr2);
        // The fragment and the activity are both sent the same request with request code 10086.
        pictureCommonFragment.requestPermissions(strArr2, 10086);
        ColorStateListCompat.requestPermissions(activity, strArr2, 10086);
    }

    @Override
    public KeyMaterial create(KeyParameters parameters, PublicKeyInfo publicKey) {
        return new ParameterizedKeyMaterial(parameters, publicKey);
    }

    @Override
    public KeyMaterial createDefault() {
        return new ParameterizedKeyMaterial(KeyParameters.DEFAULT, null);
    }

    @Override
    public void configure(EncoderRegistry config) {
        config.registerEncoder(TelemetryRecord1.class, TelemetryRecord1Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord2.class, TelemetryRecord2Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord3.class, TelemetryRecord3Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord4.class, TelemetryRecord4Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord5.class, TelemetryRecord5Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord6.class, TelemetryRecord6Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord7.class, TelemetryRecord7Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord8.class, TelemetryRecord8Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord9.class, TelemetryRecord9Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord10.class, TelemetryRecord10Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord11.class, TelemetryRecord11Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord12.class, TelemetryRecord12Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord13.class, TelemetryRecord13Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord14.class, TelemetryRecord14Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord15.class, TelemetryRecord15Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord16.class, TelemetryRecord16Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord17.class, TelemetryRecord17Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord18.class, TelemetryRecord18Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord19.class, TelemetryRecord19Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord20.class, TelemetryRecord20Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord21.class, TelemetryRecord21Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord22.class, TelemetryRecord22Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord23.class, TelemetryRecord23Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord24.class, DataEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord25.class, TelemetryRecord25Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord26.class, TelemetryRecord26Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord27.class, TelemetryRecord27Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord28.class, ObjectEncoder2.INSTANCE);
        config.registerEncoder(TelemetryRecord29.class, TelemetryRecord29Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord30.class, TelemetryRecord30Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord31.class, ObjectEncoder5.INSTANCE);
        config.registerEncoder(TelemetryRecord32.class, TelemetryRecord32Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord33.class, SchemaEncoderRegistry.INSTANCE);
        config.registerEncoder(TelemetryRecord34.class, TelemetryRecord34Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord35.class, TelemetryRecord35Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord36.class, TelemetryRecord36Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord37.class, TelemetryRecord37Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord38.class, TelemetryRecord38Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord39.class, TelemetryRecord39Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord40.class, S87Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord41.class, ThrowingEncoder2.INSTANCE);
        config.registerEncoder(TelemetryRecord42.class, TelemetryRecord42Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord43.class, EventEncoder2.INSTANCE);
        config.registerEncoder(TelemetryRecord44.class, TelemetryRecord44Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord45.class, MetricsEncoderA.INSTANCE);
        config.registerEncoder(TelemetryRecord46.class, TelemetryRecord46Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord47.class, TelemetryRecord47Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord48.class, TelemetryRecord48Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord49.class, TelemetryRecord49Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord50.class, TelemetryRecord50Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord51.class, TelemetryRecord51Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord52.class, TelemetryRecord52Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord53.class, TelemetryRecord53Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord54.class, TelemetryRecord54Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord55.class, TelemetryRecord55Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord56.class, TelemetryRecord56Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord57.class, TelemetryRecord57Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord58.class, TelemetryRecord58Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord59.class, TelemetryRecord59Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord60.class, TelemetryRecord60Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord61.class, TelemetryRecord61Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord62.class, TelemetryRecord62Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord63.class, TelemetryRecord63Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord64.class, TelemetryRecord64Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord65.class, TelemetryRecord65Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord66.class, TelemetryRecord66Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord67.class, TelemetryRecord67Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord68.class, ObjectEncoder4.INSTANCE);
        config.registerEncoder(TelemetryRecord69.class, TelemetryRecord69Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord70.class, TelemetryRecord70Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord71.class, TelemetryRecord71Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord72.class, TelemetryRecord72Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord73.class, TelemetryRecord73Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord74.class, TelemetryRecord74Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord75.class, TelemetryRecord75Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord76.class, TelemetryRecord76Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord77.class, TelemetryRecord77Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord78.class, TelemetryRecord78Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord79.class, TelemetryRecord79Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord80.class, TelemetryRecord80Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord81.class, TelemetryRecord81Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord82.class, TelemetryRecord82Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord83.class, TelemetryRecord83Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord84.class, TelemetryRecord84Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord85.class, TelemetryRecord85Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord86.class, TelemetryRecord86Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord87.class, TelemetryRecord87Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord88.class, TelemetryRecord88Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord89.class, TelemetryRecord89Encoder.INSTANCE);
        config.registerEncoder(TypeChecks.class, TypeChecksEncoder.INSTANCE);
        config.registerEncoder(LocaleUtils3.class, LocaleUtils3Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord92.class, TelemetryRecord92Encoder.INSTANCE);
        config.registerEncoder(ObservableSource.class, ObservableSourceEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord94.class, TelemetryRecord94Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord95.class, NullObjectEncoder.INSTANCE);
        config.registerEncoder(DrawableCompatHelper.class, DrawableCompatHelperEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord97.class, TelemetryRecord97Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord98.class, TelemetryRecord98Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord99.class, ErrorEventEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord100.class, TelemetryRecord100Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord101.class, TelemetryRecord101Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord102.class, TelemetryRecord102Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord103.class, TelemetryRecord103Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord104.class, TelemetryRecord104Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord105.class, TelemetryRecord105Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord106.class, TelemetryRecord106Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord107.class, TelemetryRecord107Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord108.class, TelemetryRecord108Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord109.class, TelemetryRecord109Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord110.class, TelemetryRecord110Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord111.class, TelemetryRecord111Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord112.class, TelemetryRecord112Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord113.class, TelemetryRecord113Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord114.class, TelemetryRecord114Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord115.class, TelemetryRecord115Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord116.class, TelemetryRecord116Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord117.class, TelemetryRecord117Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord118.class, TelemetryRecord118Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord119.class, StrictEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord120.class, TelemetryRecord120Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord121.class, TelemetryRecord121Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord122.class, TelemetryRecord122Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord123.class, TelemetryRecord123Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord124.class, TelemetryRecord124Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord125.class, TelemetryRecord125Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord126.class, TelemetryRecord126Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord127.class, TelemetryRecord127Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord128.class, TelemetryRecord128Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord129.class, TelemetryRecord129Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord130.class, MessageEncoder3.INSTANCE);
        config.registerEncoder(TelemetryRecord131.class, TelemetryRecord131Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord132.class, TelemetryRecord132Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord133.class, TelemetryRecord133Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord134.class, TelemetryRecord134Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord135.class, TelemetryRecord135Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord136.class, TelemetryRecord136Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord137.class, TelemetryRecord137Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord138.class, TelemetryRecord138Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord139.class, ClassSerializer.INSTANCE);
        config.registerEncoder(TelemetryRecord140.class, TelemetryRecord140Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord141.class, TelemetryRecord141Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord142.class, TelemetryRecord142Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord143.class, ModelEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord144.class, TelemetryRecord144Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord145.class, TelemetryRecord145Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord146.class, TelemetryRecord146Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord147.class, TelemetryRecord147Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord148.class, TelemetryRecord148Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord149.class, TelemetryRecord149Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord150.class, TelemetryRecord150Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord151.class, TelemetryRecord151Encoder.INSTANCE);
        config.registerEncoder(SetFactory.class, SetFactoryEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord153.class, TelemetryRecord153Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord154.class, ThrowingEncoder4.INSTANCE);
        config.registerEncoder(TelemetryRecord155.class, ClassEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord156.class, TelemetryRecord156Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord157.class, TelemetryRecord157Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord158.class, TelemetryRecord158Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord159.class, TelemetryRecord159Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord160.class, SessionEventEncoder.INSTANCE);
        config.registerEncoder(TelemetryRecord161.class, TelemetryRecord161Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord162.class, TelemetryRecord162Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord163.class, TelemetryRecord163Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord164.class, TelemetryRecord164Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord165.class, TelemetryRecord165Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord166.class, TelemetryRecord166Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord167.class, TelemetryRecord167Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord168.class, TelemetryRecord168Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord169.class, TelemetryRecord169Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord170.class, TelemetryRecord170Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord171.class, TelemetryRecord171Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord172.class, TelemetryRecord172Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord173.class, TelemetryRecord173Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord174.class, TelemetryRecord174Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord175.class, TelemetryRecord175Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord176.class, TelemetryRecord176Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord177.class, TelemetryRecord177Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord178.class, TelemetryRecord178Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord179.class, TelemetryRecord179Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord180.class, ObjectEncoderB.INSTANCE);
        config.registerEncoder(TelemetryRecord181.class, TelemetryRecord181Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord182.class, TelemetryRecord182Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord183.class, TelemetryRecord183Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord184.class, TelemetryRecord184Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord185.class, TelemetryRecord185Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord186.class, TelemetryRecord186Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord187.class, TelemetryRecord187Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord188.class, TelemetryRecord188Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord189.class, TelemetryRecord189Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord190.class, TelemetryRecord190Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord191.class, TelemetryRecord191Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord192.class, TelemetryRecord192Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord193.class, TelemetryRecord193Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord194.class, TelemetryRecord194Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord195.class, TelemetryRecord195Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord196.class, TelemetryRecord196Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord197.class, TelemetryRecord197Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord198.class, TelemetryRecord198Encoder.INSTANCE);
        config.registerEncoder(TelemetryRecord199.class, TelemetryRecord199Encoder.INSTANCE);
        config.registerEncoder(FloatFormatter.class, FloatFormatterEncoder.INSTANCE);
    }

    // Returns the shared tracker, creating it once the SDK is initialized; guarded against crashing classes.
    public CampaignTracker getSharedInstance() {
        // Classes listed in crashingClasses are never read or written. Any Throwable from touching
        // CampaignTracker.instance is reported and treated as null.
        boolean contains = CrashGuard.crashingClasses.contains(CampaignTracker.class);
        CampaignTracker created = null;
        CampaignTracker current;
        if (!contains) {
            try {
                current = CampaignTracker.instance;
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, CampaignTracker.class);
                current = null;
            }
        } else {
            current = null;
        }
        if (current == null) {
            // The lock is this object. Inside it the instance is read again so two callers do not
            // both create a tracker.
            synchronized (this) {
                // Before the SDK is initialised no tracker is created, and the method returns
                // null.
                if (SdkState.initialized.get()) {
                    if (!CrashGuard.crashingClasses.contains(CampaignTracker.class)) {
                        try {
                            created = CampaignTracker.instance;
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(e, CampaignTracker.class);
                        }
                    }
                    // If the class is marked crashing, a new tracker is returned but not stored,
                    // so each such call creates another one.
                    if (created == null) {
                        created = new CampaignTracker();
                        if (!CrashGuard.crashingClasses.contains(CampaignTracker.class)) {
                            try {
                                CampaignTracker.instance = created;
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(e, CampaignTracker.class);
                            }
                        }
                    }
                    return created;
                }
            }
            return null;
        }
        return current;
    }

    @Override
    public Object get() {
        PlatformFontLoader loader = new PlatformFontLoader();
        HashMap hashMap = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            ReportSender.reportNull("Null flags");
            return null;
        }
        hashMap.put(Priority.DEFAULT, new ConfigValue(30000L, 86400000L, set));
        if (set == null) {
            ReportSender.reportNull("Null flags");
            return null;
        }
        hashMap.put(Priority.HIGHEST, new ConfigValue(1000L, 86400000L, set));
        if (set == null) {
            ReportSender.reportNull("Null flags");
            return null;
        }
        // The flag set is wrapped as unmodifiable so the stored ConfigValue cannot have its flags
        // changed through this set.
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)));
        if (unmodifiableSet == null) {
            ReportSender.reportNull("Null flags");
            return null;
        }
        hashMap.put(Priority.VERY_LOW, new ConfigValue(86400000L, 86400000L, unmodifiableSet));
        // Every Priority constant needs an entry. With three entries this passes only while
        // Priority has at most three constants; otherwise it logs and returns null.
        if (hashMap.keySet().size() >= Priority.values().length) {
            new HashMap();
            return new SchedulerConfig(loader, hashMap);
        }
        Logger2.error("Not all priorities have been configured");
        return null;
    }

    @Override
    public String toString() {
        // Only role 6 has its own name. Every other role uses Object's default toString.
        switch (this.role) {
            case 6:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Identity cast, so any value that is not a byte[] throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Recyclable transcode(Recyclable resource, TranscodeOptions options) {
        // The decoder's header data is taken as a read-only view, so the source buffer's position
        // and limit are left untouched.
        ByteBuffer byteBuffer = ((FrameDecoder) ((AnimatedDrawable) resource.get()).state.decoder).header.data.asReadOnlyBuffer();
        AtomicReference atomicReference = ExifBufferCache.bufferRef;
        ArraySlice slice = null;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            slice = new ArraySlice(byteBuffer.arrayOffset(), limit, array);
        }
        // The backing array is returned without copying only when the slice covers all of it:
        // offset 0 and limit equal to the array length.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
            return new BytesResource(byteBuffer.array());
        }
        // The copy holds exactly limit() bytes read from position 0. For a limit of 1200, that
        // gives a 1200-byte array whatever the source's current position.
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        byte[] bArray = new byte[asReadOnlyBuffer.limit()];
        ((Buffer) asReadOnlyBuffer).position(0);
        asReadOnlyBuffer.get(bArray);
        return new BytesResource(bArray);
    }

    /**
     * Role values in use here: 0 from getInstance, 1 to 3 for the presets, 11 from the MediaInfo
     * constructor.
     */
    public PermissionHelper(int i) {
        this.role = i;
    }
}
