/*
 * Keeps a persistent list in one flat array; every change copies the array into a new list and
 * leaves this one untouched. The operations shown never grow the array past 32 elements: when add
 * or append would go beyond that, the full 32-element array becomes the front of a TrieList and a
 * new 32-slot tail holds the overflow. An addAll past 32 goes through a builder seeded with this
 * array. The shared EMPTY instance is returned whenever filter or removeAt leaves nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableArrayList extends ImmutableList2 {
   public final Object[] elements;
   public static final ImmutableArrayList EMPTY;

   public ImmutableArrayList(final Object[] elements) {
      this.elements = elements;
   }

   @Override
   public final int size() {
      return this.elements.length;
   }

   @Override
   public final ImmutableList2 add(final int index, final Object element) {
      final Object[] elements = this.elements;
      // An index equal to the size is allowed and is handed to append.
      Preconditions2.checkPositionIndex(index, elements.length);
      Object[] result;
      if (index == elements.length) {
         return this.append(element);
      } else if (elements.length < 32) {
         // The prefix before index is copied and the rest shifted one slot right, so add(1, x) on
         // [a, b, c] gives [a, x, b, c].
         result = new Object[elements.length + 1];
         ArrayUtils.copyIntoWithDefaults(0, index, 6, elements, result);
         ArrayUtils.copyInto(index + 1, index, elements.length, elements, result);
         result[index] = (Object)element;
         return (ImmutableList2)(new ImmutableArrayList(result));
      } else {
         // Full: the last element spills over into the tail of a trie-backed list.
         result = Arrays.copyOf(elements, elements.length);
         // With 32 elements and index 5, result holds old 0..4, the new element, then old 5..30;
         // old element 31 goes to tail[0] and the size passed is 33.
         ArrayUtils.copyInto(index + 1, index, elements.length - 1, elements, result);
         result[index] = element;
         Object last = elements[31];
         Object[] tail = new Object[32];
         tail[0] = last;
         return new TrieList(result, tail, elements.length + 1, 0);
      }
   }

   @Override
   public final ImmutableList2 append(final Object element) {
      final Object[] elements = this.elements;
      Object[] result;
      // Below 32 the copy grows by one; at 32 the existing array becomes the trie's front and the
      // element starts a new 32-slot tail, giving size 33.
      if (elements.length < 32) {
         result = Arrays.copyOf(this.elements, this.elements.length + 1);
         result[this.elements.length] = element;
         return (ImmutableList2)(new ImmutableArrayList(result));
      } else {
         result = new Object[32];
         result[0] = element;
         return new TrieList(elements, result, elements.length + 1, 0);
      }
   }

   @Override
   public final ImmutableList2 addAll(final Collection elements) {
      // For example, 30 elements plus 2 fit in a flat copy of 32, but 30 plus 3 goes through the
      // builder.
      if (elements.size() + this.elements.length <= 32) {
         Object[] result = Arrays.copyOf(this.elements, elements.size() + this.elements.length);
         int index = this.elements.length;
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            result[index] = iterator.next();
            ++index;
         }

         return (ImmutableList2)(new ImmutableArrayList(result));
      } else {
         ImmutableListBuilder builder = this.builder();
         builder.addAll(elements);
         return builder.build();
      }
   }

   @Override
   public final ImmutableListBuilder builder() {
      return new ImmutableListBuilder(this, null, this.elements, 0);
   }

   @Override
   public final Object get(int index) {
      // Index must be within 0 to size minus 1.
      Preconditions2.checkElementIndex(index, this.elements.length);
      return this.elements[index];
   }

   @Override
   public final ImmutableList2 filter(final Filter predicate) {
      Object[] elements2 = this.elements;
      int resultSize = elements2.length;
      int count = elements2.length;
      boolean modified = false;
      Object[] elements3 = elements2;

      // Drops every element the predicate matches, copying lazily on the first match.
      for (int index = 0; index < count; ++index) {
         Object element = elements2[index];
         if ((Boolean) predicate.apply(element)) {
            if (!modified) {
               elements3 = Arrays.copyOf(elements2, elements2.length);
               modified = true;
               // Kept elements before the first match are already in place, so resultSize becomes
               // the write position from there on. Removing b from [a, b, c, d] copies at index 1,
               // then writes c at 1 and d at 2, leaving resultSize 3.
               resultSize = index;
            }
         } else if (modified) {
            elements3[resultSize] = element;
            ++resultSize;
         }
      }

      // With no match this same instance is returned; with every element matched the shared EMPTY
      // list is returned.
      if (resultSize == elements2.length) {
         return this;
      } else if (resultSize == 0) {
         return ImmutableArrayList.EMPTY;
      } else {
         return new ImmutableArrayList(ArrayUtils.copyOfRange(0, resultSize, elements3));
      }
   }

   @Override
   public final ImmutableList2 removeAt(int index) {
      Object[] el = this.elements;
      Preconditions2.checkElementIndex(index, el.length);
      // Removing the only element yields the shared EMPTY list instead of a new zero-length array.
      if (el.length == 1) {
         return this.EMPTY;
      } else {
         // The copy drops the last slot and the elements after index are shifted one slot left
         // over it, so removeAt(0) on [a, b, c] gives [b, c].
         Object[] result = Arrays.copyOf(el, el.length - 1);
         ArrayUtils.copyInto(index, index + 1, this.elements.length, (Object[])this.elements, result);
         return (ImmutableList2)(new ImmutableArrayList(result));
      }
   }

   @Override
   public final int indexOf(final Object element) {
      return ArrayUtils.indexOf(element, this.elements);
   }

   @Override
   public final ImmutableList2 set(final int index, final Object element) {
      Object[] elements = this.elements;
      Preconditions2.checkElementIndex(index, elements.length);
      // Even a single replacement copies the whole array, so the original list never changes.
      Object[] result = Arrays.copyOf(elements, elements.length);
      result[index] = element;
      return (ImmutableList2)(new ImmutableArrayList(result));
   }

   @Override
   public final int lastIndexOf(final Object element) {
      Object[] elements = this.elements;
      int index;
      // Scans from the end; null is matched by identity and any other value by element.equals, and
      // an empty list or no match gives -1.
      if (element == null) {
         index = elements.length - 1;
         if (index >= 0) {
            int next;
            do {
               next = index - 1;
               if (elements[index] == null) {
                  return index;
               }

               index = next;
            } while(next >= 0);
         }
      } else {
         index = elements.length - 1;
         if (index >= 0) {
            int next;
            do {
               next = index - 1;
               if (element.equals(elements[index])) {
                  return index;
               }

               index = next;
            } while(next >= 0);
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator(final int index) {
      // The iterator may start at any position from 0 to size inclusive.
      Preconditions2.checkPositionIndex(index, this.elements.length);
      return (ListIterator)(new ArrayListIterator(index, this.elements.length, this.elements));
   }

   static {
      // Shared zero-element instance reused by filter and removeAt.
      ImmutableArrayList empty = new ImmutableArrayList(new Object[0]);
      EMPTY = empty;
   }
}
