/*
 * Creates overscroll EdgeEffect objects for a scrolling view on demand, sharing one context, color
 * and size. Each side getter builds an effect on first request and caches it in its field, so
 * later calls return the same object. From API 31, effects come from EdgeEffectApi31, which also
 * reports stretch distance; older releases use LegacyEdgeEffect. The static helpers treat a null,
 * never-created effect as inactive.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public final Context context;
    public final int color;
    /**
     * Width sits in the high 32 bits and height in the low 32, so 1080 by 1920 packs as (1080L <<
     * 32) | 1920; zero means no size is known yet.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topLeftEffect;
    public EdgeEffect topRightEffect;
    public EdgeEffect bottomLeftEffect;
    public EdgeEffect bottomRightEffect;

    public EdgeEffectHolder(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float f = 0.0f;
        // Below API 31 the distance stays 0, so hasDistance is always false there.
        if (Build.VERSION.SDK_INT >= 31) {
            f = EdgeEffectApi31.INSTANCE.getDistance(edgeEffect);
        }
        return !(f == 0.0f);
    }

    public final EdgeEffect createEdgeEffect() {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.INSTANCE.create(this.context, null);
        } else {
            edgeEffect = new LegacyEdgeEffect(this.context);
        }
        // Every new effect gets the holder's color before it is returned.
        edgeEffect.setColor(this.color);
        // The size is applied only once it no longer matches the zero default, splitting the
        // packed long back into width and height.
        if (!SizeUtils.isSameSize(this.size, 0L)) {
            long j = this.size;
            edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect();
            this.leftEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect();
            this.topEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect();
            this.rightEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect();
            this.bottomEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }
}
