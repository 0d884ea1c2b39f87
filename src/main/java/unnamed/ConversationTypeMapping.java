/*
 * Builds a lookup table from a RongCloud conversation type's ordinal to a small case number for a
 * switch. The table is filled once, when the class loads.
 */
package unnamed;

import io.rong.imlib.model.Conversation;

/** The conversation-type switch of the RongCloud chat's more button: 1 private, 2 discussion, 3 app public service, 4 public service, 5 customer service, 6 group, 7 system (0: no branch). */
public final class ConversationTypeMapping {
    /**
     * The length comes from the loaded enum's values(), and any type not set below keeps Java's
     * default of 0.
     */
    public static final int[] $SwitchMap$io$rong$imlib$model$Conversation$ConversationType = new int[Conversation.ConversationType.values().length];

    static {
        // Indexing by ordinal() means each case number stays tied to its type even if the library
        // orders the enum differently.
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.PRIVATE.ordinal()] = 1;
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.DISCUSSION.ordinal()] = 2;
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.APP_PUBLIC_SERVICE.ordinal()] = 3;
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.PUBLIC_SERVICE.ordinal()] = 4;
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.CUSTOMER_SERVICE.ordinal()] = 5;
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.GROUP.ordinal()] = 6;
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType[Conversation.ConversationType.SYSTEM.ordinal()] = 7;
    }
}
