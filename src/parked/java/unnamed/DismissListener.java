/*
 * On dismissal of the dropdown popup, flags the owning delegate as dismissed, records when that
 * happened and collapses its expanded state.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconDelegate owner;

    public DismissListener(DropdownIconDelegate delegate) {
        this.owner = delegate;
    }

    @Override
    public final void onDismiss() {
        DropdownIconDelegate delegate = this.owner;
        delegate.popupDismissed = true;
        // uptimeMillis does not jump with wall-clock changes, so later uptime readings can be
        // compared against this timestamp.
        delegate.dismissedAt = SystemClock.uptimeMillis();
        delegate.setExpanded(false);
    }
}
