package unnamed;

/**
 * Holds one SourceHandle, set once in the constructor.
 */
public final class SourceHolder {
    public final SourceHandle source;

    public SourceHolder(SourceHandle resultCallback) {
        this.source = resultCallback;
    }
}
