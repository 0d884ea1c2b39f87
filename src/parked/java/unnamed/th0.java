/*
 * Draws onto the Canvas2 held in a.c and converts values by the scale that c() reads from a.a.
 * Every draw call first prepares one of two lazily made paints, chosen by style, then passes it to
 * the canvas. Because those paints are reused, each setup resets shader, color, alpha, color
 * filter, blend mode and bitmap filtering to what the current call needs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class th0 implements ip1 {
    /**
     * c and d are the paints e caches for the EmptyScope and fx5 styles; each is made once and
     * reused.
     */
    public KeepAliveMonitor c;
    public KeepAliveMonitor d;
    public final sh0 a;
    public final EventBuilder b;

    public th0() {
        su1 graphicsContext = new su1();
        sh0 drawParams = new sh0();
        // Starts with f17.a, a left-to-right direction, a new su1 canvas and a zero d.
        drawParams.a = f17.a;
        drawParams.b = a53.Ltr;
        drawParams.c = graphicsContext;
        drawParams.d = 0L;
        a = drawParams;
        b = new EventBuilder(this);
    }

    public static KeepAliveMonitor a(th0 scope, long color, jp1 style, int blendMode) {
        KeepAliveMonitor paint = scope.e(style);
        Paint internalPaint = (Paint) paint.b;
        // Properties are written only when they differ. The shader and color filter are cleared so
        // a plain-color draw does not keep them from an earlier brush draw on the shared paint.
        if (!co0.c(h38.b(internalPaint.getColor()), color)) {
            paint.j(color);
        }
        if ((Shader) paint.c_2 != null) {
            paint.c_2 = null;
            internalPaint.setShader(null);
        }
        if (!ez2.b((ColorFilterHolder) paint.d, null)) {
            paint.k(null);
        }
        if (paint.a != blendMode) {
            paint.i(blendMode);
        }
        if (internalPaint.isFilterBitmap()) {
            return paint;
        }
        // Color draws always leave bitmap filtering on.
        internalPaint.setFilterBitmap(true);
        return paint;
    }

    @Override
    public final float D(int value) {
        // With c() at 2, D(10) and E(10) give 5, while P(10) gives 20.
        return value / c();
    }

    @Override
    public final float E(float value) {
        return value / c();
    }

    @Override
    public final void F(gs2 image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterHolder colorFilter, int filterQuality) {
        a.c.b(image, srcOffset, srcSize, dstOffset, b(null, EmptyScope.INSTANCE, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final void G(ke4 painter, ec0 brush, float alpha, jp1 style, int blendMode) {
        a.c.l(painter, b(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final float J() {
        return a.a.J();
    }

    @Override
    public final void L(float radius, long color, long center) {
        a.c.d(radius, center, a(this, color, EmptyScope.INSTANCE, 3));
    }

    @Override
    public final float P(float value) {
        return c() * value;
    }

    @Override
    public final EventBuilder Q() {
        return b;
    }

    @Override
    public final int T(float value) {
        return StringBuilderUtil.d(this, value);
    }

    @Override
    public final void U(long color, long topLeft, long size, jp1 style, int blendMode) {
        Canvas2 canvas = a.c;
        float left = PackedValue.d(topLeft);
        float top = PackedValue.e(topLeft);
        float left2 = PackedValue.d(topLeft);
        float right = to5.d(size) + left2;
        float top2 = PackedValue.e(topLeft);
        // Edges are left = PackedValue.d(topLeft), top = PackedValue.e(topLeft), right = left +
        // to5.d(size) and bottom = top + to5.b(size). Inputs 10 and 20 with 30 and 40 give 10, 20,
        // 40, 60.
        canvas.k(left, top, right, to5.b(size) + top2, a(this, color, style, blendMode));
    }

    @Override
    public final long V() {
        return tb7.b(b.z());
    }

    @Override
    public final long X(long value) {
        return StringBuilderUtil.g(value, this);
    }

    @Override
    public final float Z(long value) {
        return StringBuilderUtil.f(value, this);
    }

    public final KeepAliveMonitor b(ec0 brush, jp1 style, float alpha, ColorFilterHolder colorFilter, int blendMode, int filterQuality) {
        KeepAliveMonitor paint = e(style);
        // A brush applies itself with the alpha and b.z(). Without one, the shader is cleared, the
        // color reset to co0.b and the alpha set.
        if (brush != null) {
            brush.a(alpha, this.b.z(), paint);
        } else {
            Paint internalPaint = (Paint) paint.b;
            if ((Shader) paint.c_2 != null) {
                paint.c_2 = null;
                internalPaint.setShader(null);
            }
            long currentColor = h38.b(internalPaint.getColor());
            long defaultColor = co0.b;
            if (!co0.c(currentColor, defaultColor)) {
                paint.j(defaultColor);
            }
            // Alpha is compared as a fraction of 255, so a stored 128 reads as about 0.502 and a
            // requested 0.5 is written again.
            if (internalPaint.getAlpha() / 255.0F != alpha) {
                paint.h(alpha);
            }
        }
        Paint internalPaint = (Paint) paint.b;
        if (!ez2.b((ColorFilterHolder) paint.d, colorFilter)) {
            paint.k(colorFilter);
        }
        if (paint.a != blendMode) {
            paint.i(blendMode);
        }
        // filterQuality 0 turns filtering off and any other value turns it on. The early return
        // needs the flag, as 0 or 1, to equal filterQuality, so 2 always reaches the setter.
        if ((internalPaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
            return paint;
        }
        internalPaint.setFilterBitmap(!(filterQuality == 0));
        return paint;
    }

    @Override
    public final float c() {
        return a.a.c();
    }

    public final void d(gs2 path, ColorFilterHolder colorFilter) {
        a.c.s(path, b(null, EmptyScope.INSTANCE, 1.0F, colorFilter, 3, 1));
    }

    public final KeepAliveMonitor e(jp1 style) {
        // EmptyScope gets the paint made with n(0) and fx5 the one made with n(1); any other style
        // goes to ErrorLogger.x() and yields null.
        if (ez2.b(style, EmptyScope.INSTANCE)) {
            KeepAliveMonitor fillPaint = this.c;
            if (fillPaint == null) {
                fillPaint = ks7.a();
                fillPaint.n(0);
                this.c = fillPaint;
            }
            return fillPaint;
        }
        if (style instanceof fx5) {
            KeepAliveMonitor strokePaint = this.d;
            if (strokePaint == null) {
                strokePaint = ks7.a();
                strokePaint.n(1);
                this.d = strokePaint;
            }
            // Width, cap, miter and join are copied from the stroke, each only when it differs
            // from the cached paint.
            Paint internalPaint = (Paint) strokePaint.b;
            float strokeWidth = internalPaint.getStrokeWidth();
            fx5 stroke = (fx5) style;
            float width = stroke.a;
            if (strokeWidth != width) {
                internalPaint.setStrokeWidth(width);
            }
            int currentCap = strokePaint.e();
            int cap = stroke.c;
            if (currentCap != cap) {
                strokePaint.l(cap);
            }
            float strokeMiter = internalPaint.getStrokeMiter();
            float miter = stroke.b;
            if (strokeMiter != miter) {
                internalPaint.setStrokeMiter(miter);
            }
            int currentJoin = strokePaint.g();
            int join = stroke.d;
            if (currentJoin == join) {
                return strokePaint;
            }
            strokePaint.m(join);
            return strokePaint;
        }
        ErrorLogger.x();
        return null;
    }

    @Override
    public final long f() {
        return b.z();
    }

    @Override
    public final a53 getLayoutDirection() {
        return a.b;
    }

    @Override
    public final long n(long value) {
        return StringBuilderUtil.e(value, this);
    }

    @Override
    public final float q(long value) {
        return ResourceHelper.s(value, this);
    }

    @Override
    public final long z(float value) {
        // E runs first, so the value is divided by c() before ResourceHelper.t sees it.
        return ResourceHelper.t(this, E(value));
    }
}
