/*
 * Shareable state for a tint-wrapping drawable, holding the wrapped drawable's state together with
 * a tint and tint mode. Each newDrawable builds a fresh wrapper that points back to this state.
 * When a wrapped state exists, the wrapper gets a new drawable made from it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int changingConfigs;
    public Drawable.ConstantState wrappedState;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.wrappedState;
        // Combines the wrapped state's configuration flags with this state's own. With no wrapped
        // state, only changingConfigs counts.
        return (constantState != null ? constantState.getChangingConfigurations() : 0) | this.changingConfigs;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        TintedDrawableWrapper wrapper = new TintedDrawableWrapper();
        wrapper.state = this;
        Drawable.ConstantState constantState = this.wrappedState;
        if (constantState != null) {
            wrapper.setWrappedDrawable(constantState.newDrawable(resources));
        }
        // Looks up Drawable.isProjected by reflection once and caches it in a static field. A
        // failed lookup is ignored, and the wrapper is returned either way.
        if (TintedDrawableWrapper.isProjectedMethod == null) {
            try {
                TintedDrawableWrapper.isProjectedMethod = Drawable.class.getDeclaredMethod("isProjected", new Class[0]);
                return wrapper;
            } catch (Exception unused) {
                return wrapper;
            }
        }
        return wrapper;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Delegates with null resources, which are passed on to the wrapped state's newDrawable.
        return newDrawable(null);
    }
}
