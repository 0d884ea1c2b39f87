/*
 * Iterable over pages from a PageSource. Every iterator() call builds a new PagedIterator from
 * source, pageSize and owner, so separate loops get separate iterator objects.
 */
package unnamed;

import java.util.Iterator;

public final class PagedSequence implements Iterable, SequenceMarker {
    public final PageSource source;

    public final int pageSize;

    public final PageOwner owner;

    public PagedSequence(PageSource source, int pageSize, SequenceSentinel nextItem, PageOwner owner) {
        this.source = source;
        this.pageSize = pageSize;
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        PageOwner pageOwner = this.owner;
        PageSource pageSource = this.source;
        int i = this.pageSize;
        return new PagedIterator(pageSource, i, null, pageOwner);
    }
}
