/*
 * Gives a view binding's root view, as WeeklyLevelBinding does.
 */
package unnamed;

import android.view.View;

public interface op6 {
    View getRoot();
}
