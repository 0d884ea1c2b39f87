/*
 * Base for popups that show a menu as a list. Subclasses supply anchoring, offsets and display
 * through the abstract setters and addMenu, while this class measures content width and turns item
 * clicks into menu actions. The submenu hooks return false and initForMenu does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopup implements ShowablePopup, MenuPresenterBase, AdapterView.OnItemClickListener {

    public Rect epicenterBounds;

    /**
     * Measures each item with unspecified width and height and returns the widest, capped at
     * maxAllowedWidth; an empty adapter gives 0. Example: widths 120 then 300 with a cap of 250
     * return 250 at the second item.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        FrameLayout frameLayout = null;
        View view = null;
        int maxWidth = 0;
        int itemType = 0;
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            // A new view type drops the previous view, so getView is never offered a view of
            // another type to reuse.
            if (viewType != itemType) {
                view = null;
                itemType = viewType;
            }
            // One parent frame is created on first use and shared by every item measured.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = adapter.getView(position, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth <= maxWidth) {
                measuredWidth = maxWidth;
            }
            maxWidth = measuredWidth;
        }
        return maxWidth;
    }

    public abstract void addMenu(MenuModel menu);

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
    }

    @Override
    public final boolean onCloseSubMenu(MenuItemEntry item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // With header views the real adapter is wrapped, so it is unwrapped to reach the menu. The
        // clicked item is still read from the outer adapter, whose position i counts the headers.
        MenuListAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter ?
                (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() :
                (MenuListAdapter) listAdapter;
        // Passes this popup with flag 4 when it is a CascadingPopup and 0 otherwise.
        menuAdapter.menu.performItemAction(
                (MenuItem) listAdapter.getItem(i), this, !(this instanceof CascadingPopup) ? 0 : 4);

    }

    @Override
    public final boolean onSubMenuSelected(MenuItemEntry item) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setCompact(boolean z);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);
}
