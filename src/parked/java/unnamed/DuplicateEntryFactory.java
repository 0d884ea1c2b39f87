/*
 * Captures one key with two conflicting values and builds the IllegalArgumentException that
 * describes the clash; it returns the exception without throwing it, so the caller decides whether
 * to throw.
 */
package unnamed;

public final class DuplicateEntryFactory {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntryFactory(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        Object key = this.key;
        // String.valueOf renders a null key or value as "null", so building the message does not
        // fail on nulls.
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(key);
        String secondText = String.valueOf(this.secondValue);
        StringBuilder builder = StringBuilderUtil.appendAll("Multiple entries with same key: ", keyText, "=", firstText, " and ");
        // The key is written twice, once before each value, giving the form key=first and
        // key=second.
        builder.append(keyText2);
        builder.append("=");
        builder.append(secondText);
        return new IllegalArgumentException(builder.toString());
    }
}
