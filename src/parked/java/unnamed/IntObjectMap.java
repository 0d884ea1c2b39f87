/*
 * Open-addressing map from int keys to object values, with one control byte per slot packed eight
 * to a long. A control byte below 128 marks a full slot and holds seven hash bits; 128 marks an
 * empty slot, 254 a deleted one and 255 the sentinel after the last slot. Lookups scan eight
 * control bytes at once, compare keys only where a byte matches, and stop at the first group that
 * holds an empty byte. prepareInsert is the single path that adds slots, reusing deleted ones and
 * either rehashing in place or growing when growthLeft runs out.
 */
package unnamed;

public final class IntObjectMap {

    /**
     * Slot count and wrap mask in one: slots run 0 to mask-1, byte mask is the sentinel, and index
     * & mask keeps every probe in range, which needs mask to be one less than a power of two.
     */
    public int mask;
    public int size;
    /**
     * Inserts still allowed into empty slots before a rehash or growth; reusing a deleted slot
     * does not lower it.
     */
    public int growthLeft;
    /**
     * Control bytes, eight per long, lowest byte first; the word after the last data word is a
     * clone of the first slots, so a group read starting near the end sees them.
     */
    public long[] control;
    public int[] keys;
    public Object[] values;

    /**
     * Builds empty arrays for the given capacity; a positive capacity gets at least 7 slots, while
     * zero keeps the shared EMPTY_GROUP.
     */
    public final void allocate(int capacity) {

        int tableMask = 0;
        if (capacity > 0) {
            tableMask = Math.max(7, HashTableMetadata.normalizeCapacity(capacity));
        }

        this.mask = tableMask;

        // Word count is (mask + 15) rounded down to a multiple of 8, then divided by 8: mask 7
        // gives 2 words, one for slots 0-6 plus the sentinel and one clone, and mask 15 gives 3.
        long[] ctrl = tableMask == 0 ? HashTableMetadata.EMPTY_GROUP : new long[(tableMask + 15 & -8) >> 3];

        if (tableMask != 0) {
            AndroidUtils.resetMetadata(ctrl);
        }

        this.control = ctrl;

        // Mark the sentinel byte that follows the last slot.
        this.control[tableMask >> 3] = this.control[tableMask >> 3] & ~(255L << ((tableMask & 7) << 3)) | 255L << ((tableMask & 7) << 3);

        // size is kept, so when allocate runs during growth, the entries about to be copied back
        // are already counted against the new capacity.
        this.growthLeft = HashTableMetadata.loadedCapacity(this.mask) - this.size;

        // keys and values have exactly mask entries, matching slots 0 to mask-1.
        this.keys = new int[tableMask];

        this.values = new Object[tableMask];
    }

    public IntObjectMap() {
        // Default room for 6 entries.
        this(6);
    }

