/*
 * Immutable value type for a dataset id, bridge URL and access key, with equality, hashing and
 * text form over all three.
 */
package unnamed;

public final class CloudBridgeCredentials {
    public final String datasetId;
    public final String cloudBridgeUrl;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetId, String cloudBridgeUrl, String accessKey) {
        this.datasetId = datasetId;
        this.cloudBridgeUrl = cloudBridgeUrl;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Fields are compared with equals, so all three must be non-null; an object of any
            // other type compares unequal.
            return o instanceof CloudBridgeCredentials && this.datasetId.equals(((CloudBridgeCredentials) o).datasetId) && this.cloudBridgeUrl.equals(((CloudBridgeCredentials) o).cloudBridgeUrl) && this.accessKey.equals(((CloudBridgeCredentials) o).accessKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, keeping it consistent with equals.
        return this.accessKey.hashCode() + HashUtil.combineHash(this.datasetId.hashCode() * 31, 31, this.cloudBridgeUrl);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("CloudBridgeCredentials(datasetID=");
        m.append(this.datasetId);
        m.append(", cloudBridgeURL=");
        m.append(this.cloudBridgeUrl);
        m.append(", accessKey=");
        return HashUtil.closeWith(m, this.accessKey, ')');
    }
}
