package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * A value made on first use: the screen's view model of the given class, kept by its owner, or what the initializer
 * makes (the in-call screen's view model).
 */
public final class Lazy2<T> {
    private ViewModelStoreOwner owner;
    private Class<? extends ViewModel> type;
    private Function0<? extends T> initializer;
    private Object value;

    public Lazy2(ViewModelStoreOwner owner, Class<? extends ViewModel> type) {
        this.owner = owner;
        this.type = type;
    }

    public Lazy2(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value == null) {
            value = initializer != null ? initializer.invoke() : new ViewModelProvider(owner).get(type);
        }
        return (T) value;
    }
}
