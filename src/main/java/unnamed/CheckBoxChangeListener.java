/*
 * Stores the box's new checked state under ACCOUNT_USER_SAVE_CHECK_BOX each time it is toggled.
 */
package unnamed;

import android.widget.CompoundButton;

// Kind 1: UidFragment's "save password" box, kept across launches.
public final class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckBoxChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The write is the same whatever kind the listener was built with.
        SharedPrefsHelper.put(isChecked, "ACCOUNT_USER_SAVE_CHECK_BOX");
    }
}
