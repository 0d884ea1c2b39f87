/*
 * Adapts a platform android.view.ActionProvider to the ActionProviderBase contract by passing
 * every query and view-creation call straight to androidProvider. Visibility changes travel the
 * other way: setVisibilityListener keeps the application's listener and registers the wrapper
 * itself with the platform provider. The platform's callbacks then mark the presenter of the
 * listener's item dirty and refresh it.
 */
package unnamed;

import android.content.Context;
import android.view.ActionProvider;
import android.view.View;

public final class ActionProviderWrapper extends ActionProviderBase
        implements ActionProvider.VisibilityListener {
    public final ActionProvider androidProvider;
    public RtspListener applicationListener;

    public ActionProviderWrapper(MenuParent defaultInstance, Context supplier, ActionProvider androidProvider) {
        super(supplier);
        this.androidProvider = androidProvider;
    }

    @Override
    public final boolean hasSubMenu() {
        return this.androidProvider.hasSubMenu();
    }

    @Override
    public final boolean isVisible() {
        return this.androidProvider.isVisible();
    }

    @Override
    public final View onCreateActionView() {
        return this.androidProvider.onCreateActionView();
    }

    @Override
    public final View onCreateActionView(MenuItemImpl item) {
        return this.androidProvider.onCreateActionView(item);
    }

    @Override
    public final boolean onPerformDefaultAction() {
        return this.androidProvider.onPerformDefaultAction();
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        this.androidProvider.onPrepareSubMenu(subMenu);
    }

    @Override
    public final boolean overridesItemVisibility() {
        return this.androidProvider.overridesItemVisibility();
    }

    /**
     * Call this before visibility callbacks are expected to reach the presenter. A later call
     * replaces the stored listener, while the platform provider keeps pointing at this same
     * wrapper.
     */
    @Override
    public final void setVisibilityListener(RtspListener listener) {
        this.applicationListener = listener;
        this.androidProvider.setVisibilityListener(this);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        // The isVisible argument is not consulted, and a change is ignored while no listener is
        // stored. The listener's item must be a MenuItemImpl, or the cast throws.
        RtspListener listener = this.applicationListener;
        if (listener != null) {
            MenuPresenter holder = ((MenuItemImpl) listener.item).presenter;
            holder.dirty = true;
            holder.refresh(true);
        }
    }
}
