/*
 * Value object pairing an original text with a substitute, a flag for which one is shown, and an
 * optional layout cache. It starts with the substitute hidden and no cache. equals and hashCode
 * cover all four fields, and three of them are mutable. Changing one alters the hash, so an
 * instance must not be changed while it sits in a hashed collection.
 */
package unnamed;

public final class TextSubstitutionValue {

    public final AnnotatedText original;

    public AnnotatedText substitution;

    public boolean isShowingSubstitution;

    public LayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue that = (TextSubstitutionValue) other;
        // original is compared with its own equals, so it must be non-null; the other fields go
        // through the null-safe Intrinsics.areEqual.
        if (!this.original.equals(that.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, that.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != that.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, that.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.original.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int i = this.isShowingSubstitution ? 1231 : 1237;
        // The hash chains as ((original*31 + substitution)*31 + flag)*31 + cache, with a null
        // cache adding 0. substitution is hashed directly.
        int hash2 = ((this.substitution.hashCode() + hash) * 31 + i) * 31;
        LayoutCache layoutCache = this.layoutCache;
        return hash2 + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
