/*
 * Runs one of three actions on a Worker3 chosen by kind: 0 calls process, 1 hands the worker to
 * its dispatcher unless released is set, and any other value sets ready to true.
 */
package unnamed;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Worker3 target;

   public DeferredTask(final Worker3 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      final int kind = this.kind;
      final Worker3 target = this.target;
      Dispatcher2 dispatcher;
      switch (kind) {
         case 0:
            target.process();
            return;
         case 1:
            if (!target.released) {
               dispatcher = target.dispatcher;
               dispatcher.dispatch(target);
            }
            return;
         default:
            target.ready = true;
      }
   }
}
