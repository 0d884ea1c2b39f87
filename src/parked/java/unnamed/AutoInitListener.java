/*
 * Reacts to every MessageEvent by calling j() on the held FirebaseMessaging instance, but only
 * while the holder reports auto-init as enabled; the event's contents are ignored.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitListener implements MessageHandler {
    public final MessagingHolder messagingState;

    public AutoInitListener(MessagingHolder messagingHolder) {
        this.messagingState = messagingHolder;
    }

    @Override
    public final void handle(MessageEvent event) {
        MessagingHolder messagingHolder = this.messagingState;
        if (messagingHolder.isAutoInitEnabled()) {
            ((FirebaseMessaging) messagingHolder.messaging).j();
        }
    }
}
