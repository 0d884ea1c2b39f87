/*
 * Action built from an int and a target, used in one of two ways. As an acceptor, it tells a
 * player listener that the target item changed, passing the int. As a click command, it calls the
 * side sheet behaviour's y with the int and consumes the click.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetTrigger implements Acceptor, CommandAction {
    public final int state;
    /**
     * A PlayerItem when used through accept and a SideSheetBehavior when used through onClick; any
     * other type fails the cast.
     */
    public final Object target;

    public SideSheetTrigger(int i, Object obj) {
        this.target = obj;
        this.state = i;
    }

    @Override
    public void accept(Object playerListener) {
        PlayerItem side = (PlayerItem) this.target;
        int i = this.state;
        ((PlayerListener) playerListener).onItemChanged(side, i);
    }

    @Override
    public boolean onClick(View view) {
        ((SideSheetBehavior) this.target).y(this.state);
        return true;
    }
}
