package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** A consumer that runs the action with each value; kind names the caller (19 close, 20 small view). */
public final class ConsumerAdapter implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, Object> action;

    public ConsumerAdapter(int kind, Function1<Object, Object> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override public void accept(Object value) {
        action.invoke(value);
    }
}
