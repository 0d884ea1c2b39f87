/*
 * Wraps a task as a node of a doubly linked list whose links change under the lock passed in; the
 * node's handle keeps only weak references to the task and the node.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class RunnableNode {
   public final TaskHandle handle;
   public final Lock lock;
   public final Runnable task;
   public RunnableNode prev;
   public RunnableNode next;

   public RunnableNode(ReentrantLock lock, Runnable task) {
      this.lock = lock;
      this.task = task;
      this.handle = new TaskHandle(new WeakReference(task), 0, new WeakReference(this));
   }

   // Detaches this node from its neighbours under the shared lock.
   public final TaskHandle unlink() {
      Lock lock = this.lock;
      lock.lock();
      try {
         RunnableNode next = this.next;
         // Relinking both neighbours also covers a head or tail node, and clearing the node's own
         // links makes a second unlink change nothing.
         if (next != null) {
            next.prev = this.prev;
         }
         RunnableNode prev = this.prev;
         if (prev != null) {
            prev.next = next;
         }
         this.next = null;
         this.prev = null;
      } finally {
         lock.unlock();
      }
      return handle;
   }
}
