package unnamed;

import com.ralsario.im.model.BeesMessage;

// Callbacks of a Bees message send: sent, its status changed, or an event (error) with its code.
public interface ImListener {
    void onMessageSent(BeesMessage beesMessage);

    void onMessageStatus(BeesMessage beesMessage);

    void onMessageEvent(BeesMessage beesMessage, ResultCode resultCode);
}
