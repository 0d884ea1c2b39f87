/*
 * Wraps a raw BeesMessage as an imGold message. CREATOR first checks the content type against
 * MESSAGE_TYPES and returns null for any other type. For a match, it extracts the content text and
 * parses it into an ImGoldBean with JsonCodec. It then builds the message from the raw message,
 * the text and the parsed data. Equality, hashing and toString all use those same three fields.
 */
package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.im.conversation.pojo.ImGoldBean;

import com.ralsario.im.message.MessageParser;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeesAnchorImGoldMessage extends Message2 {
    /**
     * Matching is exact string membership, so any of these three aliases is accepted and all other
     * content types are rejected.
     */
    public static final Set MESSAGE_TYPES = ArraysKt.toSet(new String[]{"custom:imGold", "imGold", "AnchorImGoldMessage"});
    // The data is read from the content's text; text that does not map leaves it null.
    public static final MessageParser CREATOR = message -> {
        if (!MESSAGE_TYPES.contains(BeesMessageParser.getContentType(message.getContent()))) {
            return null;
        }
        String content = BeesMessageParser.extractText(message.getContent());
        ImGoldBean data;
        try {
            data = new JsonCodec().fromJson(ImGoldBean.class, content);
        } catch (RuntimeException e) {
            data = null;
        }
        return new BeesAnchorImGoldMessage(message, content, data);
    };
    public final BeesMessage rawMessage;
    public final String content;
    public final ImGoldBean data;

    public BeesAnchorImGoldMessage(BeesMessage rawMessage, String content, ImGoldBean imGoldBean) {
        // The type passed up is always "custom:imGold", even when the match was "imGold" or
        // "AnchorImGoldMessage", so the matched alias is not kept.
        super(rawMessage, "custom:imGold", "", "AnchorImGoldMessage", MessageStatus.STATUS);
        this.rawMessage = rawMessage;
        this.content = content;
        this.data = imGoldBean;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BeesAnchorImGoldMessage)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, which matters for data.
        if (!Intrinsics.areEqual(this.rawMessage, ((BeesAnchorImGoldMessage) object).rawMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((BeesAnchorImGoldMessage) object).content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((BeesAnchorImGoldMessage) object).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rawMessage and content are dereferenced, so both must be non-null here, while a null
        // data adds 0; the result is (raw*31 + content)*31 + data.
        int hashCode = this.rawMessage.hashCode() * 31;
        String str = this.content;
        int i = (hashCode + str.hashCode()) * 31;
        int i2 = this.data == null ? 0 : this.data.hashCode();
        return i + i2;
    }

    @Override
    public final String toString() {
        return "BeesAnchorImGoldMessage(rawMessage=" + this.rawMessage + ", content=" + this.content + ", data=" + this.data + ")";
    }
}
