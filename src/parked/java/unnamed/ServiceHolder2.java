/*
 * Holds one UiActionHandler, built at class initialization around an IndexedAction created with
 * 11.
 */
package unnamed;

public abstract class ServiceHolder2 {
    public static final UiActionHandler instance;

    static {
        int defaultValue = ServiceDefaults.value;
        IndexedAction action = new IndexedAction(11);
        instance = new UiActionHandler(action);
    }
}
