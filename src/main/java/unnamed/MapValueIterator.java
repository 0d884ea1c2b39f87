package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields only the values of a Map.Entry iterator. Both kinds behave the same.
 */
public final class MapValueIterator implements Iterator {
    public final int kind;
    public final Iterator delegate;

    public MapValueIterator(Iterator iterator, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // A null iterator throws NullPointerException here, at construction.
                iterator.getClass();
                this.delegate = iterator;
                break;
            default:
                iterator.getClass();
                this.delegate = iterator;
                break;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((Map.Entry) this.delegate.next()).getValue();
            default:
                return ((Map.Entry) this.delegate.next()).getValue();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removal goes to the entry iterator, so it removes the whole entry from the
                // underlying map.
                this.delegate.remove();
                break;
            default:
                this.delegate.remove();
                break;
        }
    }
}
