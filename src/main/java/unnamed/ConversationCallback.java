package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// A handler function (the first commit's ObserverWrapper wraps one per LiveData observer): invoked with a clicked
// row, or, as an observer, with each new value.
public interface ConversationCallback extends Observer<Object>, Function1<Object, Object> {
    @Override
    Object invoke(Object value);

    @Override
    default void onChanged(Object value) {
        invoke(value);
    }
}
