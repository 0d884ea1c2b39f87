/*
 * Mutable record of one pointer's key, index, active flag and position, with no behaviour of its
 * own.
 */
package unnamed;

public final class TouchState {
    public Object key;
    public int index;
    public boolean active;
    public float x;
    public float y;

    public TouchState()
    {
        super();
    }

}
