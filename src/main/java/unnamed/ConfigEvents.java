package unnamed;

import com.bw.anchor.im.message.CallVideoMessage;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** RongCloud messages as they arrive, for observers that are no screen (the floating bubble); each call invitation is counted. */
public final class ConfigEvents {
    public static final ConfigKey<Message> updates = new ConfigKey<>();
    private static final RongIMClient.OnReceiveMessageWrapperListener listener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getContent() instanceof CallVideoMessage) Counters.counter.increment();
            updates.emit(message);
            return false;
        }
    };

    static {
        listen();
    }

    /** Listens to RongCloud, once however often it is called. */
    public static synchronized void listen() {
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
        IMCenter.getInstance().addOnReceiveMessageListener(listener);
    }
}
