package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function (kind 13 on the anchor home). */
public final class ChangeObserver implements Observer<Object> {
    public final Function1 function;
    public final int kind;

    public ChangeObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
