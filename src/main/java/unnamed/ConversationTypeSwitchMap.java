/*
 * Builds a table from each Conversation.ConversationType ordinal to a case number from 1 to 6, so
 * code can switch on an int; types not listed keep 0. Each entry is guarded by NoSuchFieldError,
 * so a library lacking one constant still loads and leaves that slot at 0.
 */
package unnamed;

import io.rong.imlib.model.Conversation;

public abstract class ConversationTypeSwitchMap {
    public static final int[] $SwitchMap$io$rong$imlib$model$Conversation$ConversationType;

    static {
        // Sized from values() so every ordinal has a slot.
        int[] map = new int[Conversation.ConversationType.values().length];
        try {
            map[Conversation.ConversationType.GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Conversation.ConversationType.APP_PUBLIC_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Conversation.ConversationType.PUBLIC_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Conversation.ConversationType.CHATROOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Conversation.ConversationType.SYSTEM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Conversation.ConversationType.CUSTOMER_SERVICE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType = map;
    }
}
