/*
 * A reusable lookup key made of a size and a Bitmap.Config. a() hands the key back to its pool,
 * which is why both fields can be changed after construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements yk4
{
	public final hh3 pool;
	public int size;
	public Bitmap.Config config;
	
	@Override
	public final void a() {
		this.pool.c(this);
	}
	
	public BitmapKey(final hh3 pool) {
		this.pool = pool;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (o instanceof BitmapKey) {
			final BitmapKey bitmapKey = (BitmapKey)o;
			if (this.size == bitmapKey.size && DimensionChecker.c(this.config, bitmapKey.config)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		int size = this.size;
		final Bitmap.Config config = this.config;
		int hashCode;
		if (config != null) {
			hashCode = config.hashCode();
		}
		else {
			hashCode = 0;
		}
		// A null config counts as 0, so size 4 with no config hashes to 124. Changing size or
		// config while the key sits in a hash table makes lookups miss it.
		return hashCode + size * 31;
	}
	
	@Override
	public final String toString() {
		return wo5.c(this.size, this.config);
	}
}
