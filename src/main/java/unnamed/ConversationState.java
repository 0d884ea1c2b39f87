package unnamed;

import com.bw.anchor.im.message.model.ConversationRecord;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The RongCloud conversation open on screen (currentRecord), and configKey: every RongCloud message received, for the open
 * conversation screen (quick reply to other chats, gifts, gold offers).
 */
public final class ConversationState {
    public static ConversationRecord currentRecord;
    public static final ConfigKey<Message> configKey = new ConfigKey<>();

    static {
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                configKey.emit(message);
                return false;
            }
        });
    }
}
