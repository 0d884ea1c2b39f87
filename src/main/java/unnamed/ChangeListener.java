package unnamed;

import androidx.lifecycle.Observer;

/** A LiveData observer of any value type (the merged ChangeDispatcher's kinds). */
public interface ChangeListener extends Observer<Object> {
}
