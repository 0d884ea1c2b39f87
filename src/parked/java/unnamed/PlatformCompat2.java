/*
 * Thin static wrappers around Android framework text, input, intent and back-navigation APIs. Each
 * method forwards to a single framework call. The wrappers cover building line-break and
 * editor-bounds configs, measuring and creating boring layouts, reading a typed parcelable extra,
 * applying a line-break config, and registering a back callback. Callers only see these wrappers,
 * not the framework calls themselves.
 */
package unnamed;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat2 {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringText(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null metrics, so the framework allocates a new
        // Metrics; the result is null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        // The framework constructor takes the ellipsis width before the fallback-line-spacing
        // flag, so z2 is moved to the last position while z stays as the include-padding flag.
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The typed lookup returns null when the extra is absent or is not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallbackAdapter backCallbackAdapter) {
        // The priority equals the framework's overlay priority, above the default of 0, so this
        // callback receives back events ahead of default-priority ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallbackAdapter);
    }
}
