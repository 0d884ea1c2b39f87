package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsario.im.ui.conversation.ConversationFragment;

/** Kind 4: the Bees chat's input; each change swaps the plus button and the send button. */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final ConversationFragment fragment;

    public InputTextWatcher(int kind, ConversationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.binding != null) {
            fragment.updateSendButton();
        }
    }
}
