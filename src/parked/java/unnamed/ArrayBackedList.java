/*
 * Presents a MutableVector as a java.util.List, so every change made through this list lands in
 * the shared storage. Most calls forward to the vector. get, set, lastIndexOf and retainAll read
 * its content array and size field directly. Iterators and sublists are views built over this list
 * rather than over the vector.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayBackedList implements List, MutableCollectionMarker {
   public final MutableVector storage;

   public ArrayBackedList(MutableVector storage) {
      this.storage = storage;
   }

   @Override
   public final void add(int index, Object value) {
      MutableVector vector = this.storage;
      vector.add(index, value);
   }

   @Override
   public final boolean add(Object element) {
      MutableVector vector = this.storage;
      vector.add(element);
      return true;
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      MutableVector vector = this.storage;
      return vector.addAll(index, elements);
   }

   @Override
   public final boolean addAll(Collection elements) {
      MutableVector vector = this.storage;
      // Appending means inserting at the vector's current size. The vector's own result is
      // returned.
      return vector.addAll(vector.size, elements);
   }

   @Override
   public final void clear() {
      MutableVector vector = this.storage;
      vector.clear();
   }

   @Override
   public final boolean contains(Object element) {
      MutableVector vector = this.storage;
      return vector.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // An empty argument returns true. Otherwise it stops at the first item the vector does not
      // contain.
      for (Object item : elements) {
         MutableVector vector = this.storage;
         if (!vector.contains(item)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Object get(int index) {
      // content is indexed directly, so this check against the list's size is the only bound on
      // index.
      ListIndices.checkIndex(index, this);
      return this.storage.content[index];
   }

   @Override
   public final int indexOf(Object element) {
      MutableVector vector = this.storage;
      return vector.indexOf(element);
   }

   @Override
   public final boolean isEmpty() {
      MutableVector vector = this.storage;
      return vector.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new VectorListIterator(this, 0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      MutableVector vector = this.storage;
      // Scans from size - 1 down to 0 and returns the first match. areEqual lets a null element
      // match a null slot. For example, with size 3 it tests slots 2, 1 and 0, and an empty list
      // gives -1.
      int index = vector.size;
      if (index > 0) {
         index--;
         Object[] content = vector.content;

         do {
            if (Intrinsics.areEqual(element, content[index])) {
               return index;
            }
         } while (--index >= 0);
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return new VectorListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new VectorListIterator(this, index);
   }

   @Override
   public final Object remove(int index) {
      ListIndices.checkIndex(index, this);
      return this.storage.removeAt(index);
   }

   @Override
   public final boolean remove(Object element) {
      return this.storage.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      // An empty argument returns false without touching storage. Otherwise vector.remove is
      // called once per element, repeats included, and the result reports only whether the size
      // changed.
      if (!elements.isEmpty()) {
         MutableVector vector = this.storage;
         int oldSize = vector.size;
         Iterator iterator = elements.iterator();

         while (iterator.hasNext()) {
            vector.remove(iterator.next());
         }

         return oldSize != vector.size;
      } else {
         return false;
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      MutableVector vector = this.storage;
      int oldSize = vector.size;
      // Walking downward means any elements moved by removeAt have already been checked. For
      // example, with size 4 the indices tested are 3, 2, 1 and 0.
      for (int i = oldSize - 1; -1 < i; i--) {
         if (!elements.contains(vector.content[i])) {
            vector.removeAt(i);
         }
      }

      return oldSize != vector.size;
   }

   @Override
   public final Object set(int index, Object value) {
      ListIndices.checkIndex(index, this);
      // Writes straight into the content array and returns the old value, leaving size unchanged.
      Object[] content = this.storage.content;
      Object previous = content[index];
      content[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      MutableVector vector = this.storage;
      return vector.size;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // The sublist is a view over this list, so changes through it reach the same storage.
      ListIndices.checkRange(this, fromIndex, toIndex);
      return new VectorSubList(this, fromIndex, toIndex);
   }

   @Override
   public final Object[] toArray() {
      return ArrayCollections.toObjectArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ArrayCollections.toTypedArray(this, array);
   }
}
