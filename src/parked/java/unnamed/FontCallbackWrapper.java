/*
 * Wraps a TypefaceCallback so that a loaded typeface is first applied to the given TextPaint
 * through the applier and then passed on to the delegate; font errors are forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends TypefaceCallback {
    public final TypefaceApplier applier;
    public final Context context;
    public final TextPaint paint;
    public final TypefaceCallback delegate;

    public FontCallbackWrapper(TypefaceApplier applier, Context context, TextPaint paint, TypefaceCallback delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontError(int result) {
        this.delegate.onFontError(result);
    }

    @Override
    public final void onFontLoaded(Typeface tf, boolean isCachedTypeface) {
        // Because the typeface is applied before delegating, the delegate already sees the paint
        // using the new typeface.
        this.applier.apply(this.context, this.paint, tf);
        this.delegate.onFontLoaded(tf, isCachedTypeface);
    }
}
