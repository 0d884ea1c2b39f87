/*
 * Static helpers that give Drawables the same behavior across API levels: clearing color filters,
 * reading and setting layout direction, and wrapping for tint. On API 23 and above each call goes
 * straight to the platform. Below that, the layout direction methods are looked up by reflection
 * once and cached in the static fields. A method is dropped after a failed call, so later calls
 * return the default at once.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;

import java.lang.reflect.Method;

public abstract class DrawableCompatHelper {
    public static Method setLayoutDirectionMethod;
    public static boolean setLayoutDirectionResolved;
    public static Method getLayoutDirectionMethod;
    public static boolean getLayoutDirectionResolved;

    /**
     * Below API 23 the clear also walks into the drawable wrapped by an InsetDrawable or
     * WrappedDrawable, and into every non-null child of a DrawableContainer, recursing as deep as
     * the nesting goes.
     */
    public static void clearColorFilterCompat(Drawable drawable) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 23) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        if (drawable instanceof InsetDrawable) {
            clearColorFilterCompat(((InsetDrawable) drawable).getDrawable());
        } else if (drawable instanceof WrappedDrawable) {
            clearColorFilterCompat(((WrappedDrawable) drawable).wrappedDrawable);
        } else if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState constantState = ((DrawableContainer) drawable).getConstantState();
            if (constantState != null) {
                DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) constantState;
                int childCount = drawableContainerState.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    Drawable child = drawableContainerState.getChild(i2);
                    if (child != null) {
                        clearColorFilterCompat(child);
                    }
                }
            }
        }
    }

    public static int getLayoutDirectionCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableApi23Impl.getLayoutDirection(drawable);
        }
        // Older platforms only expose the accessor through reflection.
        if (!getLayoutDirectionResolved) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("getLayoutDirection", new Class[0]);
                getLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            // Set even when the lookup failed, so the reflective search runs at most once per
            // process and a missing method stays missing.
            getLayoutDirectionResolved = true;
        }
        Method method = getLayoutDirectionMethod;
        if (method != null) {
            try {
                return ((Integer) method.invoke(drawable, new Object[0])).intValue();
            } catch (Exception unused2) {
                // A failing call discards the cached method, so this call and every later one
                // return 0.
                getLayoutDirectionMethod = null;
            }
        }
        return 0;
    }

    public static boolean setLayoutDirectionCompat(int i, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableApi23Impl.setLayoutDirection(i, drawable);
        }
        if (!setLayoutDirectionResolved) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", new Class[]{Integer.TYPE});
                setLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            // Same one-time lookup as for the getter; a missing method means every call returns
            // false.
            setLayoutDirectionResolved = true;
        }
        Method method = setLayoutDirectionMethod;
        if (method != null) {
            try {
                method.invoke(drawable, new Object[]{Integer.valueOf(i)});
                return true;
            } catch (Exception unused2) {
                setLayoutDirectionMethod = null;
            }
        }
        // False tells the caller the direction was not applied.
        return false;
    }

    /**
     * On API 23 and above, or for a TintAware drawable, the argument is returned unchanged;
     * otherwise it is wrapped in a new WrappedDrawable with fresh state.
     */
    public static Drawable wrapForTinting(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23 || drawable instanceof TintAware) {
            return drawable;
        }
        WrappedDrawable wrapped = new WrappedDrawable();
        wrapped.state = wrapped.createState();
        wrapped.setWrappedDrawable(drawable);
        // The isProjected lookup is shared by all wrappers; if it fails the field stays null and
        // the next wrap tries again.
        if (WrappedDrawable.isProjectedMethod == null) {
            try {
                WrappedDrawable.isProjectedMethod = Drawable.class.getDeclaredMethod("isProjected", new Class[0]);
            } catch (Exception unused) {
            }
        }
        return wrapped;
    }
}
