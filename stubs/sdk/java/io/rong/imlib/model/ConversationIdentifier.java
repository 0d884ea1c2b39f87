// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.ConversationIdentifier): names one conversation by type and target.
package io.rong.imlib.model;

public class ConversationIdentifier {
    private Conversation.ConversationType type;
    private String targetId;
    private String channelId;

    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        ConversationIdentifier identifier = new ConversationIdentifier();
        identifier.type = type;
        identifier.targetId = targetId;
        identifier.channelId = channelId;
        return identifier;
    }

    public Conversation.ConversationType getType() { return type; }
    public String getTargetId() { return targetId; }
}
