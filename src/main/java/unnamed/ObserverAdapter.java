package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that runs the action with each value. */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1<Object, Object> action;
    public final int kind;

    public ObserverAdapter(Function1<Object, Object> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override public void onChanged(Object value) {
        action.invoke(value);
    }
}
