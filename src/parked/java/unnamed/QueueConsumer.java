/*
 * Drains a queue of QueuedMessage, handing each message to the EventBus's invokeSubscriber until
 * the queue runs empty. pollWaiting is tried first, then a plain poll is made under this object's
 * lock. The running flag is cleared on every exit, including interruption, which is logged as a
 * warning.
 */
package unnamed;

import java.util.logging.Level;

public final class QueueConsumer implements Runnable {
  public volatile boolean running;

  public final EventBus consumer;

  public final ConfigTypeC queue = new ConfigTypeC(16, false);

  public QueueConsumer(EventBus eventBus) {
    this.consumer = eventBus;
  }

  @Override
  public void run() {
    try {
      while (true) {
        QueuedMessage pollingWait = this.queue.pollWaiting();
        if (pollingWait == null) {
          // The empty check is repeated under this object's lock before running is cleared, so the
          // decision to stop is made while holding that lock.
          synchronized (this) {
            pollingWait = this.queue.poll();
            if (pollingWait == null) {
              this.running = false;
              return;
            }
          }
        }
        this.consumer.invokeSubscriber(pollingWait);
      }
    } catch (InterruptedException e) {
      this.consumer.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
    } finally {
      this.running = false;
    }
  }
}
