/*
 * Runs one message-menu choice on the chat fragment, and kind decides whether value is text or a
 * message. Kind 2 copies; every other kind deletes. It returns Unit so Kotlin callers can treat it
 * as a lambda.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cLive.video.R;
import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.ConversationFragment;

import kotlin.jvm.functions.Function0;

/** The Bees message menu's choices: kind 2 copies the message text, kind 3 deletes the message from the chat. */
public final class FragmentAction implements Function0<Object> {
    public final ConversationFragment fragment;
    public final int kind;
    public final Object value;

    public FragmentAction(ConversationFragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        Context context = fragment.getContext();
        if (kind == 2) {
            // Nothing is copied when the fragment has no context or there is no text. For this
            // kind, value must be a String, as the cast requires.
            if (context != null && value != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("bees_message", (String) value));
                fragment.showToast(context.getString(R.string.bees_copied));
            }
        } else {
            // Deletion needs no context, so it still runs when getContext returned null.
            ConversationStore.deleteMessage((BeesMessage) value, fragment.conversationId);
        }
        return UnitValue.UNIT;
    }
}
