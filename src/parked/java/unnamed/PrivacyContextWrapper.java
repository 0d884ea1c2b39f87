/*
 * PrivacyContext that wraps one PrivacyRequest and bases its equality, hash and text form on that
 * request alone.
 */
package unnamed;

public final class PrivacyContextWrapper extends PrivacyContext {

    public final PrivacyRequest prequest;

    public PrivacyContextWrapper(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PrivacyContextWrapper) {
            PrivacyContextWrapper other = (PrivacyContextWrapper) object;
            if (prequest.equals(other.prequest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORing the request hash with a constant keeps equal requests hashing alike, matching
        // equals.
        return 0xf4243 ^ prequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }
}
