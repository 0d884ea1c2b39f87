/*
 * A mix of static helpers and one class that implements several callback interfaces. The static
 * part strips bodies from OkHttp responses and builds a reflective wrapper around the billing
 * library's SkuDetailsParams builder. It also draws straight-line paths, filters HTTP hop-by-hop
 * headers and decides whether a view holds sensitive text. The sensitive-text, card and billing
 * code is guarded by ErrorReporter.crashingObjects: once a class or instance is in that set, its
 * check is skipped and gives the default, and a caught Throwable goes to ErrorReporter.handle
 * instead of propagating. The callback methods either do nothing, post work to ChatRoomManager or
 * adapt a result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import okhttp3.Response;

public class CommonUtils2
        implements MapKey,
        Continuation,
        StreamParser,
        SessionEventListener,
        CompletionListener,
        BitmapLoadCallback,
        ResultCallback5,
        PendingItemResolver {
    /**
     * isSensitiveInput uses primaryInstance as the key it looks up in crashingObjects and reports
     * errors against.
     */
    public static final CommonUtils2 primaryInstance = new CommonUtils2();
    public static final CommonUtils2 secondaryInstance = new CommonUtils2();
    public static final CommonUtils2 tertiaryInstance = new CommonUtils2();
    public static final CommonUtils2 quaternaryInstance = new CommonUtils2();

    /**
     * Returns a rebuilt response with a null body when the response has one; a null response, or
     * one without a body, is returned unchanged.
     */
    public static final Response dropBodyIfPresent(Response response) {
        if ((response != null ? response.body() : null) != null) {
            ResponseBuilder builder = response.newBuilder();
            builder.body = null;
            return builder.build();
        }
        return response;
    }

    public static SkuDetailsParamsWrapper createSkuDetailsFactory() {
        // Classes are found by name at run time; if either class or any of the four methods is
        // missing, the result is null.
        Class paramsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        SkuDetailsParamsWrapper result = null;
        if (paramsClass != null && builderClass != null) {
            Method newBuilder = ReflectionUtils.findMethod(paramsClass, "newBuilder");
            Method setType = ReflectionUtils.findMethod(builderClass, "setType", String.class);
            Method setSkusList = ReflectionUtils.findMethod(builderClass, "setSkusList", List.class);
            Method build = ReflectionUtils.findMethod(builderClass, "build");
            if (newBuilder != null && setType != null && setSkusList != null && build != null) {
                SkuDetailsParamsWrapper wrapper =
                        new SkuDetailsParamsWrapper(paramsClass, builderClass, newBuilder, setType, setSkusList, build);
                // The wrapper is stored in the static SkuDetailsParamsWrapper.instance and then
                // read back from it. Each step is skipped while that class is in crashingObjects,
                // and in that case null is returned even though the wrapper was built.
                if (!ErrorReporter.crashingObjects.contains(SkuDetailsParamsWrapper.class)) {
                    try {
                        SkuDetailsParamsWrapper.instance = wrapper;
                    } catch (Throwable th) {
                        ErrorReporter.handle(th, SkuDetailsParamsWrapper.class);
                    }
                }
                if (!ErrorReporter.crashingObjects.contains(SkuDetailsParamsWrapper.class)) {
                    try {
                        result = SkuDetailsParamsWrapper.instance;
                    } catch (Throwable th) {
                        ErrorReporter.handle(th, SkuDetailsParamsWrapper.class);
                    }
                }
            }
        }
        return result;
    }

    public static Path createLine(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Returns false for the connection-scoped hop-by-hop headers, matched ignoring case, and true
     * for any other name. For example, "keep-alive" gives false, "Content-Type" gives true, and a
     * null name gives true.
     */
    public static boolean isEndToEndHeader(String header) {
        return ("Connection".equalsIgnoreCase(header)
                        || "Keep-Alive".equalsIgnoreCase(header)
                        || "Proxy-Authenticate".equalsIgnoreCase(header)
                        || "Proxy-Authorization".equalsIgnoreCase(header)
                        || "TE".equalsIgnoreCase(header)
                        || "Trailers".equalsIgnoreCase(header)
                        || "Transfer-Encoding".equalsIgnoreCase(header)
                        || "Upgrade".equalsIgnoreCase(header))
                ? false
                : true;
    }

    /**
     * Returns true when the view is a TextView that looks like it holds a password, card number,
     * person name, postal address, phone number or email address. Any other view, or a hit on the
     * class guard, gives false.
     */
    public static final boolean isSensitiveInput(View view) {
        CommonUtils2 helper = primaryInstance;
        Set crashingObjects = ErrorReporter.crashingObjects;
        boolean contains = crashingObjects.contains(CommonUtils2.class);
        boolean sensitive = false;
        if (!contains) {
            try {
                // Each sub-check below runs in its own try block keyed on primaryInstance, so a
                // failing check is reported and counts as no match while the later checks still
                // run.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean isPassword;
                    if (!crashingObjects.contains(helper)) {
                        try {
                            // An input type of exactly 128, or a password transformation on the
                            // field, marks it as a password.
                            isPassword = textView.getInputType() == 128
                                    ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable th) {
                            ErrorReporter.handle(th, helper);
                            isPassword = false;
                        }
                    } else {
                        isPassword = false;
                    }
                    // Breaking out of this block, or reaching its end after an email match, leads
                    // to sensitive being set to true; when no check matches, false is returned
                    // early.
                    checks:
                    {
                        if (!isPassword && !helper.isCardNumber(textView)) {
                            // person name input
                            if (!ErrorReporter.crashingObjects.contains(helper)) {
                                try {
                                    // Only the variation bits are compared, so the class bits of
                                    // the input type do not affect the name and address checks.
                                    if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 96) {
                                        break checks;
                                    }
                                } catch (Throwable th) {
                                    ErrorReporter.handle(th, helper);
                                }
                            }
                            // postal address input
                            if (!ErrorReporter.crashingObjects.contains(helper)) {
                                try {
                                    if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == 112) {
                                        break checks;
                                    }
                                } catch (Throwable th) {
                                    ErrorReporter.handle(th, helper);
                                }
                            }
                            // phone number input
                            if (!ErrorReporter.crashingObjects.contains(helper)) {
                                try {
                                    // Unlike the name and address checks, the phone check compares
                                    // the whole input type, not a masked part.
                                    if (textView.getInputType() == 3) {
                                        break checks;
                                    }
                                } catch (Throwable th) {
                                    ErrorReporter.handle(th, helper);
                                }
                            }
                            boolean isEmail;
                            if (!ErrorReporter.crashingObjects.contains(helper)) {
                                try {
                                    // An email is found either from an input type of exactly 32
                                    // or, failing that, from non-empty text that matches Android's
                                    // email pattern; null or empty text is not an email.
                                    if (textView.getInputType() == 32) {
                                        isEmail = true;
                                    } else {
                                        String text = TextViewHelper.textOf(textView);
                                        if (text != null && text.length() != 0) {
                                            isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        } else {
                                            isEmail = false;
                                        }
                                    }
                                } catch (Throwable th) {
                                    ErrorReporter.handle(th, helper);
                                    isEmail = false;
                                }
                            } else {
                                isEmail = false;
                            }
                            if (!isEmail) {
                                return sensitive;
                            }
                        }
                    }
                    sensitive = true;
                }
            } catch (Throwable th) {
                // An unexpected Throwable in any unguarded step is reported against the class and
                // gives false.
                ErrorReporter.handle(th, CommonUtils2.class);
                return false;
            }
        }
        return sensitive;
    }

    /**
     * Strips whitespace, then accepts only 12 to 19 characters that are all digits and pass the
     * Luhn checksum. For example, "4111 1111 1111 1111" becomes 16 digits summing to 30, so it is
     * accepted.
     */
    public boolean isCardNumber(TextView textView) {
        if (!ErrorReporter.crashingObjects.contains(this)) {
            try {
                String text = TextViewHelper.textOf(textView);
                String digits = new RegexPattern("\\s").replace(text, "");
                int length = digits.length();
                if (length >= 12 && 19 >= length) {
                    // Luhn checksum
                    int sum = 0;
                    int doubleNext = 0;
                    // Walks from the rightmost digit and doubles every second one, starting with
                    // the second from the right; doubleNext toggles between 0 and 1 at each step.
                    for (int i = length - 1; i >= 0; i--) {
                        char charAt = digits.charAt(i);
                        if (!Character.isDigit(charAt)) {
                            return false;
                        }
                        int digit = Character.digit((int) charAt, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException(
                                    "Char " + charAt + " is not a decimal digit");
                        }
                        if (doubleNext != 0) {
                            digit *= 2;
                            // A doubled digit above 9 is replaced by the sum of its digits: 7
                            // doubled is 14, and 14 % 10 + 1 gives 5.
                            if (digit > 9) {
                                digit = (digit % 10) + 1;
                            }
                        }
                        sum += digit;
                        doubleNext ^= 1;
                    }
                    if (sum % 10 == 0) {
                        return true;
                    }
                }
            } catch (Throwable th) {
                ErrorReporter.handle(th, this);
                return false;
            }
        }
        return false;
    }

    @Override
    public void onSessionEvent(String str, ResultCode resultCode) {
        Handler handler = ChatRoomManager.mainHandler;
        // Both session events and string successes post a new LazyFactoryDispatcher(2) to
        // ChatRoomManager; their arguments are not used.
        ChatRoomManager.post(new LazyFactoryDispatcher(2));
    }

    public void onRangeChanged(IndexRanges ranges, int start, int end) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onBitmapLoaded(BitmapPool bitmapPool, Bitmap bitmap) {
    }

    @Override
    public void resolveAndReport(
            Context context, String key, String value, UiActionHandler uiActionHandler) {
        // Each getClass call throws NullPointerException on a null argument before any other work.
        context.getClass();
        key.getClass();
        value.getClass();
        // The value read from the context for this key is handed to the action handler, which
        // finishes the pending item under the same key.
        uiActionHandler.finishPendingItem(key, ContextValueReader.read(context, key, value));
    }

    @Override
    public void onFail(int errorCode) {
    }

    @Override
    public void onSuccess(String str) {
        Handler handler = ChatRoomManager.mainHandler;
        ChatRoomManager.post(new LazyFactoryDispatcher(2));
    }

    @Override
    public Object then(Task task) throws IOException {
        // A successful task's result is returned as a Bundle; otherwise an IOException with
        // message SERVICE_NOT_AVAILABLE is thrown, carrying the task's exception as its cause.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String exceptionText =
                    String.valueOf(
                            task.getException());
            StringBuilder message =
                    new StringBuilder(
                            exceptionText.length() + 25);
            message.append("Error making request: ");
            message.append(exceptionText);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object parseFirstLine(
            Uri uri, SourceInputStream inputStream) throws IOException {
        // Only the first line of the stream is read and parsed; on an empty stream readLine yields
        // null, which is passed on as it is.
        return AndroidUtil.parse(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    @Override
    public void onSuccess(Object obj) {
        // Casts the result to String, which throws ClassCastException for any other type.
        String str = (String) obj;
    }
}
