/*
 * A Kotlin Function1 callback copies a setting value into a SettingItemView of
 * SystemSettingActivity through the item's no-event setter. Action 0 takes a conversation
 * notification status and checks the do-not-disturb item only when that status is DO_NOT_DISTURB.
 * Any other action takes a Boolean and applies it to the switch item. Both branches return the
 * Unit value and do nothing when the target view is null.
 */
package unnamed;

import com.bw.anchor.im.conversation.SystemSettingActivity;

import io.rong.imkit.widget.SettingItemView;
import io.rong.imlib.model.Conversation;

import kotlin.jvm.functions.Function1;

public final class SettingCallback implements Function1 {
    public final int action;
    public final SystemSettingActivity activity;

    public SettingCallback(SystemSettingActivity systemSettingActivity, int i) {
        this.action = i;
        this.activity = systemSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.UNIT;
        SystemSettingActivity systemSettingActivity = this.activity;
        switch (this.action) {
            case 0:
                Conversation.ConversationNotificationStatus conversationNotificationStatus = (Conversation.ConversationNotificationStatus) obj;
                int i = SystemSettingActivity.REQUEST_CODE;
                // Throws NullPointerException for a null status before any view is touched.
                conversationNotificationStatus.getClass();
                SettingItemView settingItemView = systemSettingActivity.doNotDisturbItem;
                if (settingItemView != null) {
                    // Every status other than DO_NOT_DISTURB leaves the item unchecked.
                    settingItemView.setCheckedImmediatelyWithOutEvent(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                    return unitValue;
                }
                return unitValue;
            default:
                // Unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingItemView settingItemView2 = systemSettingActivity.switchItem;
                if (settingItemView2 != null) {
                    settingItemView2.setCheckedImmediatelyWithOutEvent(booleanValue);
                    return unitValue;
                }
                return unitValue;
        }
    }
}
