/*
 * Holds the settings dialog's root and its two SwitchButtons exactly as the constructor receives
 * them. getRoot returns that root for op6.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.rong.imkit.widget.switchbutton.SwitchButton;

// Views of dialog_room_setting (RoomSettingDialog): the gift-show and beauty switches.
public final class RoomSettingBinding implements op6 {
    public final ConstraintLayout root;
    public final SwitchButton switchAnim, switchBeauty;

    /**
     * Both switches share a type, so arguments given in the wrong order would pass the compiler.
     */
    public RoomSettingBinding(ConstraintLayout root, SwitchButton switchAnim, SwitchButton switchBeauty) {
        this.root = root;
        this.switchAnim = switchAnim;
        this.switchBeauty = switchBeauty;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
