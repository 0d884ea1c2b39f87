package unnamed;

import com.bw.anchor.im.message.CallVideoMessage;
import com.bw.anchor.im.message.model.VideoCallBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.nio.charset.StandardCharsets;

/**
 * RongCloud messages as they arrive, for observers that are no screen (the floating bubble); each call invitation is counted.
 * A Bees call invitation comes in as a RongCloud CallVideoMessage carrying the call.
 */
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

    public static void beesCall(VideoCallBean call) {
        JsonObject json = new JsonObject();
        json.addProperty("content", new Gson().toJson(call));
        CallVideoMessage content = new CallVideoMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        listener.onReceived(Message.obtain(call.getUserId(), Conversation.ConversationType.PRIVATE, content), 0, false, false);
    }

    /** Listens to RongCloud, once however often it is called. */
    public static synchronized void listen() {
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
        IMCenter.getInstance().addOnReceiveMessageListener(listener);
    }
}
