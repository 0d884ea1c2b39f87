/*
 * Applies a bitmap transformation to a Drawable resource by converting it to a bitmap, running the
 * wrapped transformation on that bitmap, and wrapping any new bitmap back into a
 * BitmapDrawableResource. The isRequired flag decides whether a failed conversion is tolerated.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation {

    public final Transformation wrapped;

    public final boolean isRequired;

    public DrawableBitmapTransformation(Transformation transformation, boolean z) {
        this.wrapped = transformation;
        this.isRequired = z;
    }

    /**
     * Equality and hashing use only the wrapped transformation, so two instances that differ only
     * in isRequired are equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) obj;
            return this.wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final Recyclable transform(Context context, Recyclable recyclable, int i, int i2) {
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).b;
        Drawable drawable = (Drawable) recyclable.get();
        BitmapDrawableResource converted = TransformationUtils.convert(bitmapPool, drawable, i, i2);
        // When conversion gives null, an optional transformation returns the input unchanged,
        // while a required one logs the failure and returns null.
        if (converted == null) {
            if (!this.isRequired) {
                return recyclable;
            }
            ErrorLogger.logError("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
        Recyclable apply = this.wrapped.transform(context, converted, i, i2);
        // If the wrapped transformation hands back the converted resource itself, nothing changed,
        // so the temporary bitmap is recycled and the original drawable resource is kept.
        if (apply.equals(converted)) {
            apply.recycle();
            return recyclable;
        }
        Resources resources = context.getResources();
        return new BitmapDrawableResource(resources, apply);
    }

    /**
     * The disk cache key comes only from the wrapped transformation, matching equals.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
