/*
 * Static helpers for UI code: Glide request setup that crops images to a circle, string building,
 * small map builders, resource-text lookups through the application returned by
 * ActivityTracker.getApp(), and a JPEG-to-Base64 encoder. Several methods are thin aliases that
 * delegate to another helper here. That makes applyDefaultOptions, setTextFromResource,
 * logJsonError, isTextEmpty and singletonStringMap the single places to change those behaviours.
 * The resource helpers resolve the string before touching the view or toast, and fail with
 * NullPointerException if the lookup yields null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bw.widget.CommonTitleBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class CommonUtils {

    /**
     * Maps i to i - 1, so 5 gives 4 and -3 gives -4. An input of 0 throws NullPointerException
     * instead of returning -1.
     */
    public static int toZeroBased(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    public static final <T> RequestBuilder<T> applyDefaultOptions(RequestBuilder<T> glideRequestBuilder) {
        return glideRequestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * A plain equality test, except that a first argument of 0 throws NullPointerException even
     * when i2 is also 0.
     */
    public static boolean equalInts(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    /**
     * Shifts value by origin, scales it, then adds offset: value 10, origin 4, scale 2 and offset
     * 1 give (10 - 4) * 2 + 1 = 13.
     */
    public static float scaleDifference(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Returns a new zero-filled array of the given length. The copy count is min(length, 0), which
     * is 0 for any non-negative length, so nothing is copied. A negative length makes the array
     * creation throw NegativeArraySizeException.
     */
    public static int[] copyOfLength(int length) {

        int[] result = new int[length];

        System.arraycopy(
                CommonUtils.EMPTY_INT_ARRAY,
                0,
                result,
                0,
                Math.min(length, CommonUtils.EMPTY_INT_ARRAY.length)
        );

        return result;
    }

    /**
     * Maps a format code to its name. Codes 1, 7, 8, 9, 13, 15 and 16 give an empty string, and
     * any unlisted code, such as 0 or 18, falls through to the four-letter string "null" rather
     * than a null reference.
     */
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

    /**
     * Calling getClass() makes a null argument throw NullPointerException. Otherwise the exception
     * is returned, not thrown, and it carries no message.
     */
    public static ClassCastException newClassCastException(Object object) {
        object.getClass();
        return new ClassCastException();
    }

    public static String concatThree(String string, String string2, String string3) {
        return string + string2 + string3;
    }

    public static String concatWithBuilder(String prefix, StringBuilder sb) {
        // Appends sb's current contents after prefix in a new builder, and sb itself is left
        // unchanged.
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    /**
     * Mutates the caller's builder before returning its whole text, so the builder keeps the
     * appended value. The two methods below behave the same way.
     */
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

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder concatStrings(String string, String string2) {
        return (new StringBuilder()).append(string).append(string2);
    }

    public static StringBuilder newStringBuilderOf3(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c);
    }

    /**
     * Despite the name, the result is a mutable HashMap with one entry.
     */
    public static HashMap singletonStringMap(String key, String value) {

        HashMap map = new HashMap();

        map.put(key, (Object) value);

        return map;
    }

    public static Map unmodifiableCopy(HashMap source) {
        // The copy is taken first, so later changes to source do not show through the returned
        // view, and writes to the view throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * Resolves the string resource through the application instance, then passes duration first
     * and the text second to ToastUtil.show.
     */
    public static void showMessage(int messageRes, int duration) {

        String message = ActivityTracker.getApp()
                .getString(messageRes);

        // Throws NullPointerException here if the lookup returned null, before the text is used.
        // The two setters below do the same check.
        message.getClass();

        ToastUtil.show(duration, message);
    }

    public static void setTextFromResource(int resId, AppCompatTextView text) {

        String resText = ActivityTracker.getApp()
                .getString(resId);

        resText.getClass();

        text.setText(resText);
    }

    public static void setTitleFromResource(int resId, CommonTitleBar title) {

        String resText = ActivityTracker.getApp()
                .getString(resId);

        resText.getClass();

        title.setTitle(resText);
    }

    /**
     * Appends the exception message to the caller's builder, which stays modified, and logs the
     * full text at error level under tag. A null message appends "null".
     */
    public static void logJsonError(JSONException e, StringBuilder logBuilder, String tag) {
        logBuilder.append(e.getMessage());
        String logMsg = logBuilder.toString();
        Log.e(tag, logMsg);
    }

    public static boolean isTextEmpty(AppCompatEditText field) {
        // Converts the field's text to a String and reports true only when that String has length
        // zero.
        return TextUtils.isEmpty(String.valueOf(field.getText()));
    }


    /**
     * This method, transform and applyAvatarOptions all apply the same circle-crop options as
     * applyDefaultOptions.
     */
    public static <T> RequestBuilder<T> applyDefaults(RequestBuilder<T> builder) {
        return applyDefaultOptions(builder);
    }

    public static <T> RequestBuilder<T> transform(RequestBuilder<T> builder) {
        return applyDefaultOptions(builder);
    }

    public static void setText(int resId, AppCompatTextView text) {
        setTextFromResource(resId, text);
    }

    public static void logException(JSONException e, StringBuilder logBuilder, String tag) {
        logJsonError(e, logBuilder, tag);
    }

    public static boolean isInputEmpty(AppCompatEditText field) {
        return isTextEmpty(field);
    }

    public static java.io.File fileFromUri(Context context, Uri uri) {
        return AndroidUtils.getFileFromUri(context, uri);
    }

    public static Uri uriFromPath(Context context, String path) {
        return AndroidUtils.getUriForPath(context, path);
    }

    public static <T> RequestBuilder<T> applyAvatarOptions(RequestBuilder<T> builder) {
        return applyDefaultOptions(builder);
    }

    public static HashMap hashMapOf(String key, String value) {
        return singletonStringMap(key, value);
    }

    /**
     * Unlike hashMapOf, this accepts any value type.
     */
    public static HashMap newHashMap(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** The bitmap as JPEG (quality 80), Base64 without line breaks. */
    public static String bitmapToBase64(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }
}