    public IntObjectMap(int capacity) {

        control = HashTableMetadata.EMPTY_GROUP;
        keys = IntCollections.EMPTY_INTS;
        values = ContainerArrays.EMPTY_OBJECTS;

        // Zero passes this check; only a negative capacity is rejected.
        if (!(capacity >= 0)) {
            Logger3.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // The requested entry count is converted by unloadedCapacity into a slot count before
        // allocate applies its minimum of 7.
        allocate(HashTableMetadata.unloadedCapacity(capacity));
    }

    /**
     * Keys stay in place because only the control bytes decide whether a slot is used; values are
     * nulled so the map no longer holds them.
     */
    public final void clear() {

        size = 0;

        // Only a table with its own control array is reset and gets its sentinel back.
        if (control != HashTableMetadata.EMPTY_GROUP) {
            AndroidUtils.resetMetadata(control);

            control[mask >> 3] = control[mask >> 3] & ~(255L << ((mask & 7) << 3)) | 255L << ((mask & 7) << 3);
        }

        Object[] valueArray = values;
        AndroidUtils.fill(0, mask, null, valueArray);

        // With size 0 this restores the full load budget of the current mask.
        growthLeft = HashTableMetadata.loadedCapacity(mask) - size;
    }

    /**
     * Hashes the key and splits it into h1, the bits above 7, for the start slot and h2, the low 7
     * bits, for the control byte, then probes group by group.
     */
    public final boolean containsKey(int key) {

        // Multiplying and then folding the low half into the high half lets the low key bits reach
        // the upper bits that h1 uses.
        int hash = key * -862048943;
        int mixed = hash ^ hash << 16;

        int h2 = mixed & 127;

        int probeCount = 0;

        int pos = mask;

        int index = (mixed >>> 7) & pos;

        while (true) {
            int groupIndex = index >> 3;

            int intOffset = (index & 7) << 3;

            // Reads eight bytes starting at any slot, the low bytes from this word and the high
            // bytes from the next. When intOffset is 0, the mask built from -intOffset >> 63 is
            // zero; this matters because Java treats a shift by 64 as a shift by 0 and would
            // otherwise OR in the whole next word.
            long group = (control[groupIndex] >>> intOffset) | ((control[groupIndex + 1] << (64 - intOffset)) & (-(long) intOffset >> 63));

            // Multiplying h2 by this constant copies it into all eight bytes, so the XOR leaves a
            // zero byte exactly where a control byte equals h2.
            long matches = h2 * 72340172838076673L ^ group;

            int found = -1;
            // The zero-byte test sets bit 7 of each matching byte; every candidate is confirmed by
            // comparing the key itself, so a spurious one costs only a comparison.
            for (long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; candidates != 0; candidates &= candidates - 1) {

                // Trailing zeros divided by 8 give the byte within the group, so bit 23 means byte
                // 2 and slot index + 2.
                int slot = (index + (Long.numberOfTrailingZeros(candidates) >> 3)) & pos;

                if (keys[slot] == key) {
                    found = slot;
                    break;
                }
            }

            if (found >= 0) {
                return true;
            }

            // An empty slot in this group ends the probe sequence.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0) {
                return false;
            }

            // Steps grow by 8 each round, so offsets from the start are 8, 24, 48 and so on; with
            // mask 31 and start 3, the groups begin at 3, 11, 27 and then 19.
            probeCount += 8;
            index = (index + probeCount) & pos;
        }
    }

