/*
 * Recognizes chat messages whose content type is one of four anchor-message names and wraps each
 * with its extracted text. CREATOR reads the content type of a raw BeesMessage, checks it against
 * typeNames, and builds an AnchorMessage only on a match. Every instance passes the same fixed
 * type name to the base class, whichever alias matched. Equality and hashing use only the raw
 * message and the extracted text.
 */
package unnamed;

import com.ralsario.im.model.BeesMessage;

import com.ralsario.im.message.MessageParser;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorMessage extends Message2 {

    public static final Set typeNames = ArraysKt.toSet(new String[]{"custom:AnchorMsg", "AnchorMsg", "anchorMsg", "AnchorMsgMessage"});
    /**
     * Returns null rather than throwing when the content type is not in typeNames, so unmatched
     * messages simply yield no AnchorMessage.
     */
    public static final MessageParser CREATOR = message -> typeNames.contains(BeesMessageParser.getContentType(message.getContent()))
            ? new AnchorMessage(message, BeesMessageParser.extractText(message.getContent())) : null;
    public final BeesMessage rawMessage;
    public final String content;

    public AnchorMessage(BeesMessage rawMessage, String content) {
        super(rawMessage, "custom:AnchorMsg", "", "AnchorMsgMessage", MessageStatus.STATUS);
        this.rawMessage = rawMessage;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorMessage)) {
            return false;
        }
        AnchorMessage anchorMessage = (AnchorMessage) obj;
        return Intrinsics.areEqual(this.rawMessage, anchorMessage.rawMessage) && Intrinsics.areEqual(this.content, anchorMessage.content);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as raw * 31 + content, the usual scheme that keeps equal objects
        // hashing equally; if raw hashes to 2 and content to 5, the result is 67.
        int rawHash = this.rawMessage.hashCode() * 31;
        return this.content.hashCode() + rawHash;
    }

    @Override
    public final String toString() {
        return "BeesAnchorMsgMessage(rawMessage=" + this.rawMessage + ", content=" + this.content + ")";
    }
}
