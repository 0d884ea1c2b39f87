/*
 * Builds a RippleDrawable whose mask is a white oval inset by i on every side, and tints it with
 * the theme's colorControlHighlight. The attribute is resolved through ThemeAttributes, and a
 * transparent color is used when it can't be resolved.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.cLive.video.R;

public abstract class RippleUtils {
    public static Drawable createRipple(int i, Context context) {
        ColorStateList highlight;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setShape(1);
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, i, i, i, i);
        // Transparent fallback, kept when the attribute lookup returns null.
        ColorStateList valueOf = ColorStateList.valueOf(0);
        TypedValue resolveTypedValue = ThemeAttributes.resolveTypedValue(R.attr.colorControlHighlight, context);
        if (resolveTypedValue != null) {
            int i3 = resolveTypedValue.resourceId;
            // A nonzero resourceId means the attribute refers to a color resource, so it is loaded
            // as a ColorStateList. Otherwise data holds the color value itself.
            if (i3 != 0) {
                highlight = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, i3);
            } else {
                highlight = ColorStateList.valueOf(resolveTypedValue.data);
            }
        } else {
            highlight = null;
        }
        if (highlight != null) {
            valueOf = highlight;
        }
        // The content is null and the inset oval is the mask, so the ripple is drawn only inside
        // the oval.
        return new RippleDrawable(valueOf, null, insetDrawable);
    }
}
