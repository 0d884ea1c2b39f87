/*
 * Builds a radius, a path and a color-filtered paint from the draw scope and the stored color, and
 * hands all three to the scope inside an sh.
 */
package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class HandleColorDraw extends LambdaBase implements xd2 {
    final long handleColor;
    
    public HandleColorDraw(long col2) {
        super(1);
        this.handleColor = col2;
    }
    
    @Override
    public final Object b(Object p1) {
        pe0 drawScope = (pe0) p1;
        float radius = to5.d(drawScope.a.f()) / 2.0f;
        gs2 path = rs7.d(drawScope, radius);
        // API 29 and later take the filter from g90; older releases use a PorterDuffColorFilter.
        f90 paint = new f90(this.handleColor, 5, Build.VERSION.SDK_INT >= 29 ? g90.a.a(this.handleColor, 5) : new PorterDuffColorFilter(h38.g(this.handleColor), oi7.c(5)));
        return drawScope.a(new sh(radius, path, paint));
    }
}
