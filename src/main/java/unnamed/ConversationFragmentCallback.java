package unnamed;

import android.text.Editable;
import android.widget.EditText;

import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.ConversationFragment;

import kotlin.jvm.functions.Function1;

/**
 * The Bees chat fragment's callbacks: kind 0 a tap on a failed message of ours (sent again), kind 1
 * the conversation list changed, kind 2 one of the conversation's messages changed (its row is
 * redrawn), kind 3 an emoji picked in the emoji panel (typed at the cursor).
 */
public final class ConversationFragmentCallback implements Function1<Object, Object> {
    public final ConversationFragment fragment;
    public final int kind;

    public ConversationFragmentCallback(ConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                BeesMessage message = (BeesMessage) value;
                message.setSentStatus(SendStatus.SENDING);
                ConversationFragment.sendToServer(message);
                break;
            }
            case 1:
                break;
            case 2: {
                ConversationMessageAdapter adapter = fragment.adapter;
                int index = adapter != null && value != null ? adapter.items.indexOf(value) : -1;
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
                break;
            }
            default: {
                if (fragment.binding == null) {
                    break;
                }
                EditText input = fragment.binding.etInput;
                Editable text = input.getText();
                int start = Math.max(input.getSelectionStart(), 0);
                text.insert(start, (String) value);
                break;
            }
        }
        return UnitValue.UNIT;
    }
}
