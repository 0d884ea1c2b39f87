/*
 * Wraps a single string result callback in a final field.
 */
package unnamed;

public final class SourceHolder {
    public final ResultCallback5<String> source;

    public SourceHolder(ResultCallback5<String> resultCallback) {
        this.source = resultCallback;
    }
}
