/*
 * Builds StaticLayout objects through StaticLayout.Builder from a StaticLayoutParams bundle, and
 * reports by API level whether this path is supported.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StaticLayoutFactory implements LayoutFactory {
    /**
     * API 33 and up defers to Api33Helper with the given layout; levels 28 to 32 always answer
     * true; anything older answers false.
     */
    @Override // unnamed.LayoutFactory
    public final boolean supportsLayout(StaticLayout fallbackLayout) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            return Api33Helper.isSupported(fallbackLayout);
        }
        return sdkInt >= 28;
    }

    @Override // unnamed.LayoutFactory
    public StaticLayout create(StaticLayoutParams params) {
        CharSequence text = params.text;
        int start = params.start;
        TextPaint textPaint = params.paint;
        // The common setters run on every version, while later features apply only from their API
        // level: hyphenation frequency from 26, Api28Helper with true from 28, and line-break
        // style and word style from 33.
        StaticLayout.Builder builder = StaticLayoutHelper.obtain(start, params.width, textPaint, text);
        int sdkInt = Build.VERSION.SDK_INT;
        AudioHelper.setTextDirection(builder, params.textDirection);
        StaticLayoutHelper.setAlignment(builder, params.alignment);
        StaticLayoutHelper.setLineSpacing(builder, params.lineSpacingAdd);
        StaticLayoutHelper.setEllipsize(builder, params.ellipsize);
        StaticLayoutHelper.setMaxLines(builder, params.maxLines);
        StaticLayoutHelper.setUseLineSpacingFromFallbacks(builder);
        StaticLayoutHelper.setBreakStrategy(builder, params.breakStrategy);
        StaticLayoutHelper.setIndents(builder, params.indents);
        StaticLayoutHelper.setIncludePad(builder, params.includePad);
        StaticLayoutHelper.setDefaults(builder);
        if (sdkInt >= 26) {
            Api26Helper.apply(builder, params.hyphenationFrequency);
        }
        if (sdkInt >= 28) {
            Api28Helper.apply(builder, true);
        }
        if (sdkInt >= 33) {
            Api33Helper.apply(builder, params.lineBreakStyle, params.lineBreakWordStyle);
        }
        StaticLayout build = builder.build();
        return build;
    }
}
