/*
 * Passes an RwSource to AbstractWrapper and adds nothing.
 */
package unnamed;

/**
 * Wraps an RwSource.
 */
public final class SourceWrapper extends AbstractWrapper {
    public SourceWrapper(RwSource source) {
        super(source);
    }
}
