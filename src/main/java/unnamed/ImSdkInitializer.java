/*
 * Setup runs in a fixed order: keep the key, start IMCenter, register the custom message classes,
 * add the call-record row provider, and only then set the flags. The public static state and
 * initialized fields let other code check whether setup has finished.
 */
package unnamed;

import android.app.Application;

import com.bw.anchor.im.message.AnchorImGoldMessage;
import com.bw.anchor.im.message.AnchorMissCallMsg;
import com.bw.anchor.im.message.AnchorMsgMessage;
import com.bw.anchor.im.message.AnchorNoticeMessage;
import com.bw.anchor.im.message.BanAnchorMessage;
import com.bw.anchor.im.message.CallVideoMessage;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.anchor.im.message.InterviewCallMessage;
import com.bw.anchor.im.message.RechargeReminderMessage;
import com.bw.anchor.im.message.RoomFollowMsg;
import com.bw.anchor.im.message.RoomGiftMsg;
import com.bw.anchor.im.message.RoomJoinMsg;
import com.bw.anchor.im.message.RoomLiveStatusMsg;
import com.bw.anchor.im.message.RoomLiveTopMsg;
import com.bw.anchor.im.message.RoomTextMsg;
import com.bw.anchor.im.message.RoomUserLevelMsg;
import com.bw.anchor.im.message.VideoLineMessage;

import java.util.Arrays;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;

// Starts the RongCloud IM SDK with the app key the splash hands over and registers the app's Rong message types
// (the live room's chat-room types among them), and the call record's chat row (VideoLineViewProvider).
public final class ImSdkInitializer {
    /**
     * Stays IDLE until the last line of init runs, so an exception in any earlier step leaves it
     * IDLE and initialized false.
     */
    public static ImSdkState state = ImSdkState.IDLE;
    public static boolean initialized;
    public static String appKey;

    public static void init(Application application, String key) {
        appKey = key;
        // Type registration and the conversation provider both come after this call, which starts
        // the SDK with the given key.
        IMCenter.init(application, key, false);
        // Every Rong message class the app sends or receives, the live room's chat-room types
        // included, must be in this list to be decoded into its own class.
        RongIMClient.registerMessageType(Arrays.asList(AnchorNoticeMessage.class, BanAnchorMessage.class, CallVideoMessage.class,
            GiftMessage.class, InterviewCallMessage.class, RechargeReminderMessage.class, AnchorImGoldMessage.class, AnchorMissCallMsg.class,
            AnchorMsgMessage.class, VideoLineMessage.class, RoomTextMsg.class, RoomJoinMsg.class, RoomGiftMsg.class, RoomFollowMsg.class,
            RoomLiveTopMsg.class, RoomLiveStatusMsg.class, RoomUserLevelMsg.class));
        RongConfigCenter.conversationConfig().addMessageProvider(new VideoLineViewProvider());
        // Both flags are set only after every step above has returned.
        initialized = true;
        state = ImSdkState.INITIALIZED;
    }
}
