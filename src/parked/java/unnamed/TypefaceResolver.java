/*
 * Resolves a Compose TypefaceRequest to a ResolvedTypeface with the FontTypefaceFactory held by
 * the owning TypefaceResolver2. A missing family, the system default family and ResourceFontFamily
 * are handled, while any other family gets a logged warning and a null result.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.TypefaceRequest;

public final class TypefaceResolver extends LambdaBase implements SingleArgFunction {
    final TypefaceResolver2 this$0;
    final TypefaceRequest $typefaceRequest;

    public TypefaceResolver(TypefaceResolver2 typefaceResolver2, TypefaceRequest typefaceRequest) {
        super(1);
        this.this$0 = typefaceResolver2;
        this.$typefaceRequest = typefaceRequest;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        // The completion callback is cast but never called, so resolution finishes within this
        // call.
        SingleArgFunction onAsyncCompletion = (SingleArgFunction) obj;
        TypefaceRequest typefaceRequest = this.$typefaceRequest;
        typefaceRequest.getFontFamily();
        FontTypefaceFactory factory = (FontTypefaceFactory) this.this$0.lock.target;
        FontFamilyBase fontFamily = typefaceRequest.getFontFamily();
        ResolvedTypeface result;
        Typeface typeface;
        // A request with no font family is treated like the system default and built from weight
        // and style alone.
        if (fontFamily == null || fontFamily instanceof SystemDefaultFamily) {
            typeface = factory.createDefault(typefaceRequest.getFontWeight(), typefaceRequest.getFontStyle___LCdwA());
            result = new ResolvedTypeface(typeface);
        } else if (fontFamily instanceof ResourceFontFamily) {
            typeface = factory.createFromFamily((ResourceFontFamily) typefaceRequest.getFontFamily(), typefaceRequest.getFontWeight(), typefaceRequest.getFontStyle___LCdwA());
            result = new ResolvedTypeface(typeface);
        } else {
            // Any other family type is left unresolved here, and this is the only path to the
            // warning below, since both handled branches always produce a result.
            result = null;
        }
        if (result != null) {
            return result;
        }
        Logger3.warn("Could not load font");
        return null;
    }
}
