/*
 * Scales a bitmap with fit-center into the requested width and height, using the given pool. All
 * instances are equal and share one fixed hash and one set of cache-key bytes, so cache entries
 * depend only on this transformation type.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformer {

    /**
     * These bytes are hashed into the disk cache key; changing the string changes every key made
     * with this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKeys.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final Bitmap transform(b90 pool, Bitmap bitmap, int i, int i2) {
        return BitmapScaling.fitCenter(pool, bitmap, i, i2);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
