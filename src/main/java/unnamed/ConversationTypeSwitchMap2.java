/*
 * Builds a table that maps each Rong IM conversation type's ordinal to a case number from 1 to 7,
 * so a switch can branch on conversation types. Ordinals not listed stay 0. Each assignment has
 * its own try block, so a constant missing from the library at runtime (NoSuchFieldError) leaves
 * only its slot at 0 and does not fail class initialization.
 */
package unnamed;

import io.rong.imlib.model.Conversation;

public abstract class ConversationTypeSwitchMap2 {
    public static final int[] $SwitchMap$io$rong$imlib$model$Conversation$ConversationType;

    static {
        // Sizing the table by values().length keeps every ordinal inside the array bounds.
        int[] iArr = new int[Conversation.ConversationType.values().length];
        try {
            iArr[Conversation.ConversationType.DISCUSSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Conversation.ConversationType.CUSTOMER_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Conversation.ConversationType.PUBLIC_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Conversation.ConversationType.APP_PUBLIC_SERVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Conversation.ConversationType.PRIVATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Conversation.ConversationType.GROUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Conversation.ConversationType.SYSTEM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType = iArr;
    }
}
