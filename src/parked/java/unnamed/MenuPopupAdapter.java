/*
 * Adapts a menu's items to a list popup and hides the expanded item when there is one.
 * findExpandedIndex records where that item sits among the non-action items, and getCount and
 * getItem use that index to drop its slot. The index is found at construction and again on each
 * notifyDataSetChanged. getView inflates or reuses a list menu item view, sets its group divider
 * and binds the item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuPopupAdapter extends BaseAdapter {
    public final MenuPresenter menu;
    public final LayoutInflater inflater;
    public final boolean includeHiddenItems;
    public final int itemLayoutRes;
    /**
     * -1 means no item is hidden.
     */
    public int expandedIndex = -1;
    public boolean forceShowIcon;

    public MenuPopupAdapter(MenuPresenter menu, LayoutInflater inflater, boolean includeHiddenItems, int itemLayoutRes) {
        super();
        this.includeHiddenItems = includeHiddenItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.findExpandedIndex();
    }

    public final void findExpandedIndex() {
        MenuPresenter menuView = this.menu;
        MenuItemImpl expandedItem = menuView.expandedItem;
        if(expandedItem != null) {
            // Called before nonActionItems is read, as getItem and getCount also do when hidden
            // items are included.
            menuView.flagActionItems();
            ArrayList items = menuView.nonActionItems;
            int count = items.size();
            for(int index = 0; index < count; ++index) {
                // Compared by reference, so only that exact item object matches.
                if((MenuItemImpl)items.get(index) == expandedItem) {
                    this.expandedIndex = index;
                    return;
                }
            }
        }

        this.expandedIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        MenuPresenter menuBuilder = this.menu;
        ArrayList items;
        if(this.includeHiddenItems) {
            menuBuilder.flagActionItems();
            items = menuBuilder.nonActionItems;
        }
        else {
            items = menuBuilder.getVisibleItems();
        }
        int expanded = this.expandedIndex;
        // The expanded item is hidden, so later positions shift by one.
        if(expanded >= 0 && position >= expanded) {
            // Example: with expandedIndex 2, positions 0 and 1 map to items 0 and 1, and position
            // 2 maps to item 3.
            ++position;
        }

        return (MenuItemImpl)items.get(position);
    }

    @Override
    public final int getCount() {
        MenuPresenter menuBuilder = this.menu;
        ArrayList items;
        if(this.includeHiddenItems) {
            menuBuilder.flagActionItems();
            items = menuBuilder.nonActionItems;
        }
        else {
            items = menuBuilder.getVisibleItems();
        }
        // One fewer than the list size while an item is hidden, matching the skip in getItem.
        return this.expandedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        MenuItemImpl item = this.getItem(position);
        int previousGroupId = item.groupId;
        // Position 0 compares its group with itself, so the first row gets no divider.
        if(position - 1 >= 0) {
            previousGroupId = this.getItem(position - 1).groupId;
        }

        // A divider is drawn only when the menu enables group dividers and this item's group
        // differs from the row above.
        boolean dividerEnabled = this.menu.isGroupDividerEnabled() && item.groupId != previousGroupId ? true : false;
        ListMenuItemView itemView = (ListMenuItemView)convertView;
        itemView.setGroupDividerEnabled(dividerEnabled);
        MenuItemView menuItemView = (MenuItemView)convertView;
        if(this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        menuItemView.initialize(this.getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed before super notifies observers, so they read counts that already
        // leave out the hidden item.
        this.findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
