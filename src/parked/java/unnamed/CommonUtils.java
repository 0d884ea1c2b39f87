package unnamed;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bw.widget.CommonTitleBar;
import com.google.android.gms.measurement.internal.zzio;

import io.rong.common.RLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class CommonUtils {

    public static int toZeroBased(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    public static final GlideRequestBuilder applyDefaultOptions(GlideRequestBuilder glideRequestBuilder) {
        return glideRequestBuilder.apply(TransformOptions.of(new ImageTransformation()));
    }

    public static androidx.fragment.app.a createFragmentTransaction(androidx.fragment.app.x xVar, androidx.fragment.app.x xVar2) {
        xVar.S();
        return new androidx.fragment.app.a(xVar2);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static boolean equalInts(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    public static float scaleDifference(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static final int[] EMPTY_INT_ARRAY = new int[0];

    public static int[] copyOfLength(int length) {

        int[] result = new int[length];

        System.arraycopy(
                CommonUtils.EMPTY_INT_ARRAY,
                0,
                result,
                0,
                length
        );

        return result;
    }

    public static String barcodeFormatName(int n) {

        switch (n) {

            case 2:
                return "CODABAR";

            case 3:
                return "CODE_39";

            case 4:
                return "CODE_93";

            case 5:
                return "CODE_128";

            case 6:
                return "DATA_MATRIX";

            case 10:
                return "MAXICODE";

            case 11:
                return "PDF_417";

            case 12:
                return "QR_CODE";

            case 14:
                return "RSS_EXPANDED";

            case 17:
                return "UPC_EAN_EXTENSION";

            case 1:
            case 7:
            case 8:
            case 9:
            case 13:
            case 15:
            case 16:
                return "";
        }

        return "null";
    }

    public static ClassCastException newClassCastException(Object object) {
        object.getClass();
        return new ClassCastException();
    }

    public static boolean isReached(Feature2 feature, long time) {
        return time >= feature.getThreshold();
    }

    public static String concatThree(String string, String string2, String string3) {
        return string + string2 + string3;
    }

    public static String concatWithBuilder(String prefix, StringBuilder sb) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String string) {
        sb.append(i);
        sb.append(string);
        return sb.toString();
    }

    public static StringBuilder concatStrings(String string, String string2) {
        return (new StringBuilder()).append(string).append(string2);
    }

    public static StringBuilder newStringBuilderOf3(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c);
    }

    public static HashMap singletonClassMap(Class type, ClassBinding value) {

        HashMap map = new HashMap();

        map.put(type, (Object) value);

        return map;
    }

    public static HashMap singletonStringMap(String key, String value) {

        HashMap map = new HashMap();

        map.put(key, (Object) value);

        return map;
    }

    public static Map unmodifiableCopy(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    public static void showMessage(int messageRes, int duration) {

        String message = ActivityTracker.getAppContext()
                .getString(messageRes);

        message.getClass();

        ToastUtil.show(duration, message);
    }

    public static void setTextFromResource(int resId, AppCompatTextView text) {

        String resText = ActivityTracker.getAppContext()
                .getString(resId);

        resText.getClass();

        text.setText(resText);
    }

    public static void setTitleFromResource(int resId, CommonTitleBar title) {

        String resText = ActivityTracker.getAppContext()
                .getString(resId);

        resText.getClass();

        title.setTitle(resText);
    }

    public static void registerListener(MediaMetadataBuilder builder, ListenerRegistry listenerProvider) {
        listenerProvider.register(new MediaTimeline(builder));
    }

    public static void logInfo(zzio logger, String message) {
        logger.zzaW().zze().zza(message);
    }

    public static void logJsonError(JSONException e, StringBuilder logBuilder, String tag) {
        logBuilder.append(e.getMessage());
        String logMsg = logBuilder.toString();
        RLog.e(tag, logMsg);
    }

    public static Object runOnMainThread(SuspendOwner2 scope, Continuation3 block) {
        return scope.runIn(MainDispatchers.Main, block);
    }

    public static boolean isTextEmpty(AppCompatEditText field) {
        return TextUtils.isEmpty(String.valueOf(field.getText()));
    }

    public static void logWarning(zzio logger, String message) {
        logger.zzaW().zzk().zza(message);
    }
}
