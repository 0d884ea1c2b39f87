/*
 * Records one decision: the first proposal stored into the volatile _consensus field wins and
 * later calls see it. decideAndGet prepares a proposal only while undecided, then calls complete
 * with the original proposal and the decision; subclasses supply prepare and complete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class OnceValue {
   public static final long CONSENSUS_OFFSET;
   public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(OnceValue.class, Object.class, "_consensus");
   /**
    * NO_DECISION marks the undecided state; any other value, null included, is final.
    */
   private volatile Object _consensus = ChangedFlags.NO_DECISION;

   // Stores the proposal unless a decision was already made; returns the decision in force.
   public final Object decide(Object proposal) {
      UPDATER.getClass();
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      Object current = unsafe.getObjectVolatile(this, CONSENSUS_OFFSET);
      if (current != ChangedFlags.NO_DECISION) {
         return current;
      }

      while (true) {
         if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, OnceValue.CONSENSUS_OFFSET, ChangedFlags.NO_DECISION, proposal)) {
            return proposal;
         }

         // A failed swap with the field still at NO_DECISION retries; otherwise another thread's
         // decision is returned.
         if (UnsafeAccess.UNSAFE.getObjectVolatile(this, OnceValue.CONSENSUS_OFFSET) != ChangedFlags.NO_DECISION) {
            return UnsafeAccess.UNSAFE.getObjectVolatile(this, OnceValue.CONSENSUS_OFFSET);
         }
      }
   }

   public final Object decideAndGet(Object proposal) {
      UPDATER.getClass();
      Object decision = UnsafeAccess.UNSAFE.getObjectVolatile(this, CONSENSUS_OFFSET);
      // If two threads both see NO_DECISION, both prepare, but if A stores its proposal first, B's
      // decide returns A's.
      if (decision == ChangedFlags.NO_DECISION) {
         decision = this.decide(this.prepare(proposal));
      }

      this.complete(proposal, decision);
      return decision;
   }

   public abstract void complete(Object proposal, Object decision);

   public abstract DelegatingCallback2 prepare(Object proposal);

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '@' + IndexRanges.hexAddress(this);
   }

   static {
      try {
         CONSENSUS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(OnceValue.class.getDeclaredField("_consensus"));
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
