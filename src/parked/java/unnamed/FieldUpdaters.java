/*
 * NodeAccessor backed by five AtomicReferenceFieldUpdater instances given at construction. Two of
 * them write a Waiter's thread and next links, and three update a Node's waiter, status and item.
 * The three cas methods return true once their swap lands and false once the field holds a
 * reference other than the expected one; setNext and setThread use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends NodeAccessor {
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<Node, Waiter> waiterUpdater;
    public final AtomicReferenceFieldUpdater<Node, Status> statusUpdater;
    public final AtomicReferenceFieldUpdater<Node, Object> itemUpdater;

    /**
     * Each updater must target the matching declared field, since every operation here goes
     * straight through it.
     */
    public FieldUpdaters(AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
            AtomicReferenceFieldUpdater<Node, Waiter> waiterUpdater,
            AtomicReferenceFieldUpdater<Node, Status> statusUpdater,
            AtomicReferenceFieldUpdater<Node, Object> itemUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.statusUpdater = statusUpdater;
        this.itemUpdater = itemUpdater;
    }

    // Each CAS retries while the field still holds the expected value, so a spurious failure is not reported.
    @Override
    public final boolean casStatus(Node node, Status expected, Status newValue) {
        AtomicReferenceFieldUpdater<Node, Status> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.statusUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(node, expected, newValue)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(node) == expected);
        return false;
    }

    /**
     * Same retry loop as casStatus, applied to the item field.
     */
    @Override
    public final boolean casItem(Node node, Object expected, Object newValue) {
        AtomicReferenceFieldUpdater<Node, Object> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.itemUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(node, expected, newValue)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(node) == expected);
        return false;
    }

    /**
     * Same loop again, applied to the waiter field.
     */
    @Override
    public final boolean casWaiter(Node node, Waiter expected, Waiter newValue) {
        AtomicReferenceFieldUpdater<Node, Waiter> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waiterUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(node, expected, newValue)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(node) == expected);
        return false;
    }

    /**
     * lazySet orders this write after earlier writes, but other threads may see it later than they
     * would see a volatile set.
     */
    @Override
    public final void setNext(Waiter waiter, Waiter newValue) {
        this.nextUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void setThread(Waiter waiter, Thread newValue) {
        this.threadUpdater.lazySet(waiter, newValue);
    }
}
