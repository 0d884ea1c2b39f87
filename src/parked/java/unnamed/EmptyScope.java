/*
 * Single shared instance of a context element that declares no members of its own.
 */
package unnamed;

public final class EmptyScope extends AbstractCoroutineContextElement {
    public static final EmptyScope INSTANCE = new EmptyScope();
}
