/*
 * One static, mutable loading provider shared app-wide; null until assigned.
 */
package unnamed;

public final class LoadingConfig {
    public static DefaultLoadingProvider provider;
}
