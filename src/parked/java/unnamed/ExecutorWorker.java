/*
 * Worker that hands runnables to a TaskExecutor. Delayed runnables go to the timed group and
 * immediate tasks to the immediate group. Both groups sit inside tasks, so a single dispose
 * cancels them together. After disposal, schedule returns EmptyDisposable and execute does
 * nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends TaskWorker {
   public final TaskExecutor executor;
   public final DisposableGroup timed;
   public final DisposableGroup tasks;
   public final DisposableGroup immediate;
   /**
    * Marked volatile so that a dispose on one thread is seen by schedule and execute on other
    * threads.
    */
   public volatile boolean disposed;

   public ExecutorWorker(TaskExecutor executor) {
      this.executor = executor;
      this.immediate = new DisposableGroup(1);
      this.timed = new DisposableGroup(0);
      this.tasks = new DisposableGroup(1);
      this.tasks.add(this.immediate);
      this.tasks.add(this.timed);
   }

   @Override
   public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      return this.disposed ? EmptyDisposable.INSTANCE : this.executor.submit(runnable, delay, unit, this.timed);
   }

   @Override
   public final void execute(PendingTask task) {
      if (this.disposed) {
         return;
      } else {
         this.executor.submit(task, 0L, TimeUnit.MILLISECONDS, this.immediate);
      }
   }

   @Override
   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.tasks.dispose();
      }

   }

}
