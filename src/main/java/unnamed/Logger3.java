package unnamed;

import android.util.Log;

import com.ralsario.im.message.MessageParser;
import com.ralsario.im.model.BeesMessage;

/** The app's log (static); as the first commit creates it by kind: 4 parses an unsupported Bees message
 * (BeesUnsupportedMessage.FACTORY), 26 is the RongCloud chat's announcement tap, which does nothing. */
public final class Logger3 implements MessageParser, AnnounceClickListener {
    private static final String TAG = "App";

    public final int kind;

    public Logger3(int kind) {
        this.kind = kind;
    }

    public static void error(String message) { Log.e(TAG, message); }

    public static void warn(String message) { Log.w(TAG, message); }

    @Override
    public Message2 parse(BeesMessage message) {
        return new BeesUnsupportedMessage(message, BeesMessageParser.getContentType(message.getContent()));
    }

    @Override
    public void onAnnounceClick() {
    }
}
