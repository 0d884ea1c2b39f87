/*
 * Value type holding a PrivacyContextWrapper whose product id origin is always the
 * IdOrigin.EVENT_OVERRIDE constant. equals, hashCode and toString cover both parts.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public final PrivacyContextWrapper privacyContext;

    public ComplianceData(PrivacyContextWrapper privacyContextWrapper) {
        super();
        this.privacyContext = privacyContextWrapper;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComplianceDataBase) {
            ComplianceData other = (ComplianceData) obj;
            // Both sides of the origin comparison are the same constant, so equality rests on
            // privacyContext alone.
            return this.privacyContext.equals(other.privacyContext) && IdOrigin.EVENT_OVERRIDE.equals(IdOrigin.EVENT_OVERRIDE);
        }
        return false;
    }

    public int hashCode() {
        // Mixes the context hash and the origin hash with the multiplier 1000003.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ IdOrigin.EVENT_OVERRIDE.hashCode();
    }

    public String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + IdOrigin.EVENT_OVERRIDE + "}";
    }
}
