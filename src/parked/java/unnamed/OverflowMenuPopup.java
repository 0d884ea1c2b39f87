/*
 * Menu popup owned by an OverflowPresenter, built either for the full menu (variant 1) or for a
 * submenu (variant 0). Both constructors share the presenter's popupCallback with this popup, and
 * with its popup view when one exists. On dismissal each variant clears the presenter field that
 * points at it before the base dismissal runs. The full-menu variant also closes the menu first.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cLive.video.R;

public final class OverflowMenuPopup extends MenuPopupBase {
    public final int variant;
    public final OverflowPresenter owner;

    @Override
    public final void onDismiss() {
        switch (this.variant) {
            case 0:
                this.owner.actionButtonPopup = null;
                super.onDismiss();
                return;
            default:
                OverflowPresenter presenter = this.owner;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    menu.close(true);
                }
                presenter.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public OverflowMenuPopup(OverflowPresenter presenter, Context context, MenuModel menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 1;
        this.owner = presenter;
        // Gravity.END
        this.dropDownGravity = 8388613;
        // The callback is stored on this popup and also pushed to an existing popup view, so both
        // use the presenter's callback.
        PopupCallback popupCallback = (PopupCallback) (this.callback = presenter.popupCallback);
        PopupView popup = this.popup;
        if (popup != null) {
            popup.setCallback(popupCallback);
        }
    }

    public OverflowMenuPopup(OverflowPresenter presenter, Context context, SubMenuModel subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 0;
        this.owner = presenter;
        // Unless bit 32 of the submenu item's flags is set, the popup is anchored to the
        // presenter's overflow button, or to its menu view when there is no button.
        if ((subMenu.item.flags & 32) != 32) {
            View overflowButton = presenter.overflowButton;
            this.anchorView = overflowButton == null ? (View) presenter.menuView : overflowButton;
        }
        PopupCallback popupCallback = (PopupCallback) (this.callback = presenter.popupCallback);
        PopupView popup = this.popup;
        if (popup != null) {
            popup.setCallback(popupCallback);
        }
    }
}
