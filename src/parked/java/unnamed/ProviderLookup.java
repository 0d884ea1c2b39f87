/*
 * Maps a class to a ClassProvider, with a separate check for whether one is available.
 */
package unnamed;

public interface ProviderLookup {
    ClassProvider getProvider(Class c);

    boolean hasProvider(Class c);
}
