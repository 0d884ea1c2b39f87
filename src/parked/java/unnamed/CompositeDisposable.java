/*
 * Collects Disposable resources so they can be disposed together. The storage layout is fixed at
 * construction: storageKind 0 keeps entries in an ObjectHashSet with linear probing, and any other
 * value keeps them in a LinkedList. add, remove and delete read the volatile disposed flag first
 * and check it again under the object's monitor. Once dispose has run, the container stays
 * disposed: later adds dispose their argument at once and removes report false. dispose detaches
 * the collection under the lock, disposes each entry outside it, and rethrows collected failures
 * after every entry has been tried.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable {
  /**
   * Read without the lock as a fast path. Every write happens inside synchronized(this), and a
   * false reading is checked again under the lock before anything is stored or removed.
   */
  public volatile boolean disposed;
  /**
   * Null until the first add and null again after dispose. Its runtime type follows storageKind,
   * so the casts in this class assume the two layouts are never mixed on one instance.
   */
  public Object resources;
  public final int storageKind;

  public CompositeDisposable(int i) {
    this.storageKind = i;
  }

  /**
   * On a disposed container the argument is disposed here and false is returned, so no resource is
   * left stored where nothing will release it.
   */
  private final boolean addToHashSet(Disposable disposable) {
    if (!this.disposed) {
      synchronized (this) {
        if (!this.disposed) {
          ObjectHashSet objectHashSet = (ObjectHashSet) this.resources;
          if (objectHashSet == null) {
            objectHashSet = new ObjectHashSet(3);
            // The first add sizes the table. numberOfLeadingZeros(15) is 28, so the capacity is 1
            // << 4 = 16, the mask is 15 and the threshold is 16 * 0.75 = 12.
            int computeNextPowerOfTwo =
                1 << (32 - Integer.numberOfLeadingZeros(15));
            objectHashSet.mask = computeNextPowerOfTwo - 1;
            objectHashSet.threshold = (int) (computeNextPowerOfTwo * 0.75f);
            objectHashSet.table = new Object[computeNextPowerOfTwo];
            this.resources = objectHashSet;
          }
          objectHashSet.add(disposable);
          return true;
        }
      }
    }
    disposable.dispose();
    return false;
  }

  private final boolean removeFromHashSet(Disposable disposable) {
    if (this.disposed) {
      return false;
    }
    synchronized (this) {
      if (this.disposed) {
        return false;
      }
      ObjectHashSet objectHashSet = (ObjectHashSet) this.resources;

      // Locate the slot by linear probing, then remove it
      if (objectHashSet == null) {
        return false;
      } else {
        Object[] table = (Object[]) objectHashSet.table;
        int mask = objectHashSet.mask;
        // The hash code is multiplied by a fixed constant and its high 16 bits are folded into the
        // low bits before masking, which gives the starting slot. Probing then steps one slot at a
        // time, wrapping through the mask, until it finds an equal entry or an empty slot, which
        // ends the search with false.
        int hash = disposable.hashCode() * -1640531527;
        hash = (hash ^ (hash >>> 16)) & mask;
        Object cur = table[hash];
        if (cur == null) {
          return false;
        } else {
          if (cur.equals(disposable)) {
            objectHashSet.removeAt(hash, mask, table);
          } else {
            while (true) {
              hash = (hash + 1) & mask;
              cur = table[hash];
              if (cur == null) {
                return false;
              }
              if (cur.equals(disposable)) {
                break;
              }
            }
            objectHashSet.removeAt(hash, mask, table);
          }
          return true;
        }
      }
    }
  }

  /**
   * Only the caller that sets disposed under the lock takes the set. The set is detached inside
   * the lock and disposed outside it, so the entries' dispose calls run without holding this
   * monitor.
   */
  private final void disposeOnce() {
    if (this.disposed) {
      return;
    }
    ObjectHashSet objectHashSet;
    synchronized (this) {
      if (this.disposed) {
        return;
      }
      this.disposed = true;
      objectHashSet = (ObjectHashSet) this.resources;
      this.resources = null;
    }
    disposeAll(objectHashSet);
  }

  /**
   * Scans every table slot and disposes only Disposable entries; a null set does nothing. Each
   * failure is reported and collected without stopping the loop. Afterwards, a single failure is
   * rethrown through ExceptionUtils.wrap, and two or more are thrown together as a
   * CompositeException.
   */
  public static void disposeAll(ObjectHashSet objectHashSet) {
    if (objectHashSet == null) {
      return;
    }
    List list = null;
    Object[] table = (Object[]) objectHashSet.table;
    int length = table.length;
    for (int i = 0; i < length; i++) {
      Object obj = table[i];
      if (obj instanceof Disposable) {
        try {
          ((Disposable) obj).dispose();
        } catch (Throwable th) {
          ErrorReporter.report(th);
          if (list == null) {
            list = new ArrayList();
          }
          list.add(th);
        }
      }
    }
    if (list != null) {
      if (list.size() == 1) {
        throw ExceptionUtils.wrap((Throwable) list.get(0));
      }
      throw new CompositeException(list);
    }
  }

  @Override
  public final void dispose() {
    // Kind 0 takes the hash-set path. Any other kind handles the linked list inline below, with
    // the same detach-then-dispose order and the same error collection.
    switch (this.storageKind) {
      case 0:
        disposeOnce();
        return;
      default:
        if (this.disposed) {
          return;
        }
        List obj;
        List<Throwable> list;
        synchronized (this) {
          if (this.disposed) {
            return;
          }
          this.disposed = true;
          obj = (LinkedList) this.resources;
          list = null;
          this.resources = null;
        }
        if (obj != null) {
          // Entries are disposed in the order they were added, which the LinkedList preserves.
          for (Disposable obj2 : (List<Disposable>) obj) {
            try {
              obj2.dispose();
            } catch (Throwable th) {
              ErrorReporter.report(th);
              if (list == null) {
                list = new ArrayList();
              }
              list.add(th);
            }
          }
          if (list != null) {
            if (list.size() == 1) {
              throw ExceptionUtils.wrap(list.get(0));
            }
            throw new CompositeException(list);
          }
        }
        return;
    }
  }

  /**
   * Returns true only when the disposable was stored. In the list layout, adding the same
   * disposable twice appends it twice.
   */
  public final boolean add(Disposable disposable) {
    switch (this.storageKind) {
      case 0:
        return addToHashSet(disposable);
      default:
        if (this.disposed) {
          disposable.dispose();
          return false;
        }
        synchronized (this) {
          if (this.disposed) {
            disposable.dispose();
            return false;
          }
          List linkedList = (LinkedList) this.resources;
          if (linkedList == null) {
            linkedList = new LinkedList();
            this.resources = linkedList;
          }
          linkedList.add(disposable);
          return true;
        }
    }
  }

  public final boolean remove(Disposable disposable) {
    boolean z;
    switch (this.storageKind) {
      case 0:
        return removeFromHashSet(disposable);
      default:
        if (this.disposed) {
          return false;
        }
        synchronized (this) {
          if (this.disposed) {
            return false;
          }
          LinkedList list = (LinkedList) this.resources;
          // LinkedList.remove drops only the first element equal to the argument.
          if (list != null && list.remove(disposable)) {
            z = true;
          } else {
            z = false;
          }
          return z;
        }
    }
  }

  /**
   * Disposes the argument only if remove actually found it. A disposable that was never added, or
   * any call on a disposed container, leaves the argument untouched and returns false.
   */
  public final boolean delete(Disposable disposable) {
    switch (this.storageKind) {
      case 0:
        if (!remove(disposable)) {
          return false;
        }
        disposable.dispose();
        return true;
      default:
        // In the list layout the argument must be a ContainerDisposable, or the cast below throws
        // ClassCastException.
        if (!remove(disposable)) {
          return false;
        }
        ((ContainerDisposable) disposable).dispose();
        return true;
    }
  }
}
