/*
 * A value key made of four KeyPart parts, any of which may be null. equals and hashCode cover all
 * four, so two keys with equal parts can stand in for each other in hash maps and sets.
 */
package unnamed;

public final class FourPartKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    public FourPartKey(KeyPart keyPart, KeyPart keyPart2, KeyPart keyPart3, KeyPart keyPart4) {
        this.first = keyPart;
        this.second = keyPart2;
        this.third = keyPart3;
        this.fourth = keyPart4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is already false for null. Because the class is final, this admits only other
        // FourPartKey instances.
        if (obj == null || !(obj instanceof FourPartKey)) {
            return false;
        }
        FourPartKey fourPartKey = (FourPartKey) obj;
        // Parts are compared in order from first to fourth, and the check stops at the first
        // mismatch.
        if (!RuntimeChecks.areEqual(this.first, fourPartKey.first)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.second, fourPartKey.second)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.third, fourPartKey.third)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.fourth, fourPartKey.fourth);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        KeyPart keyPart = this.first;
        int i = 31;
        int i2 = 0;
        // The result is ((h1*31 + h2)*31 + h3)*31 + h4, where a null part counts as 0. Part hashes
        // 1, 2, 3, 4 give 33, then 1026, then 31810. Larger values wrap in int arithmetic.
        int hashCode = ((keyPart == null ? 0 : keyPart.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode());
        KeyPart keyPart2 = this.third;
        int hashCode2 = ((i * hashCode) + (keyPart2 == null ? 0 : keyPart2.hashCode()));
        KeyPart keyPart3 = this.fourth;
        if (keyPart3 != null) {
            i2 = keyPart3.hashCode();
        }
        return (hashCode2 * i) + i2;
    }
}
