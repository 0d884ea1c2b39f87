/*
 * Keeps objects in an open-addressing table whose control bytes, one per slot, are packed eight to
 * a long and scanned eight slots at a time. Each element's mixed hash gives a start position from
 * its upper bits and a 7-bit tag from its low bits. The group test uses the tag to pick candidate
 * slots before the ez2.b check. findOrInsert and remove probe group by group until they find the
 * element or reach a group with an empty slot. New elements take a slot from findFreeSlot. When
 * growthLeft is used up, findOrInsert first rehashes in place or grows through allocateSlots.
 * Removal only marks a slot deleted.
 */
package unnamed;

public final class ScatterSet extends ac5 {
   /**
    * Budget of inserts into empty slots left before findOrInsert must rehash or grow.
    * allocateSlots, clear and the in-place rehash reset it to yb5.c(c) - d, and filling an empty
    * slot lowers it by one.
    */
   public int growthLeft;

   public ScatterSet(int initialCapacity) {
      this.a = yb5.a;
      this.b = tq3.c;
      if (initialCapacity < 0) {
         // A negative capacity is rejected and nothing is allocated; zero is accepted.
         v60.k("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocateSlots(yb5.f(initialCapacity));
      }
   }

   public ScatterSet() {
      this(6);
   }

   public final boolean add(Object element) {
      // Returns true only when findOrInsert took a new slot and raised the counter; an element
      // already present is overwritten in place and false is returned.
      int oldSize = this.d;
      int index = this.findOrInsert(element);
      this.b[index] = element;
      return this.d != oldSize;
   }

   public final void clear() {
      this.d = 0;
      long[] metadata = this.a;
      if (metadata != yb5.a) {
         lt.m(metadata);
         long[] slots = this.a;
         int capacity = this.c;
         int word = capacity >> 3;
         // The sentinel byte sits right after the last slot: with capacity 7 it is byte 7 of word
         // 0, at shift 56.
         long sentinel = 255L << ((capacity & 7) << 3);
         // Restore the end sentinel after the control bytes were reset
         slots[word] = slots[word] & ~sentinel | sentinel;
      }

      lt.l(0, this.c, (Object)null, this.b);
      this.growthLeft = yb5.c(this.c) - this.d;
   }

   // Control bytes: 128 marks an empty slot, 254 a deleted one, 255 the end sentinel;
   // full slots hold the low 7 bits of the hash.
   public final int findOrInsert(Object element) {
      // The hash (0 for null) is scrambled by a multiply and an xor-shift; bits from 7 up choose
      // the start slot and the low 7 bits form the tag.
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int mixedHash = hash ^ hash << 16;
      int hash1 = mixedHash >>> 7;
      int hash2 = mixedHash & 0x7f;
      int capacity = this.c;
      int probeOffset = hash1 & capacity;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.a;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[word] >>> shift;
         // Group of 8 control bytes starting at probeOffset
         long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         long tag = hash2;
         // Each set top bit in candidates marks a slot of the group to try with ez2.b; the lowest
         // is taken first and then cleared by candidates & candidates - 1.
         long matches = group ^ tag * 72340172838076673L;
         for (long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
            // The trailing-zero count divided by 8 is the byte, and so the slot offset, within the
            // group: 19 trailing zeros give byte 2.
            int slot = probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3) & capacity;
            if (ez2.b(this.b[slot], element)) {
               return slot;
            }
         }

         // The group holds an empty slot, so the element is not present
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int index = this.findFreeSlot(hash1);
            // Reusing a deleted (254) slot needs no budget, so rehashing or growing happens only
            // when the chosen slot is empty and growthLeft is zero.
            if (this.growthLeft == 0 && (this.a[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.c;
               // XOR with the sign bit makes Long.compare an unsigned comparison of count*32
               // against capacity*25. Capacity 15 with 10 elements gives 320 <= 375 and rehashes
               // in place, while 12 elements give 384 > 375 and grow.
               if (currentCapacity > 8 && Long.compare(this.d * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                  // Rehash in place to reclaim deleted slots
                  long[] slots = this.a;
                  int slotCapacity = this.c;
                  Object[] elements = this.b;
                  yb5.a(slots, slotCapacity);
                  int i = 0;
                  int swapIndex = -1;
                  while (i != slotCapacity) {
                     int slotWord = i >> 3;
                     long slotValue = slots[slotWord];
                     int slotShift = (i & 7) << 3;
                     long control = slotValue >> slotShift & 0xffL;
                     if (control == 128L) {
                        swapIndex = i;
                        i++;
                        continue;
                     }
                     if (control != 254L) {
                        i++;
                        continue;
                     }
                     Object moved = elements[i];
                     int movedHash = (moved != null ? moved.hashCode() : 0) * -862048943;
                     int movedMixed = movedHash ^ movedHash << 16;
                     int movedHash1 = movedMixed >>> 7;
                     int target = this.findFreeSlot(movedHash1);
                     int start = movedHash1 & slotCapacity;
                     // If the new position lies in the same probe group as the current one,
                     // counted from the element's start slot, the element stays put and only its
                     // tag is written back.
                     if ((target - start & slotCapacity) / 8 == (i - start & slotCapacity) / 8) {
                        slots[slotWord] = (long) (movedMixed & 0x7f) << slotShift | slots[slotWord] & ~(255L << slotShift);
                        slots[slots.length - 1] = slots[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        i++;
                        continue;
                     }
                     int targetWord = target >> 3;
                     long targetValue = slots[targetWord];
                     int targetShift = (target & 7) << 3;
                     if ((targetValue >> targetShift & 0xffL) == 128L) {
                        slots[targetWord] = ~(255L << targetShift) & targetValue | (long) (movedMixed & 0x7f) << targetShift;
                        slots[slotWord] = slots[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                        elements[target] = elements[i];
                        elements[i] = null;
                        swapIndex = i;
                     } else {
                        slots[targetWord] = (long) (movedMixed & 0x7f) << targetShift | ~(255L << targetShift) & targetValue;
                        // Target occupied: the two elements swap through the spare slot, and i is
                        // decremented so the element now at i is processed on the next pass.
                        if (swapIndex == -1) {
                           swapIndex = yb5.b(slots, i + 1, slotCapacity);
                        }
                        elements[swapIndex] = elements[target];
                        elements[target] = elements[i];
                        elements[i] = elements[swapIndex];
                        i--;
                     }
                     slots[slots.length - 1] = slots[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     i++;
                  }
                  this.growthLeft = yb5.c(this.c) - this.d;
               } else {
                  // Grow and reinsert every full slot
                  int newCapacity = yb5.d(this.c);
                  long[] oldMetadata = this.a;
                  Object[] oldElements = this.b;
                  int oldCapacity = this.c;
                  this.allocateSlots(newCapacity);
                  long[] newMetadata = this.a;
                  Object[] newElements = this.b;
                  int newSlotCapacity = this.c;
                  for (int i = 0; i < oldCapacity; i++) {
                     if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        Object moved = oldElements[i];
                        int movedHash = (moved != null ? moved.hashCode() : 0) * -862048943;
                        int movedMixed = movedHash ^ movedHash << 16;
                        // Growth reinserts by hash position only, with no ez2.b checks.
                        int target = this.findFreeSlot(movedMixed >>> 7);
                        int targetWord = target >> 3;
                        int targetShift = (target & 7) << 3;
                        newMetadata[(target - 7 & newSlotCapacity) + (newSlotCapacity & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                | (long) (movedMixed & 0x7f) << targetShift;
                        newElements[target] = moved;
                     }
                  }
               }
               index = this.findFreeSlot(hash1);
            }

            ++this.d;
            int left = this.growthLeft;
            long[] slots = this.a;
            int slotWord = index >> 3;
            long slotValue = slots[slotWord];
            int slotShift = (index & 7) << 3;
            this.growthLeft = left - ((slotValue >> slotShift & 0xffL) == 128L ? 1 : 0);
            int slotCapacity = this.c;
            // The control byte is also mirrored into the cloned tail group
            slots[(index - 7 & slotCapacity) + (slotCapacity & 7) >> 3] = slots[slotWord] = slotValue & ~(255L << slotShift) | tag << slotShift;
            return index;
         }

         probeIndex += 8;
         // The step grows by 8 each round, so groups start at +8, +24, +48 and so on from the
         // first, wrapped by the capacity mask.
         probeOffset = probeOffset + probeIndex & capacity;
      }
   }

   public final int findFreeSlot(int hash1) {
      int capacity = this.c;
      int probeOffset = hash1 & capacity;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.a;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[word] >>> shift;
         long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         // Empty or deleted control bytes in the group
         long free = group & ~group << 7 & 0x8080808080808080L;
         if (free != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(free) >> 3) & capacity;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & capacity;
      }
   }

   public final void allocateSlots(int capacity) {
      int newCapacity = 0;
      if (capacity > 0) {
         newCapacity = Math.max(7, yb5.e(capacity));
      }

      this.c = newCapacity;
      long[] metadata;
      if (newCapacity == 0) {
         metadata = yb5.a;
      } else {
         // One byte per slot plus the sentinel and a cloned group, rounded to whole longs:
         // capacity 7 gives (22 & -8) >> 3 = 2 words, and capacity 15 gives 3.
         metadata = new long[(newCapacity + 15 & -8) >> 3];
         lt.m(metadata);
      }

      this.a = metadata;
      int word = newCapacity >> 3;
      int shift = (newCapacity & 7) << 3;
      metadata[word] = metadata[word] & ~(255L << shift) | 255L << shift;
      this.growthLeft = yb5.c(this.c) - this.d;
      this.b = new Object[newCapacity];
   }

   public final void addAll(ac5 other) {
      Object[] elements = other.b;
      long[] metadata = other.a;
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int i = 0;

         while(true) {
            long slots = metadata[i];
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // count is 8 before lastIndex and 7 at lastIndex, since ~(i - lastIndex) >>> 31 is
               // 1 only when i equals lastIndex. With capacity 15, that last word holds slots 8 to
               // 14 and the sentinel.
               int count = 8 - (~(i - lastIndex) >>> 31);

               int j;
               for(j = 0; j < count; ++j) {
                  // Only full slots, with a control byte below 128, are copied, and they go
                  // through findOrInsert so elements already here are not added twice.
                  if ((slots & 255L) < 128L) {
                     Object element = elements[(i << 3) + j];
                     int index = this.findOrInsert(element);
                     this.b[index] = element;
                  }

                  slots >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (i == lastIndex) {
               break;
            }

            ++i;
         }
      }

   }

   public final boolean remove(Object element) {
      boolean removed = false;
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int mixedHash = hash ^ hash << 16;
      int hash2 = mixedHash & 0x7f;
      int capacity = this.c;
      int probeOffset = mixedHash >>> 7 & capacity;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.a;
         int word = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[word] >>> shift;
         long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (candidates != 0L) {
               index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
               if (!ez2.b(this.b[index], element)) {
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               // No candidate matched: a group with an empty slot ends the search with -1 and
               // false, otherwise probing moves to the next group.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & capacity;
                  break;
               }
               index = -1;
            }

            if (index >= 0) {
               removed = true;
            }
            if (removed) {
               this.removeAt(index);
            }
            return removed;
         }
      }
   }

   public final void removeAt(int index) {
      // Lowers the counter but not growthLeft, so a deleted slot keeps using up the budget until a
      // rehash, growth or clear.
      --this.d;
      long[] metadata = this.a;
      int capacity = this.c;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      // Mark the slot as deleted, also in the cloned tail group
      metadata[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
      this.b[index] = null;
   }
}
