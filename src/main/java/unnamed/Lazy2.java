package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** A value made on first use: here the screen's view model of the given class, kept by its owner. */
public final class Lazy2 {
    private final ViewModelStoreOwner owner;
    private final Class<? extends ViewModel> type;
    private Object value;

    public Lazy2(ViewModelStoreOwner owner, Class<? extends ViewModel> type) {
        this.owner = owner;
        this.type = type;
    }

    public Object getValue() {
        if (value == null) {
            value = new ViewModelProvider(owner).get(type);
        }
        return value;
    }
}
