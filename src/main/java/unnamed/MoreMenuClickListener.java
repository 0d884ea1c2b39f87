/*
 * Handles the buttons of the message list's more-menu dialog. Kind 0 reloads the conversation
 * list. Kind 1 reloads it and then clears group, private and system conversations. Any other kind
 * only closes the dialog. The reload reaches the MessageFragment stored as the target of the
 * dialog's viewModel adapter.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.im.message.dialog.MessageMoreMenuDialog;
import com.bw.anchor.message.MessageFragment;

import io.rong.imlib.model.Conversation;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageMoreMenuDialog dialog;

    public MoreMenuClickListener(MessageMoreMenuDialog messageMoreMenuDialog, int i) {
        this.kind = i;
        this.dialog = messageMoreMenuDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                MultiCallbackAdapter adapter = this.dialog.viewModel;
                if (adapter != null) {
                    ((MessageFragment) adapter.target).loadConversationList(0L);
                }
                break;
            case 1:
                MultiCallbackAdapter adapter2 = this.dialog.viewModel;
                if (adapter2 != null) {
                    MessageFragment messageFragment = (MessageFragment) adapter2.target;
                    messageFragment.loadConversationList(0L);
                    ConversationClearer.clear(Conversation.ConversationType.GROUP);
                    ConversationClearer.clear(Conversation.ConversationType.PRIVATE);
                    ConversationClearer.clear(Conversation.ConversationType.SYSTEM);
                }
                break;
        }
        // Runs for every kind, and also when the adapter is null, so each click closes the dialog.
        this.dialog.dismissAllowingStateLoss();
    }
}
