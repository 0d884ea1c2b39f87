/*
 * Iterator adapter that forwards hasNext to a wrapped iterator and wraps each String it yields in
 * a StringWrapper.
 */
package unnamed;

import java.util.Iterator;

public final class WrappingStringIterator implements Iterator {
    public final Iterator iterator;

    public WrappingStringIterator(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException. remove is not overridden, so the default
        // Iterator.remove throws UnsupportedOperationException.
        return new StringWrapper((String) this.iterator.next());
    }
}
