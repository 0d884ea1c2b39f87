/*
 * Wraps a BeesMessage whose type has no dedicated model. It passes the base class a fixed
 * "unsupported" kind and a placeholder text taken from a string resource. It keeps the raw message
 * and its declared type string, and equality, hashing and toString are built from those two.
 */
package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.cLive.video.R;

import kotlin.jvm.internal.Intrinsics;

public final class BeesUnsupportedMessage extends Message2 {
    public static final Logger3 FACTORY = new Logger3(4);
    public final String declaredType;
    public final BeesMessage message;

    public BeesUnsupportedMessage(BeesMessage message, String str) {
        // The display text comes from a string resource with a literal default passed next to it,
        // not from the message, so it is the same text whatever declaredType holds.
        super(message, "unsupported",
                BeesMessageParser.localizedString(R.string.bees_unsupported_message, "This message type is not supported. Please update the app."),
                "unsupported", MessageStatus.ISCOUNTED);
        this.message = message;
        this.declaredType = str;
    }

    @Override
    public final int hashCode() {
        // A null declaredType adds 0. message is hashed directly, so it is expected to be
        // non-null.
        return (this.message.hashCode() * 31) + (this.declaredType == null ? 0 : this.declaredType.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeesUnsupportedMessage)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so both fields are compared null-safely.
        if (!Intrinsics.areEqual(this.message, ((BeesUnsupportedMessage) obj).message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declaredType, ((BeesUnsupportedMessage) obj).declaredType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BeesUnsupportedMessage(rawMessage=" + this.message + ", declaredType=" + this.declaredType + ')';
    }
}
