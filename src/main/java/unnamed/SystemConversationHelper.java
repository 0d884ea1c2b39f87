package unnamed;

import android.content.Context;

import com.cLive.video.R;

import java.util.List;

// The Bees system conversation: recognised by its id, type or members, shown with the system avatar.
public final class SystemConversationHelper {
    public static final SystemConversationHelper INSTANCE = new SystemConversationHelper();

    public static boolean isSystemConversation(String conversationId, String type, List<String> memberIds) {
        return BeesChatClient.INSTANCE.involvesSystem(conversationId, type, memberIds);
    }

    public static int getSystemAvatar(Context context) {
        return R.drawable.icon_im_system_head;
    }
}
