/*
 * Shared ResultAction that throws on a null input and otherwise always returns null.
 */
package unnamed;

public final class NullResultAction extends ResultAction {
    public static final NullResultAction INSTANCE = new NullResultAction();

    @Override
    public final Object apply(ResultInput result) {
        result.getClass();
        return null;
    }
}
