// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.model.BaseUiConversation): a list row over a conversation.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
}
