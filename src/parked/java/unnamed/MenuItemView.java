package unnamed;

public interface MenuItemView {
    void initialize(MenuItemImpl itemData);

    MenuItemImpl getItemData();
}
