package unnamed;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Message;

/** Sends a message the conversation screen's interceptor took over through RongCloud again (the interceptor lets the same message pass the second time). */
public final class MessageDispatcher {
    public static void dispatch(Message message) {
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }
}
