package unnamed;

/**
 * A recyclable value holder.
 */
public interface Recyclable {

    /**
     * @return The element kind
     */
    int getKind();

    /**
     * @return The element class
     */
    Class getElementClass();

    /**
     * @return The value
     */
    Object get();

    /**
     * Recycle the value
     */
    void recycle();
}
