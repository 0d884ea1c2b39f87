/*
 * A snapshot that can only be read. It reports reads to its observer, has no write observer, and
 * rejects writes, start and commit. Creating one calls start on its parent and disposing it calls
 * commit on that parent, and the disposed flag limits that commit to one call.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot {
    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    public final Function1 readObserver;
    public final StateSnapshot parent;

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void start() {
        SnapshotGuard.fail();
        throw null;
    }

    @Override
    public final void commit() {
        SnapshotGuard.fail();
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void checkWritable(SnapshotState state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot nestedSnapshot(Function1 readObserver) {
        // The nested snapshot shares this id and invalid set, and notifies both the new read
        // observer and this snapshot's read observer.
        return new ReadOnlySnapshot(snapshotId, invalid, SnapshotKt.mergeObservers(readObserver, this.readObserver, true), this.parent);
    }

    @Override
    public final void dispose() {
        StateSnapshot previous = this.parent;
        if (!disposed) {
            if (snapshotId != previous.getId()) {
                validate();
            }
            previous.commit();
            disposed = true;
            // The pinned handle is released under the shared lock and then set to -1, which marks
            // that no handle is held.
            synchronized (SnapshotKt.lock) {
                int handle = this.pinnedHandle;
                if (handle >= 0) {
                    SnapshotKt.releasePinned(handle);
                    this.pinnedHandle = -1;
                }
            }
        }
    }

    public ReadOnlySnapshot(int snapshotId, SnapshotIdSet invalid, Function1 readObserver, StateSnapshot parent) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.parent = parent;

        parent.start();
    }
}
