/*
 * Base for mutable lists marked RandomAccess; it passes false to its superclass constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessAbstractList extends AbstractMutableList implements RandomAccess, RandomAccessMarker {
    protected RandomAccessAbstractList() {
        super(false);
    }
}
