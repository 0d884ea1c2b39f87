package unnamed;

import androidx.lifecycle.Observer;

// A conversation-list handler: invoked with a clicked row, or, as an observer, with each new value.
public interface ConversationCallback extends Observer<Object> {
    Object invoke(Object value);

    @Override
    default void onChanged(Object value) {
        invoke(value);
    }
}
