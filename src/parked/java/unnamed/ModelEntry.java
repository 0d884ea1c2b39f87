/*
 * Immutable, serializable pair of an optional access token and a required application id. The
 * constructor stores an empty token as null. Because of this, entries built with "" and with null
 * compare and hash the same. Serialization replaces the entry with a ModelEntryProxy carrying both
 * strings. equals compares the tokens with null handling, and hashCode XORs the token hash, or 0
 * when there is none, with the application id hash.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class ModelEntry implements Serializable {
    private static final long serialVersionUID = 1;
    private final String accessTokenString;
    private final String applicationId;

    public ModelEntry(String accessToken, String applicationId) {
        // Rejects a null application id.
        applicationId.getClass();
        this.applicationId = applicationId;
        // Normalizing here means equals and hashCode only ever see null, never an empty token.
        this.accessTokenString = StringChecks.isNullOrEmpty(accessToken) ? null : accessToken;
    }

    /**
     * Serialization writes a proxy holding the access token and the application id, so a restored
     * entry equals the original.
     */
    private final Object writeReplace() throws ObjectStreamException {
        return new ModelEntryProxy(this.accessTokenString, this.applicationId);
    }

    public final String getAccessTokenString() {
        return this.accessTokenString;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ModelEntry)) {
            return false;
        }
        ModelEntry modelEntry = (ModelEntry) o;
        String otherToken = modelEntry.accessTokenString;
        String otherApplicationId = modelEntry.applicationId;
        // The token comparison handles null on either side, since entries without a token store
        // null.
        return (otherToken == null ? this.accessTokenString == null : otherToken.equals(this.accessTokenString))
                && (otherApplicationId == null ? this.applicationId == null : otherApplicationId.equals(this.applicationId));
    }

    @Override
    public final int hashCode() {
        String str = this.accessTokenString;
        // A missing token contributes 0, so an entry without a token hashes to exactly its
        // application id's hash.
        return (str == null ? 0 : str.hashCode()) ^ this.applicationId.hashCode();
    }
}
