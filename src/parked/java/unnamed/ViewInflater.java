/*
 * Creates views during layout inflation. Factory methods build specific widget classes, some with
 * a default style attribute, while createView loads any View class by name and calls its (Context,
 * AttributeSet) constructor through reflection. Constructors are cached in a static jn5 so each
 * name is looked up once. The context passed to createView only supplies the class loader; the new
 * view receives whatever constructorArgs holds at call time.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cLive.video.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {
            Context.class, AttributeSet.class};

    public static final int[] ON_CLICK_ATTRS = { android.R.attr.onClick };

    public static final int[] ACCESSIBILITY_HEADING_ATTRS =
            { android.R.attr.accessibilityHeading };

    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS =
            { android.R.attr.accessibilityPaneTitle };

    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS =
            { android.R.attr.screenReaderFocusable };

    public static final String[] WIDGET_PACKAGE_PREFIXES = new String[]{
            "android.widget.",
            "android.view.",
            "android.webkit."
    };

    public static final jn5 CONSTRUCTOR_CACHE = new jn5(0);
    public final Object[] constructorArgs = new Object[2];

    public qo createButton(Context context, AttributeSet attrs) {
        return new qo(context, attrs,
                R.attr.buttonStyle);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public so createCheckBox(Context context, AttributeSet attrs) {
        return new so(context, attrs,
                R.attr.checkboxStyle);
    }

    public up createEditText(Context context, AttributeSet attrs) {
        return new up(context, attrs);
    }

    public oo createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new oo(context, attrs,
                R.attr.autoCompleteTextViewStyle);
    }

    public final View createView(Context context, String name, String prefix) {
        // The cache is keyed by the bare name, not the prefixed one, so a later call with the same
        // name but another prefix reuses the first constructor found.
        Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.get(name);

        try {
            if (constructor == null) {
                // No constructor found for this class. Look it up, from the given context's
                // ClassLoader, and cache it so we don't need to repeat this.
                final ClassLoader classLoader = context.getClassLoader();
                // With a null prefix the name must already be fully qualified; otherwise
                // "android.widget." plus "Button" gives "android.widget.Button".
                final String qualifiedName = prefix != null ? prefix.concat(name) : name;
                // The class is loaded without static initialization, and asSubclass throws
                // ClassCastException for a class that is not a View.
                final Class<? extends View> clazz = Class.forName(qualifiedName, false, classLoader).asSubclass(View.class);

                // getConstructor only finds a public constructor with exactly the Context and
                // AttributeSet parameters.
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);

            // Any failure, such as a missing class, a non-View class, no matching constructor or
            // an exception inside the constructor, is caught and ends in null. A failed lookup
            // caches nothing, so the next call tries again.
            return constructor.newInstance(constructorArgs);
        } catch (Exception ignore) {

        }
        return null;
    }

}
