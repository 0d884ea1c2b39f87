/*
 * Callback pair that receives a wr3 presenter with either a ds3 menu or a clicked MenuItem.
 */
package unnamed;

import android.view.MenuItem;

/**
 * 菜单动作监听器
 */
public interface OnMenuActionListener {
    void onMenuAction(wr3 presenter, ds3 menu);
    void onMenuItemClick(wr3 presenter, MenuItem menuItem);
}