    /**
     * Same probe as containsKey; equals calls this one to tell an absent key from a key stored
     * with null.
     */
    public final boolean containsKeyInternal(int key) {

        int hash = key * -862048943;
        int mixed = hash ^ hash << 16;

        int h2 = mixed & 127;

        int probeCount = 0;

        int pos = mask;

        int index = (mixed >>> 7) & pos;

        while (true) {
            int groupIndex = index >> 3;

            int intOffset = (index & 7) << 3;

            long group = (control[groupIndex] >>> intOffset) | ((control[groupIndex + 1] << (64 - intOffset)) & (-(long) intOffset >> 63));

            long matches = h2 * 72340172838076673L ^ group;

            int found = -1;
            for (long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; candidates != 0; candidates &= candidates - 1) {
                int slot = (index + (Long.numberOfTrailingZeros(candidates) >> 3)) & pos;

                if (keys[slot] == key) {
                    found = slot;
                    break;
                }
            }

            if (found >= 0) {
                return true;
            }

            if ((group & ~group << 6 & 0x8080808080808080L) != 0) {
                return false;
            }

            probeCount += 8;
            index = (index + probeCount) & pos;
        }
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey separates the
     * two cases.
     */
    public final Object get(int key) {

        int hash = key * -862048943;
        int mixed = hash ^ hash << 16;

        int h2 = mixed & 127;

        int probeCount = 0;

        int pos = mask;

        int index = (mixed >>> 7) & pos;

        while (true) {
            int groupIndex = index >> 3;

            int intOffset = (index & 7) << 3;

            long group = (control[groupIndex] >>> intOffset) | ((control[groupIndex + 1] << (64 - intOffset)) & (-(long) intOffset >> 63));

            long matches = h2 * 72340172838076673L ^ group;

            int found = -1;
            for (long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; candidates != 0; candidates &= candidates - 1) {
                int slot = (index + (Long.numberOfTrailingZeros(candidates) >> 3)) & pos;

                if (keys[slot] == key) {
                    found = slot;
                    break;
                }
            }

            if (found >= 0) {
                return values[found];
            }

            if ((group & ~group << 6 & 0x8080808080808080L) != 0) {
                return null;
            }

            probeCount += 8;
            index = (index + probeCount) & pos;
        }
    }

    /**
     * Needs the same size, then every full slot here must be found in the other map with an equal
     * value; a key stored with null must be present there with null.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap)) {
            return false;
        }

        IntObjectMap otherMap = (IntObjectMap) other;
        if (otherMap.size != size) {
            return false;
        }

        int[] keyArray = keys;
        Object[] valueArray = values;
        long[] ctrl = control;

        // The last control word is the clone and is not scanned; an array shorter than two words
        // means there are no slots.
        int len = ctrl.length - 2;
        if (len >= 0) {
            int i = 0;
            while (true) {
                long slots = ctrl[i];

                // Groups without any full slot are skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for every word before the last data word and 7 for that one, which
                    // leaves out the sentinel byte; with mask 15, word 0 covers slots 0-7 and word
                    // 1 covers slots 8-14.
                    int range = 8 - (~(i - len) >>> 31);

                    for (int index = 0; index < range; index++) {
                        // Bytes below 128 are full slots; slots shifts right by 8 after each, so
                        // its low byte is always the current slot.
                        if ((slots & 255L) < 128) {
                            int slotIndex = (i << 3) + index;
                            int slotKey = keyArray[slotIndex];
                            Object value = valueArray[slotIndex];

                            if (value == null) {
                                if (otherMap.get(slotKey) != null || !otherMap.containsKeyInternal(slotKey)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(slotKey))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }

                    // Only the last data word has range 7, so the scan ends once it is done.
                    if (range != 8) {
                        return true;
                    }
                }
                if (i == len) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Overwrites the value when the key exists; otherwise prepareInsert has already claimed and
     * marked a slot.
     */
    public final void put(int key, Object value) {
        int slot = prepareInsert(key);
        keys[slot] = key;
        values[slot] = value;
    }

    /**
     * Returns the slot holding key, or the slot claimed for it, and raises size only in the second
     * case; the caller must write key and value there.
     */
    public final int prepareInsert(int key) {
        int hash = key * -862048943;
        int mixed = hash ^ hash << 16;

        int h = mixed >>> 7;

        int h2 = mixed & 127;

        int probeCount = 0;

        int pos = mask;

        int index = h & pos;

        while (true) {
            int groupIndex = index >> 3;

            int intOffset = (index & 7) << 3;

            long group = (-(long) intOffset >> 63 & control[groupIndex + 1] << (64 - intOffset)) | (control[groupIndex] >>> intOffset);

            long h2Long = h2;

            long matches = group ^ h2Long * 72340172838076673L;

            for (long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; candidates != 0; candidates &= candidates - 1) {
                int slot = (index + (Long.numberOfTrailingZeros(candidates) >> 3)) & pos;

                if (this.keys[slot] == key) {
                    return slot;
                }
            }

            // No key in this group plus an empty byte means the key is absent, so a slot is
            // claimed now.
            if ((~group << 6 & group & 0x8080808080808080L) != 0) {

                // findEmptySlot may return a deleted slot that comes earlier in the sequence than
                // the empty one that ended the search.
                int target = findEmptySlot(h);
                int reusedSlotCost;
                // Space is needed only when the budget is spent and the target is not a deleted
                // slot, since reusing a deleted slot costs no budget.
                if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 255L) != 254L) {
                    int capacity = this.mask;
                    // XOR with Long.MIN_VALUE turns Long.compare into an unsigned compare.
                    // In-place cleanup is kept for tables above 8 slots whose size is at most
                    // 25/32 of mask: mask 127 allows up to 99 entries, since 99 * 32 = 3168 is at
                    // most 3175.
                    if (capacity > 8 && Long.compare(this.size * 32L ^ Long.MIN_VALUE, capacity * 25L ^ Long.MIN_VALUE) <= 0) {
                        // Rehash in place to reclaim deleted slots.
                        long[] metadata = this.control;
                        int tableMask = this.mask;
                        int[] keyArray = this.keys;
                        Object[] valueArray = this.values;

                        HashTableMetadata.convertMetadataForCleanup(metadata, tableMask);

                        int swapIndex = -1;
                        int cursor = 0;
                        // In this loop a slot read as 128 is free and is remembered in swapIndex,
                        // a slot read as 254 holds an entry still to place, and any other state is
                        // skipped.
                        while (cursor != tableMask) {
                            int cursorGroup = cursor >> 3;
                            long cursorWord = metadata[cursorGroup];
                            int cursorShift = (cursor & 7) << 3;
                            long cursorState = cursorWord >> cursorShift & 255L;

                            if (cursorState == 128L) {
                                swapIndex = cursor++;
                                continue;
                            }
                            if (cursorState != 254L) {
                                cursor++;
                                continue;
                            }

                            int movedHash = keyArray[cursor] * -862048943;
                            int movedMixed = movedHash ^ movedHash << 16;
                            int movedH1 = movedMixed >>> 7;
                            int newSlot = findEmptySlot(movedH1);
                            int probeStart = movedH1 & tableMask;

                            // If the entry would land in the same probe group it already sits in,
                            // it stays put and only its h2 byte is rewritten.
                            if ((newSlot - probeStart & tableMask) / 8 == (cursor - probeStart & tableMask) / 8) {
                                metadata[cursorGroup] = (long) (movedMixed & 127) << cursorShift | metadata[cursorGroup] & ~(255L << cursorShift);
                                // Keeps the last word a copy of the first seven control bytes with
                                // its top byte set to 128, so group reads past the end stay in
                                // step after every change.
                                metadata[metadata.length - 1] = metadata[0] & 72057594037927935L | Long.MIN_VALUE;
                                cursor++;
                                continue;
                            }

                            int newGroup = newSlot >> 3;
                            long newWord = metadata[newGroup];
                            int newShift = (newSlot & 7) << 3;

                            // The target slot is free, so the entry moves there and its old slot
                            // is freed and becomes the next swap space.
                            if ((newWord >> newShift & 255L) == 128L) {
                                metadata[newGroup] = newWord & ~(255L << newShift) | (long) (movedMixed & 127) << newShift;
                                metadata[cursorGroup] = metadata[cursorGroup] & ~(255L << cursorShift) | 128L << cursorShift;

                                keyArray[newSlot] = keyArray[cursor];
                                keyArray[cursor] = 0;

                                valueArray[newSlot] = valueArray[cursor];
                                valueArray[cursor] = null;

                                swapIndex = cursor;
                            } else {
                                // The target still holds an entry waiting to be placed, so the two
                                // are swapped through swapIndex and cursor steps back so the entry
                                // now at cursor is processed again.
                                metadata[newGroup] = newWord & ~(255L << newShift) | (long) (movedMixed & 127) << newShift;

                                if (swapIndex == -1) {
                                    // No free slot has been seen yet, so one is searched for from
                                    // cursor + 1.
                                    swapIndex = HashTableMetadata.findFreeSlot(metadata, cursor + 1, tableMask);
                                }

                                keyArray[swapIndex] = keyArray[newSlot];
                                keyArray[newSlot] = keyArray[cursor];
                                keyArray[cursor] = keyArray[swapIndex];

                                valueArray[swapIndex] = valueArray[newSlot];
                                valueArray[newSlot] = valueArray[cursor];
                                valueArray[cursor] = valueArray[swapIndex];

                                cursor--;
                            }

                            metadata[metadata.length - 1] = metadata[0] & 72057594037927935L | Long.MIN_VALUE;
                            cursor++;
                        }

                        reusedSlotCost = 0;
                        // Deleted slots are now free, so the budget is recomputed from size alone.
                        this.growthLeft = HashTableMetadata.loadedCapacity(this.mask) - this.size;
                    } else {
                        reusedSlotCost = 0;
                        // Grow path: every full slot is copied into a table of nextCapacity(mask)
                        // slots.
                        int newCapacity = HashTableMetadata.nextCapacity(this.mask);

                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldMask = this.mask;

                        allocate(newCapacity);

                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.mask;

                        // Keys are already unique, so each one goes to the first free slot of its
                        // probe sequence without any key comparison.
                        for (int i = 0; i < oldMask; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 255L) < 128) {

                                int oldKey = oldKeys[i];

                                int keyHash = oldKey * -862048943;

                                int keyMixed = keyHash ^ keyHash << 16;

                                int dest = findEmptySlot(keyMixed >>> 7);

                                int destGroup = dest >> 3;
                                int destShift = (dest & 7) << 3;

                                // For a dest below 7 the same word is also written to the clone
                                // word: with mask 15 and dest 2, ((2-7)&15)+7 = 18 and 18>>3 =
                                // word 2. For dest 7 and above the index works out to dest's own
                                // word.
                                newControl[((dest - 7 & newMask) + (newMask & 7)) >> 3] = newControl[destGroup] =
                                        newControl[destGroup] & ~(255L << destShift) | (long) (keyMixed & 127) << destShift;

                                newKeys[dest] = oldKey;

                                newValues[dest] = oldValues[i];
                            }
                        }
                    }

                    // The table has changed, so the target slot is searched for again.
                    target = findEmptySlot(h);
                } else {
                    reusedSlotCost = 0;
                }

