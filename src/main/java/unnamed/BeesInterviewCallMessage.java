/*
 * Wraps a raw chat message whose content type is one of four interview-call type strings, together
 * with the InterviewCallBean decoded from its text. The static parser in cache checks the type and
 * decodes the content text as JSON. It returns null when the type is not accepted, when decoding
 * throws a RuntimeException, or when decoding yields null; otherwise it builds the message.
 * Equality and hashing both use the same two fields, the raw message and the data.
 */
package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.im.message.model.InterviewCallBean;

import com.ralsario.im.message.MessageParser;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeesInterviewCallMessage extends Message2 {
    /**
     * A raw message is converted only when getContentType returns one of these strings; any other
     * type gives null before any decoding is tried.
     */
    public static final Set TYPES;
    public static final MessageParser cache;
    public final BeesMessage rawMessage;
    public final InterviewCallBean data;
    
    static {
        TYPES = ArraysKt.toSet(new String[] { "custom:interview", "interview", "interviewCall", "InterviewCallMessage" });
        // The data is read from the content's text; text that does not map gives no message.
        cache = message -> {
            if (!TYPES.contains(BeesMessageParser.getContentType(message.getContent()))) {
                return null;
            }
            InterviewCallBean data;
            try {
                data = new JsonCodec().fromJson(InterviewCallBean.class, BeesMessageParser.extractText(message.getContent()));
            } catch (RuntimeException e) {
                data = null;
            }
            return data == null ? null : new BeesInterviewCallMessage(message, data);
        };
    }
    
    public BeesInterviewCallMessage(final BeesMessage rawMessage, final InterviewCallBean data) {
        // The superclass gets the same fixed strings whichever of the four accepted types the raw
        // message carried.
        super(rawMessage, "custom:interview", "[Interview]", "InterviewCallMessage", MessageStatus.STATUS);
        this.rawMessage = rawMessage;
        this.data = data;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BeesInterviewCallMessage)) {
            return false;
        }
        final BeesInterviewCallMessage beesInterviewCallMessage = (BeesInterviewCallMessage)o;
        return Intrinsics.areEqual(this.rawMessage, beesInterviewCallMessage.rawMessage) && Intrinsics.areEqual(this.data, beesInterviewCallMessage.data);
    }
    
    @Override
    public final int hashCode() {
        // Built from the same fields that equals compares, as rawMessage.hashCode() * 31 +
        // data.hashCode(); data is never null when built through cache, since the parser returns
        // null first.
        return this.data.hashCode() + this.rawMessage.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "BeesInterviewCallMessage(rawMessage=" + this.rawMessage + ", data=" + this.data + ")";
    }
}
