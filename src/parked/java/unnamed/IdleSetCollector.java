/*
 * Callback that receives a set of changed objects. Under the scheduler's lock, it queues those
 * objects into pendingInvalidations when the scheduler state is Idle or later, and takes the next
 * pending continuation. After the lock is released it resumes that continuation. It always returns
 * UNIT.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class  IdleSetCollector extends LambdaBase implements BinaryFunction {

    final CompositionScheduler outer;

    public IdleSetCollector(CompositionScheduler scheduler) {
        super(2);
        this.outer = scheduler;
    }

    @Override
    public final Object invoke(Object set, Object state) {
        PendingContinuation continuation;
        Set downstreamValues = (Set) set;

        CompositionScheduler recomposer = this.outer;
        synchronized (recomposer.lock) {
            // compareTo >= 0 means the current state is Idle or ordered after Idle; earlier states
            // drop the set and resume nothing.
            boolean idle = ((SchedulerState) recomposer.stateFlow.getValue()).compareTo(SchedulerState.Idle) >= 0;
            continuation = null;
            if (idle) {
                ObjectSet idleLateChanges = recomposer.pendingInvalidations;
                // For a WrappedSetView, the hashed backing arrays are scanned directly instead of
                // going through an iterator.
                if (downstreamValues instanceof WrappedSetView) {
                    HashedObjectSet backingSet = ((WrappedSetView) downstreamValues).backingSet;
                    Object[] elements = backingSet.elements;
                    long[] metadata = backingSet.metadata;
                    // Each metadata long holds eight slot bytes, and groups 0 through length are
                    // scanned inclusively.
                    int length = metadata.length - 2;

                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];

                            // each metadata byte below 0x80 marks an occupied slot
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // i2 is 8 for every group before the last and 7 for the last one.
                                // For example, with metadata.length 4, length is 2: groups 0 and 1
                                // scan 8 slots each and group 2 scans 7. That 7 also ends the
                                // loop.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        // Byte i3 of group i maps to element index i*8 + i3.
                                        Object obj = elements[(i << 3) + i3];
                                        // TrackedState objects are queued only when isReadIn(1)
                                        // holds; any other object is always queued.
                                        if (!(obj instanceof TrackedState) || ((TrackedState) obj).isReadIn(1)) {
                                            idleLateChanges.add(obj);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }

                } else {
                    Iterator it = downstreamValues.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!(next instanceof TrackedState) || ((TrackedState) next).isReadIn(1)) {
                            idleLateChanges.add(next);
                        }
                    }
                }
                // The continuation is taken inside the lock but resumed below, after the lock is
                // released.
                continuation = recomposer.nextContinuation();
            }
        }

        if (continuation != null) {
            UnitValue unitValue = UnitValue.UNIT;
            ((PendingContinuationImpl) continuation).resume(unitValue);
        }

        return UnitValue.UNIT;
    }
}
