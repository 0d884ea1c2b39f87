/*
 * Callback interface with one method taking a pz6 and a flag.
 */
package unnamed;

public interface ResultListener {
    void onResult(pz6 workInfo, boolean requiresReinjection);
}
