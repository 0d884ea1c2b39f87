/*
 * Contract for a view bound to a menu item that it can return.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView {
    void initialize(MenuItemImpl itemData);

    MenuItemImpl getItemData();
}
