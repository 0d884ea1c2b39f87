/*
 * Immutable pair of a conversation id and an opaque token. Equality and hashing cover both fields,
 * so two instances match only when both the id and the token are equal.
 */
package unnamed;

public final class ActiveReadConversation {
    public final String conversationId;
    public final Object token;

    public ActiveReadConversation(String conversationId, Object token) {
        // Calling getClass on each argument throws NullPointerException for null, so neither field
        // is ever null and hashCode can call both without checks.
        conversationId.getClass();
        token.getClass();
        this.conversationId = conversationId;
        this.token = token;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveReadConversation)) {
            return false;
        }
        ActiveReadConversation activeReadConversation = (ActiveReadConversation) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(conversationId, activeReadConversation.conversationId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(token, activeReadConversation.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int conversationHash = conversationId.hashCode();
        // This is the usual 31-multiplier combination. For example, an id hash of 2 and a token
        // hash of 5 give 2*31+5 = 67.
        return token.hashCode() + (conversationHash * 31);
    }

    @Override
    public final String toString() {
        return "ActiveReadConversation(conversationId=" + conversationId + ", token=" + token + ")";
    }
}
