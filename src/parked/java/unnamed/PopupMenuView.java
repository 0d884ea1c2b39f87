/*
 * Popup menu that forwards item clicks and menu actions to an optional listener. It creates
 * MenuPopupImpl popups with itself set as hover listener. Its class setup keeps a reflective
 * handle to PopupWindow.setTouchModal.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class PopupMenuView extends BasePopupMenu implements OnMenuActionListener {
    public static final Method SET_TOUCH_MODAL_METHOD;

    /**
     * While this is null, clicks and actions are dropped without notice.
     */
    public MultiTypeHandler2 menuListener;

    @Override
    public final void onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        MultiTypeHandler2 multiTypeHandler2 = this.menuListener;
        if (multiTypeHandler2 != null) {
            multiTypeHandler2.onMenuItemClick(menu, menuItem);
        }
    }

    @Override
    public final void onMenuAction(MenuModel menu, MenuItemData menuItem) {
        MultiTypeHandler2 multiTypeHandler2 = this.menuListener;
        if (multiTypeHandler2 != null) {
            multiTypeHandler2.onMenuAction(menu, menuItem);
        }
    }

    @Override
    public final MenuPopupView createMenuPopup(Context context, boolean z) {
        MenuPopupImpl menuPopupImpl = new MenuPopupImpl(context, z);
        menuPopupImpl.setHoverListener(this);
        return menuPopupImpl;
    }

    public PopupMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static {
        // Looked up by reflection, only on API 28 and below
        Method method = null;
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            } catch (NoSuchMethodException e) {
            }
        }
        SET_TOUCH_MODAL_METHOD = method;
    }
}
