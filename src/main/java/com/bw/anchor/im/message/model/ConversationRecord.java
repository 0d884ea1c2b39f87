/*
 * Pairs a Rong IM conversation type with its target ID.
 */
package com.bw.anchor.im.message.model;

import io.rong.imlib.model.Conversation;

public class ConversationRecord {
    public Conversation.ConversationType conversationType;
    public String targetId;
}