                this.size++;

                int growth = this.growthLeft;
                long[] ctrl = this.control;
                int targetGroup = target >> 3;
                long targetWord = ctrl[targetGroup];
                int targetShift = (target & 7) << 3;

                // Only an empty slot lowers the budget; reusedSlotCost leaves a reused deleted
                // slot free of charge.
                this.growthLeft = growth - ((targetWord >> targetShift & 255L) == 128L ? 1 : reusedSlotCost);

                int currentMask = this.mask;
                // Writes h2 into the claimed byte and mirrors it into the clone word the same way
                // as the grow loop.
                ctrl[((target - 7 & currentMask) + (currentMask & 7)) >> 3] = ctrl[targetGroup] =
                        targetWord & ~(255L << targetShift) | h2Long << targetShift;
                return target;
            }

            probeCount += 8;
            index = (index + probeCount) & pos;
        }
    }

    /**
     * Returns the removed value, or null when the key is absent or was mapped to null.
     */
    public final Object remove(int key) {

        int hash = key * -862048943;
        int mixed = hash ^ hash << 16;

        int h2 = mixed & 127;

        int probeCount = 0;

        int pos = mask;

        int index = (mixed >>> 7) & pos;

        while (true) {
            int groupIndex = index >> 3;

            int intOffset = (index & 7) << 3;

            long group = (control[groupIndex] >>> intOffset) | ((control[groupIndex + 1] << (64 - intOffset)) & (-(long) intOffset >> 63));

            long matches = h2 * 72340172838076673L ^ group;

            int found = -1;
            for (long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; candidates != 0; candidates &= candidates - 1) {
                int slot = (index + (Long.numberOfTrailingZeros(candidates) >> 3)) & pos;

                if (keys[slot] == key) {
                    found = slot;
                    break;
                }
            }

            if (found >= 0) {
                --size;

                // Writing 254 rather than 128 keeps later keys in the same probe chain reachable,
                // because only an empty byte ends a lookup; the key stays in its slot and
                // growthLeft is unchanged.
                long[] ctrl = control;
                int currentMask = mask;
                int foundGroup = found >> 3;
                int foundShift = (found & 7) << 3;

                // Mark the slot as deleted.
                ctrl[((found - 7 & currentMask) + (currentMask & 7)) >> 3] = ctrl[foundGroup] =
                        ctrl[foundGroup] & ~(255L << foundShift) | 254L << foundShift;

                Object[] valueArray = values;
                Object res = valueArray[found];
                valueArray[found] = null;

                return res;
            }

            if ((group & ~group << 6 & 0x8080808080808080L) != 0) {
                return null;
            }

            probeCount += 8;
            index = (index + probeCount) & pos;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence for this hash; it never looks
     * at keys and relies on at least one such slot existing.
     */
    public final int findEmptySlot(int hash) {
        int pos = mask;
        int index = hash & pos;

        int step = 0;

        while (true) {
            long lSlot = control[index >> 3];

            int bitOffset = (index & 7) << 3;

            long lCtrl = (lSlot >>> bitOffset) | ((control[(index >> 3) + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63));

            // Keeps bit 7 of each byte that has bit 7 set and bit 0 clear, which picks 128 and 254
            // but not 255 or full bytes below 128.
            long c = lCtrl & ~(lCtrl << 7) & -9187201950435737472L;

            if (c != 0) {
                return index + (Long.numberOfTrailingZeros(c) >> 3) & pos;
            }

            step += 8;
            index = (index + step) & pos;
        }
    }

    /**
     * Sums value hash XOR key over the full slots, so the result does not depend on slot order and
     * equal maps hash alike; a null value counts as 0.
     */
    @Override
    public final int hashCode() {
        int[] keyArray = keys;
        Object[] valueArray = values;
        long[] ctrl = control;

        int length = ctrl.length - 2;
        if (length >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long slot = ctrl[i];

                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                    int limit = 8 - (~(i - length) >>> 31);

                    int j = 0;
                    while (j < limit) {
                        if ((slot & 255L) < 128) {
                            int indexInt = (i << 3) + j;
                            int localKey = keyArray[indexInt];
                            Object localValue = valueArray[indexInt];

                            hash += (localValue != null ? localValue.hashCode() : 0) ^ localKey;
                        }
                        slot = slot >> 8;
                        ++j;
                    }

                    if (limit != 8) {
                        return hash;
                    }
                }

                if (i == length) {
                    return hash;
                }

                ++i;
            }
        }
        return 0;
    }

    /**
     * Entries print in slot order, not insertion order, so keys 1 and 2 mapped to "a" and "b"
     * print as {1=a, 2=b} or {2=b, 1=a}.
     */
    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        int counter = 0;

        int[] keyArray = keys;
        Object[] valueArray = values;
        long[] ctrl = control;

        int length = ctrl.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long slot = ctrl[i];

                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                    int limit = 8 - (~(i - length) >>> 31);

                    int j = 0;
                    while (j < limit) {
                        if ((slot & 255L) < 128) {
                            int indexInt = (i << 3) + j;
                            int localKey = keyArray[indexInt];
                            Object localValue = valueArray[indexInt];

                            sb.append(localKey);
                            sb.append("=");
                            // A value that is this map prints as (this) instead of recursing.
                            sb.append((localValue == this) ? "(this)" : localValue);
                            ++counter;

                            // Comparing counter with size puts a comma after every entry but the
                            // last.
                            if (counter < size) {
                                sb.append(", ");
                            }
                        }
                        slot = slot >> 8;
                        ++j;
                    }

                    if (limit != 8) {
                        break;
                    }
                }

                if (i == length) {
                    break;
                }

                ++i;
            }
        }

        sb.append('}');
        return sb.toString();
    }
}
