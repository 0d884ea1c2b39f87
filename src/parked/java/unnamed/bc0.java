/*
 * Holds callers that wait for the next c(time) call and resumes each one with what its own
 * callback returns for that time. O queues a continuation and callback pair under the lock b, and
 * a is invoked only by the call that found the queue empty. c swaps the lists d and e, so the
 * drained list is cleared and reused as the next spare. b stores the first failure, fails every
 * queued caller with it and makes later O calls fail at once.
 */
package unnamed;

import java.util.ArrayList;

public final class bc0 implements yv3 {
    public final xs4 a;
    public final uu g;
    public ArrayList e;
    public Throwable c;
    public final Object b;
    public ArrayList d;

    public bc0(xs4 a) {
        this.a = a;
        this.b = new Object();
        this.d = new ArrayList();
        this.e = new ArrayList();
        this.g = new uu(0);
    }

    /**
     * A callback that throws resumes its caller with the throwable wrapped in l15, so the loop
     * still reaches every queued pair.
     */
    public final void c(long time) {
        synchronized (this.b) {
            ArrayList arrayList = this.d;
            this.d = this.e;
            this.e = arrayList;
            this.g.set(0);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                zb0 listenerPair = (zb0) arrayList.get(i);
                Object result;
                try {
                    result = listenerPair.a.b(time);
                } catch (Throwable th) {
                    result = new l15(th);
                }
                listenerPair.b.d(result);
            }
            arrayList.clear();
        }
    }

    @Override
    public final Object C(Object initial, be2 operation) {
        return operation.l(initial, this);
    }

    @Override
    public final j31 getKey() {
        return sh3.g;
    }

    @Override
    public final k31 E(j31 key) {
        return i58.b(this, key);
    }

    @Override
    public final Object O(xd2 onFrame, dz0 completion) {
        boolean isEmpty;
        ih0 continuation = new ih0(1, ne8.b(completion));
        continuation.x();
        zb0 listenerPair = new zb0(continuation, onFrame);
        synchronized (this.b) {
            Throwable failure = this.c;
            // Once a failure is stored, a new caller is resumed with it straight away and nothing
            // is added to d.
            if (failure != null) {
                continuation.d(new l15(failure));
                return continuation.v();
            }
            isEmpty = this.d.isEmpty();
            this.d.add(listenerPair);
            // Only the registration that finds d empty sets g to 1 and later invokes a outside the
            // lock; other callers just join the queue until c drains it.
            if (isEmpty) {
                this.g.set(1);
            }
        }
        continuation.g(new ac0(this, listenerPair));
        if (isEmpty) {
            xs4 block = this.a;
            try {
                block.invoke();
            } catch (Throwable th) {
                b(this, th);
            }
        }
        return continuation.v();
    }

    @Override
    public final k31 X(k31 context) {
        return i58.c(this, context);
    }

    @Override
    public final i31 Z(j31 key) {
        return i58.a(this, key);
    }

    public static final void b(bc0 clock, Throwable th) {
        synchronized (clock.b) {
            // Only the first throwable is kept, and later calls return without touching d or g.
            if (clock.c != null) {
                return;
            }
            clock.c = th;
            ArrayList arrayList = clock.d;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((zb0) arrayList.get(i)).b.d(new l15(th));
            }
            clock.d.clear();
            clock.g.set(0);
        }
    }
}
