/*
 * Mutable window of length items, starting at offset, over a StateList. Each index is shifted by
 * offset and the call is forwarded to the backing list. modCount caches the list's modification
 * value. Checked calls compare against it first and mutating calls refresh it afterward, so a
 * change made outside this view trips the next check. clear and retainAll instead edit a builder
 * copy of the current frozen list and retry a version-checked write to the state record until it
 * succeeds. subList returns new views on the same list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListMarker {
    public final StateList list;
    /**
     * Backing-list modification value last seen through this view.
     */
    public int modCount;
    /**
     * Backing index of the view's element 0. It is fixed for the view's life.
     */
    public final int offset;
    /**
     * Number of elements in the window. Each mutation made through this view updates it.
     */
    public int length;

    /**
     * end is exclusive, so (list, 2, 5) covers backing indexes 2, 3 and 4 with a length of 3.
     */
    public SubListView(StateList stateList, int start, int end) {
        this.list = stateList;
        this.offset = start;
        this.modCount = stateList.getModification();
        this.length = end - start;
    }

    @Override
    public final void add(int i, Object obj) {
        checkModification();
        // View index 0 maps to backing index offset. Using i equal to length inserts just past the
        // window.
        int index = this.offset + i;
        StateList stateList = this.list;
        stateList.add(index, obj);
        this.length++;
        // Picks up the list's new modification value so this view's own change does not trip the
        // next check.
        this.modCount = stateList.getModification();
    }

    @Override
    public final boolean add(Object obj) {
        checkModification();
        int start = this.offset;
        // Appends at the end of the window, not the end of the list. With offset 2 and length 3,
        // the element goes to backing index 5.
        int index = this.length + start;
        StateList stateList = this.list;
        stateList.add(index, obj);
        this.length++;
        this.modCount = stateList.getModification();
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkModification();
        int index = i + this.offset;
        StateList stateList = this.list;
        boolean added = stateList.addAll(index, collection);
        // length grows by the full collection size only when the list reports a change.
        if (added) {
            this.length = collection.size() + this.length;
            this.modCount = stateList.getModification();
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends the collection at the end of the window.
        return addAll(this.length, collection);
    }

    // fails when the backing list was changed outside this view
    public final void checkModification() {
        if (this.list.getModification() == this.modCount) {
            return;
        }
        CreatorFactory.concurrentModification();
    }

    @Override
    public final void clear() {
        // An empty window returns at once, without checking for outside changes.
        if (this.length <= 0) {
            return;
        }
        checkModification();
        StateList stateList = this.list;
        int start = this.offset;
        int end = this.length + start;
        boolean updated;
        do {
            // The version and the frozen list are read together under the lock. A later write can
            // then tell whether anything changed in between.
            Object lock = StateListSupport.lock;
            int version;
            FrozenList current;
            synchronized (lock) {
                StateListRecord record = (StateListRecord) SnapshotOps.current(stateList.record);
                version = record.version;
                current = record.list;
            }
            FrozenListBuilder builder = current.builder();
            builder.subList(start, end).clear();
            FrozenList changed = builder.build();
            // If ez2.b holds for the rebuilt and current lists, the loop ends without writing.
            if (ez2.b(changed, current)) {
                break;
            }
            StateListRecord firstRecord = stateList.record;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                StateListRecord writable = (StateListRecord) SnapshotOps.writableRecord(firstRecord, stateList, snapshot);
                synchronized (lock) {
                    // The write happens only if no other write moved version since the read.
                    // Otherwise updated is false and the loop rebuilds from the newer list.
                    if (writable.version == version) {
                        writable.list = changed;
                        writable.version++;
                        writable.structureVersion++;
                        updated = true;
                    } else {
                        updated = false;
                    }
                }
            }
            // The write notification runs on every pass, including a pass whose write was
            // rejected.
            SnapshotOps.notifyWrite(snapshot, stateList);
        } while (!updated);
        // Every element of the window is gone, so length becomes 0, and modCount takes in the
        // write.
        this.length = 0;
        this.modCount = this.list.getModification();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Collection collection2 = collection;
        // An empty collection is contained in any view.
        if ((collection2 instanceof Collection) && collection2.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkModification();
        // The index is checked against the window length, not the backing size.
        StateListSupport.checkIndex(i, this.length);
        return this.list.get(this.offset + i);
    }

    @Override
    public final int indexOf(Object obj) {
        checkModification();
        int size = this.length;
        int start = this.offset;
        Iterator iterator = IndexRanges.range(start, size + start).iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasMore) {
                return -1;
            }
            int next = rangeIterator.nextInt();
            if (ez2.b(obj, this.list.get(next))) {
                // Returns the position relative to the window. A match at backing index 4 with
                // offset 2 gives 2.
                return next - start;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkModification();
        // Scans backward from the last backing index of the window down to offset.
        for (int i = (this.offset + this.length) - 1; i >= this.offset; i--) {
            if (ez2.b(obj, this.list.get(i))) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first match.
        int index = indexOf(obj);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final Object remove(int i) {
        checkModification();
        int index = this.offset + i;
        StateList stateList = this.list;
        Object removed = stateList.remove(index);
        this.length--;
        this.modCount = stateList.getModification();
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            // remove runs before the OR, so every element of the collection is tried even after an
            // earlier success. Each element removes at most one occurrence.
            removed = remove(it.next()) || removed;
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkModification();
        StateList stateList = this.list;
        int start = this.offset;
        int end = this.length + start;
        // The backing size is taken before the write. Its drop afterward gives the number of
        // elements removed.
        int size = stateList.size();
        boolean updated;
        do {
            Object lock = StateListSupport.lock;
            int version;
            FrozenList current;
            synchronized (lock) {
                StateListRecord record = (StateListRecord) SnapshotOps.current(stateList.record);
                version = record.version;
                current = record.list;
            }
            FrozenListBuilder builder = current.builder();
            builder.subList(start, end).retainAll(collection);
            FrozenList changed = builder.build();
            if (ez2.b(changed, current)) {
                break;
            }
            StateListRecord firstRecord = stateList.record;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                StateListRecord writable = (StateListRecord) SnapshotOps.writableRecord(firstRecord, stateList, snapshot);
                synchronized (lock) {
                    if (writable.version == version) {
                        writable.list = changed;
                        writable.version++;
                        writable.structureVersion++;
                        updated = true;
                    } else {
                        updated = false;
                    }
                }
            }
            SnapshotOps.notifyWrite(snapshot, stateList);
        } while (!updated);
        int removedCount = size - stateList.size();
        // Nothing is adjusted when nothing was removed. A drop from 10 to 7 shrinks length by 3.
        if (removedCount > 0) {
            this.modCount = this.list.getModification();
            this.length -= removedCount;
        }
        return removedCount > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unlike the other methods, set checks the index before checking for outside changes.
        StateListSupport.checkIndex(i, this.length);
        checkModification();
        int index = i + this.offset;
        StateList stateList = this.list;
        Object previous = stateList.set(index, obj);
        this.modCount = stateList.getModification();
        return previous;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int i, int i2) {
        // The bounds are relative to this view, with i2 exclusive and allowed to equal length.
        if (i < 0 || i > i2 || i2 > this.length) {
            ModelCacheUtil.indexOutOfBounds("fromIndex or toIndex are out of bounds");
            throw null;
        }
        checkModification();
        StateList stateList = this.list;
        int start = this.offset;
        // The nested view's offset is this offset plus i. From offset 2, subList(1, 3) covers
        // backing indexes 3 and 4.
        return new SubListView(stateList, i + start, i2 + start);
    }

    @Override
    public final Object[] toArray() {
        return ArrayCollections.toObjectArray(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkModification();
        Callback position = new Callback();
        // The cursor starts at i - 1 and is shared with the SubListIterator built for this view.
        position.element = i - 1;
        return new SubListIterator(position, this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ArrayCollections.toTypedArray(this, array);
    }
}
