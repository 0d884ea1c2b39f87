package unnamed;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeAttributes {
    public static TypedValue resolveTypedValue(int attrResId, Context context) {
        TypedValue tv = new TypedValue();
        // Returns null when the theme lacks the attribute. References are followed to their final
        // value.
        return context.getTheme().resolveAttribute(attrResId, tv, true) ? tv : null;
    }

    public static boolean getBooleanFromTheme(Context context, int attr, boolean defaultValue) {
        TypedValue tv = resolveTypedValue(attr, context);
        // 18 is TypedValue.TYPE_INT_BOOLEAN. Unset or non-boolean attributes fall back to the
        // default.
        return (tv == null || tv.type != 18) ? defaultValue : tv.data != 0;
    }

    public static TypedValue resolveOrThrow(int attributeResId, String checkString, Context context) {
        TypedValue tv = resolveTypedValue(attributeResId, context);
        // The message names the missing attribute by resource name, so a wrong theme fails fast.
        if (tv == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", checkString, context.getResources().getResourceName(attributeResId)));
        }
        return tv;
    }
}
