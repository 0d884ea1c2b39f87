/*
 * Forwards table-change notices to a delegate observer held only weakly, so registration does not
 * keep the delegate alive. Once the delegate has been collected, the next notice removes this
 * wrapper from the tracker's observer map and releases its table ids in the reference counter. If
 * the release returns true and the database is open, the tracker's triggers are synced on the
 * opened database.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Set;

public final class WeakObserverWrapper extends TableObserver {
    public final TableChangeTracker tracker;
    public final WeakReference delegateRef;

    public WeakObserverWrapper(TableChangeTracker changeTracker, DelegateObserver delegateObserver) {
        // Watches the same tables as the delegate it wraps.
        super(delegateObserver.tables);
        this.tracker = changeTracker;
        this.delegateRef = new WeakReference<>(delegateObserver);
    }

    @Override // unnamed.TableObserver
    public final void onTablesChanged(Set tables) {
        tables.getClass();
        TableObserver delegate = (TableObserver) this.delegateRef.get();

        if (delegate == null) {
            final TableChangeTracker changeTracker = this.tracker;
            final ObserverEntry[] obsolete = {null};
            // Removal happens under observerMap's lock, but the counter and trigger work runs
            // after leaving it.
            synchronized (changeTracker.observerMap) {
                Object obj = changeTracker.observerMap.remove(this);
                if (obj != null) {
                    obsolete[0] = (ObserverEntry) obj;
                }
            }

            if (obsolete[0] != null) {
                TableRefCounter refCounter = changeTracker.refCounter;
                int[] iArr = obsolete[0].tableIds;
                // The counter receives a copy of the table ids, not the entry's own array.
                if (refCounter.release(Arrays.copyOf(iArr, iArr.length))) {
                    if (changeTracker.database.isOpenInternal()) {
                        changeTracker.syncTriggers(((SqliteDatabaseHelper) changeTracker.database.getOpenHelper()).openDatabase());
                    }
                }

            }
        } else {
            delegate.onTablesChanged(tables);
        }
    }

}
