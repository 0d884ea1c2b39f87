// Stand-in for the RongCloud IM SDK's Message, written from the app's callers (compiled code only holds references to it).
package io.rong.imlib.model;

public class Message {
    private MessageContent content;

    /** The message's content (MainActivityCallback 2 reads a missed-call notice from it). */
    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }
}
