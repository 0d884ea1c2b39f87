/*
 * Iterates views of a multimap whose keys map to value collections, with kind choosing one of six
 * behaviours. Kinds 0 and 3 walk a WrappedMap's entries and return wrapped entries, kinds 1 and 4
 * return keys, and kinds 2 and 5 walk one key's values. Every remove keeps the owning multimap's
 * totalSize in step: removing a key subtracts its collection's size and clears the collection, and
 * removing a value subtracts one.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class ViewIterator implements Iterator {
   // Selects which collection view this iterator serves.
   public final int kind;
   public final Object owner;
   public final Iterator delegate;
   /**
    * For kinds 0, 1, 3 and 4 this is null until next and again after remove, which is how a
    * repeated remove is detected; for kinds 2 and 5 it is the collection captured at construction.
    */
   public Object current;

   
   public ViewIterator(WrappedCollection owner) {
      this.kind = 2;
      this.owner = owner;
      Collection collection = owner.collection;
      this.current = collection;
      // Lists get a ListIterator, other collections a plain iterator.
      this.delegate = collection instanceof List ? ((List)collection).listIterator() : collection.iterator();
   }

   /**
    * The byte argument only selects kind 5, which uses the Alt checks.
    */
   public ViewIterator(WrappedCollection owner, byte marker) {
      this.kind = 5;
      this.owner = owner;
      Collection collection = owner.collection;
      this.current = collection;
      this.delegate = collection instanceof List ? ((List)collection).listIterator() : collection.iterator();
   }

   public void verifyCollection() {
      WrappedCollection wrapped = (WrappedCollection)this.owner;
      wrapped.checkForComodification();
      // If the owner now refers to a different collection object than the one captured, se0.b() is
      // called.
      if(wrapped.collection == (Collection)this.current) {
         return;
      }
      se0.b();
   }

   public void verifyCollectionAlt() {
      WrappedCollection wrapped = (WrappedCollection)this.owner;
      wrapped.checkForComodificationAlt();
      if(wrapped.collection == (Collection)this.current) {
         return;
      }
      se0.b();
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
         case 0:
            return this.delegate.hasNext();
         case 1:
            return this.delegate.hasNext();
         case 2:
            this.verifyCollection();
            return this.delegate.hasNext();
         case 3:
            return this.delegate.hasNext();
         case 4:
            return this.delegate.hasNext();
         default:
            this.verifyCollectionAlt();
            return this.delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch(this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry)this.delegate.next();
            // Keeps the value collection so remove can subtract its size and clear it.
            this.current = (Collection)entry.getValue();
            return ((WrappedMap)this.owner).wrapEntry(entry);
         }
         case 1: {
            Map.Entry entry = (Map.Entry)this.delegate.next();
            // The whole entry is kept, not only the key, because remove needs its value
            // collection.
            this.current = entry;
            return entry.getKey();
         }
         case 2: {
            this.verifyCollection();
            return this.delegate.next();
         }
         case 3: {
            Map.Entry entry = (Map.Entry)this.delegate.next();
            this.current = (Collection)entry.getValue();
            WrappedMap wrappedMap = (WrappedMap)this.owner;
            Object key = entry.getKey();
            MultiMapOwner multimap = (MultiMapOwner)wrappedMap.multimap;
            Collection value = (Collection)entry.getValue();
            List list = (List)value;
            // Each value is cast to List, so a value that is not a List fails here; RandomAccess
            // lists get RandomAccessWrapped.
            WrappedCollection wrapped = list instanceof RandomAccess ? new RandomAccessWrapped(multimap, key, list, (WrappedCollection)null) : new WrappedCollection(multimap, key, list, (WrappedCollection)null);
            return new WrappedEntry(key, wrapped);
         }
         case 4: {
            Map.Entry entry = (Map.Entry)this.delegate.next();
            this.current = entry;
            return entry.getKey();
         }
         default: {
            this.verifyCollectionAlt();
            return this.delegate.next();
         }
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
         case 0: {
            // Kind 0 rejects a remove without a preceding next through StateChecks, while kinds 3
            // and 4 only log a warning.
            StateChecks.check((Collection)this.current != null, "no calls to next() since the last call to remove()");
            this.delegate.remove();
            MapTotals totals = (ListMapTotals)((WrappedMap)this.owner).multimap;
            // The size is read before clear empties the collection; a key with 3 values lowers
            // totalSize by 3.
            totals.totalSize -= ((Collection)this.current).size();
            ((Collection)this.current).clear();
            this.current = null;
            return;
         }
         case 1: {
            StateChecks.check((Map.Entry)this.current != null, "no calls to next() since the last call to remove()");
            Collection collection = (Collection)((Map.Entry)this.current).getValue();
            this.delegate.remove();
            MapTotals totals = ((DescendingSetIterable)this.owner).multimap;
            totals.totalSize -= collection.size();
            collection.clear();
            this.current = null;
            return;
         }
         case 2: {
            // Exactly one value leaves the collection, so totalSize drops by one before
            // removeIfEmpty runs on the owner.
            this.delegate.remove();
            WrappedCollection wrapped = (WrappedCollection)this.owner;
            ((MapTotals)wrapped.multimap).totalSize--;
            wrapped.removeIfEmpty();
            return;
         }
         case 3: {
            if((Collection)this.current != null) {
               this.delegate.remove();
               MultiMapOwner multimap = (MultiMapOwner)((WrappedMap)this.owner).multimap;
               multimap.totalSize -= ((Collection)this.current).size();
               ((Collection)this.current).clear();
               this.current = null;
            } else {
               Logger3.warn("no calls to next() since the last call to remove()");
            }
            return;
         }
         case 4: {
            Map.Entry entry = (Map.Entry)this.current;
            if(entry != null) {
               Collection collection = (Collection)entry.getValue();
               this.delegate.remove();
               MultiMapOwner multimap = ((MapKeySetView)this.owner).multimap;
               multimap.totalSize -= collection.size();
               collection.clear();
               this.current = null;
            } else {
               Logger3.warn("no calls to next() since the last call to remove()");
            }
            return;
         }
         default: {
            // Same steps as kind 2, through MultiMapOwner and removeIfEmptyAlt.
            this.delegate.remove();
            WrappedCollection wrapped = (WrappedCollection)this.owner;
            ((MultiMapOwner)wrapped.multimap).totalSize--;
            wrapped.removeIfEmptyAlt();
            return;
         }
      }
   }

   /**
    * The only constructor that takes kind from the caller, and the only one reaching kinds 1 and
    * 4; the owner must be a DescendingSetIterable for kind 1 or a MapKeySetView for kind 4,
    * matching the casts in remove.
    */
   public ViewIterator(AbstractSet owner, Iterator delegate, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.delegate = delegate;
   }

   /**
    * Kind 3; current starts null, so a remove before next only warns.
    */
   public ViewIterator(WrappedMap owner, byte marker) {
      this.kind = 3;
      this.owner = owner;
      this.delegate = owner.map.entrySet().iterator();
   }

   public ViewIterator(WrappedCollection owner, ListIterator delegate, byte marker) {
      this.kind = 5;
      this.owner = owner;
      this.current = owner.collection;
      this.delegate = delegate;
   }

   public ViewIterator(WrappedCollection owner, ListIterator delegate) {
      this.kind = 2;
      this.owner = owner;
      this.current = owner.collection;
      this.delegate = delegate;
   }

   /**
    * Kind 0; current starts null, so a remove before next fails StateChecks.
    */
   public ViewIterator(WrappedMap owner) {
      this.kind = 0;
      this.owner = owner;
      this.delegate = owner.map.entrySet().iterator();
   }
}
