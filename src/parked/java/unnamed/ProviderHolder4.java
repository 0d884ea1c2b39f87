/*
 * Holds one shared CancellableErrorHandler built from DefaultFactory.INSTANCE and 0.
 */
package unnamed;

public final class ProviderHolder4 {
    public static final CancellableErrorHandler policy = new CancellableErrorHandler(DefaultFactory.INSTANCE, 0);
}
