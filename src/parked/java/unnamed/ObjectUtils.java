/*
 * Static helpers used across the program. They create a ViewModel through a factory, build small
 * HashMaps, and sum varint sizes with extra lengths. They also join strings, release resources by
 * type and log errors through RLog.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.ViewModel;

import io.rong.common.rlog.RLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public abstract class ObjectUtils {
    /**
     * 实例化ViewModel
     *
     * @return ViewModel
     */
    public static ViewModel createViewModel(ViewModelFactory factory, ViewModelKey key, ViewModelArgs extras) {
        // The key is first turned into its model class, and the factory then builds the ViewModel
        // from that class and the extras.
        return factory.create(ModelClassMapper.toModelClass(key), extras);
    }

    /**
     * 判断是否为特殊类型
     *
     * @param type 类型值
     * @return 是特殊类型返回 true
     */
    public static final boolean isSpecialType(int type) {
        return type == 3 || type == 4 || type == 6;
    }

    /**
     * Appends the four values in order; for example, (sb, 1, "a", 2, "b") adds "1a2b".
     */
    public static void appendPair(StringBuilder sb, int index, String str1, int index2, String str2) {
        sb.append(index);
        sb.append(str1);
        sb.append(index2);
        sb.append(str2);
    }

    public static void freezeMap(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Creates pc.properties on first use, then stores the new MappedType under
     * MappedTypeKey.class, replacing any earlier entry for that key. The returned TypedMap gets
     * pc.name and an unmodifiable copy of the properties, so later changes to pc.properties do not
     * reach it.
     */
    public static TypedMap buildTypedMap(int i, SdkScheduler pc) {
        MappedType mappedType = new MappedType(i);
        if ((HashMap) pc.properties == null) {
            pc.properties = new HashMap<>();
        }
        ((HashMap) pc.properties).put(MappedTypeKey.class, mappedType);
        return new TypedMap((String) pc.name,
                (HashMap) pc.properties == null ? Collections.EMPTY_MAP
                        : Collections.unmodifiableMap(new HashMap<>((HashMap) pc.properties)));
    }

    /**
     * Adds the varint size of the first value to the other lengths; if VarintSize.sizeOf gives 2
     * for obj1, then sizeOf(obj1, 3, 4) is 9.
     */
    public static int sizeOf(int obj1, int obj2, int obj3) {
        return VarintSize.sizeOf(obj1) + obj2 + obj3;
    }

    public static int sizeOf(int obj1, int obj2, int obj3, int obj4) {
        return VarintSize.sizeOf(obj1) + obj2 + obj3 + obj4;
    }

    /**
     * These add VarintSizeHelper's size of a to the other values, as sizeOf does; the P forms
     * below use VarintSizeHelperB instead.
     */
    public static int hashThreeQ(int a, int b, int c) {
        return VarintSizeHelper.sizeOf(a) + b + c;
    }

    public static int hashFourQ(int a, int b, int c, int d) {
        return VarintSizeHelper.sizeOf(a) + b + c + d;
    }

    public static int hashThreeP(int a, int b, int c) {
        return VarintSizeHelperB.sizeOf(a) + b + c;
    }

    public static int hashFourP(int a, int b, int c, int d) {
        return VarintSizeHelperB.sizeOf(a) + b + c + d;
    }

    /**
     * A null first argument makes the StringBuilder constructor throw NullPointerException, while
     * a null later argument is appended as the text null.
     */
    public static String concatFive(String now, String now1,
                                    String now2, String now3, String now4) {

        return new StringBuilder(now)
                .append(now1)
                .append(now2)
                .append(now3)
                .append(now4)
                .toString();
    }
    public static HashMap singletonMap(Class a, ConstantEncoder b) {
        HashMap map = new HashMap<>();
        map.put(a, b);
        return map;
    }
    public static HashMap singletonMapD(Class a, MappedType b) {
        HashMap map = new HashMap<>();
        map.put(a, b);
        return map;
    }
    public static HashMap singletonMapH(Class a, EncoderStep b) {
        HashMap map = new HashMap<>();
        map.put(a, b);
        return map;
    }
    /**
     * If a equals c, the second put overwrites the first, leaving one entry mapped to d.
     */
    public static HashMap pairMap(String a, String b, String c, String d) {
        HashMap map = new HashMap<>();
        map.put(a, b);
        map.put(c, d);
        return map;
    }
    public static ConstantEncoder newConstantEncoder(int a, HashMap b) {
        Collections.unmodifiableMap(new HashMap<>(b));
        return new ConstantEncoder(a);
    }
    public static MappedType newMappedType(int a, HashMap b) {
        Collections.unmodifiableMap(new HashMap<>(b));
        return new MappedType(a);
    }
    public static EncoderStep newEncoderStep(int a, HashMap b) {
        Collections.unmodifiableMap(new HashMap<>(b));
        return new EncoderStep(a);
    }

    /**
     * Any non-null argument is closed through AutoCloseable.close, and its exceptions reach the
     * caller. A null argument fails every instanceof test and ends in
     * CrashReporter.reportUnknownCloseable.
     */
    public static void closeQuietly(final AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorUtils.close((ExecutorService) closeable);
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
        } else if (closeable instanceof ContentProviderClient) {
            ((ContentProviderClient) closeable).release();
        } else {
            CrashReporter.reportUnknownCloseable();
        }
    }
    /**
     * Logs, under the tag becauseOf, a message made of prefix followed by the exception's toString
     * text.
     */
    public static void logError(String prefix,Exception  e,String  becauseOf) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(e);
        RLog.e(becauseOf,stringBuilder.toString());
    }
}
