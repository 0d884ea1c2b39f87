/*
 * Named option holding a default value and a codec. equals and hashCode use only the key, so two
 * options with the same key match even when their defaults or codecs differ.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final TextFeatures DEFAULT_CONVERTER = new TextFeatures(12);
    public final DigestUpdater codec;
    public final Object defaultValue;
    public final String key;
    public volatile byte[] keyBytes;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }

    /**
     * A null or empty key is logged, and then throw null raises a NullPointerException.
     */
    public Option(String str, Object obj, DigestUpdater digestUpdater) {
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.defaultValue = obj;
            this.codec = digestUpdater;
            return;
        }
        Logger3.error("Must not be null or empty");
        throw null;
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor, and always uses
     * DEFAULT_CONVERTER as the codec.
     */
    public static Option create(Object obj, String str) {
        return new Option(str, obj, DEFAULT_CONVERTER);
    }
}
