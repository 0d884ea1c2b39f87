/*
 * Holds the floating bubble's root and its two child views, found before construction.
 * FloatingMenuView then reads the icon and status text without further lookups.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** The floating call bubble's views (R.layout.floating_menu_view). */
public final class FloatingMenuBinding {
    public final View root;
    public final AppCompatImageView callIcon;
    public final AppCompatTextView statusText;

    public FloatingMenuBinding(View root, AppCompatImageView callIcon, AppCompatTextView statusText) {
        this.root = root;
        this.callIcon = callIcon;
        this.statusText = statusText;
    }
}
