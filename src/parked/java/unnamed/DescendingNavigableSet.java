/*
 * NavigableSet view of the keys of a NavigableMap. Lookups are answered by the map's key queries.
 * Range views and the reversed view wrap the matching sub-map or descendingMap in a new instance
 * with the same owner. The poll methods remove elements through an iterator. Element order follows
 * the backing map, so wrapping descendingMap reverses it, and because NavigableMap views write
 * through, changes made through any of these views reach the same underlying map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class DescendingNavigableSet extends AbstractMapSet implements NavigableSet {
   public final SetOwner owner;

   public DescendingNavigableSet(SetOwner owner, NavigableMap map) {
       super(owner, map);
       this.owner = owner;
   }

   /**
    * Every navigation call goes through this cast of the inherited field, so a field that does not
    * hold a NavigableMap fails here with ClassCastException.
    */
   @Override
   public final NavigableMap backingMap() {
       return (NavigableMap) (SortedMap) b;
   }

   /**
    * With keys {1, 3, 5}, ceiling(2) is 3 and floor(2) is 1, while higher(3) is 5 and lower(3) is
    * 1. When no key qualifies, the answer is null.
    */
   @Override
   public final Object ceiling(Object e) {
       return this.backingMap().ceilingKey(e);
   }

   /**
    * Iterates the reversed view, which lets pollLast take elements from the far end.
    */
   @Override
   public final Iterator descendingIterator() {
       return ((KeySet)this.descendingSet()).iterator();
   }

   @Override
   public final NavigableSet descendingSet() {
       NavigableMap backingMap = this.backingMap().descendingMap();
       return new DescendingNavigableSet(this.owner, backingMap);
   }

   @Override
   public final Object floor(Object e) {
       return this.backingMap().floorKey(e);
   }

   /**
    * With keys {1, 3, 5}, headSet(3, true) holds 1 and 3, while headSet(3, false) holds only 1.
    */
   @Override
   public final NavigableSet headSet(Object toElement, boolean inclusive) {
       NavigableMap backingMap = this.backingMap().headMap(toElement, inclusive);
       return new DescendingNavigableSet(this.owner, backingMap);
   }

   @Override
   public final Object higher(Object e) {
       return this.backingMap().higherKey(e);
   }

   @Override
   public final Object lower(Object e) {
       return this.backingMap().lowerKey(e);
   }

   /**
    * Takes the first element in iteration order and removes it through the iterator. An empty set
    * returns null instead of throwing.
    */
   @Override
   public final Object pollFirst() {
       ViewIterator iterator = (ViewIterator)this.iterator();

       if (iterator.hasNext()) {
           Object next = iterator.next();
           iterator.remove();
           return next;
       } else {
           return null;
       }
   }

   /**
    * Works like pollFirst from the other end, using the reversed view's iterator for both the read
    * and the removal.
    */
   @Override
   public final Object pollLast() {
       Iterator iterator = this.descendingIterator();

       if (iterator.hasNext()) {
           Object next = iterator.next();
           iterator.remove();
           return next;
       } else {
           return null;
       }
   }

   @Override
   public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
       NavigableMap backingMap = this.backingMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
       return new DescendingNavigableSet(this.owner, backingMap);
   }

   @Override
   public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
       NavigableMap backingMap = this.backingMap().tailMap(fromElement, inclusive);
       return new DescendingNavigableSet(this.owner, backingMap);
   }

   /**
    * The SortedSet forms keep that interface's bounds: headSet excludes its bound, subSet includes
    * the lower bound and excludes the upper one, and tailSet includes its bound. For example,
    * subSet(1, 5) over {1, 3, 5} is {1, 3}.
    */
   @Override
   public final SortedSet headSet(Object toElement) {
       return this.headSet(toElement, false);
   }

   @Override
   public final SortedSet subSet(Object fromElement, Object toElement) {
       return this.subSet(fromElement, true, toElement, false);
   }

   @Override
   public final SortedSet tailSet(Object fromElement) {
       return this.tailSet(fromElement, true);
   }
}
