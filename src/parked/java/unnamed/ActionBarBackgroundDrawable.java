/*
 * Paints an ActionBarContainer's background by delegating to drawables held by the container. When
 * the container's n flag is true, only drawable g is used. Otherwise drawable d is drawn, and
 * drawable e is drawn on top of it when flag r is also true. getOutline follows the same choice
 * but never uses e.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }
    public final ActionBarContainer container;

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        // Each drawable is checked for null, so a missing one is skipped rather than drawn.
        if (container.n) {
            if (container.g != null) {
                container.g.draw(canvas);
            }
        } else {
            if (container.d != null) {
                container.d.draw(canvas);
            }
            if (container.e != null && container.r) {
                container.e.draw(canvas);
            }
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so this drawable claims no fixed opacity.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.container;
        if (container.n) {
            if (container.g != null) {
                container.g.getOutline(outline);
            }
        } else if (container.d != null) {
            container.d.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
