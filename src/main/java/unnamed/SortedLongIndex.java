package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sorted long keys, each paired with the list stored at the same index.
 */
public final class SortedLongIndex implements LineLayout {
    public final ArrayList<List> valueLists;
    public final ArrayList<Long> keys;

    /**
     * Creates an empty index.
     */
    public SortedLongIndex() {
        valueLists = new ArrayList<>();
        keys = new ArrayList<>();
    }

    /**
     * Returns the index of the first key greater than the given value, or -1 if there is none.
     */
    @Override
    public int getLineIndex(long lineStart) {
        Long value = lineStart;
        int index = Collections.binarySearch(keys, value);
        // When the key is absent, binarySearch encodes the insertion point as ~index. On a hit,
        // the search starts after it.
        index = index >= 0 ? index + 1 : ~index;
        // With duplicate keys the hit may land on any of them, so for keys [1,3,3,5] and value 3
        // the result must be the index of 5.
        while (index < keys.size() && keys.get(index).compareTo(value) == 0) {
            index++;
        }
        return index < keys.size() ? index : -1;
    }

    @Override
    public long getLineStart(int index) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(index >= 0);
        com.google.android.exoplayer2.util.Assertions.checkArgument(index < keys.size());
        return keys.get(index);
    }

    @Override
    public List getLineBoxes(long position) {
        int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(keys, position, true, false);
        if (index == -1) return Collections.emptyList();
        return valueLists.get(index);
    }

    @Override
    public int getLineCount() {
        return keys.size();
    }

    /**
     * The lists are kept as given. Keys must stay ascending, and valueLists needs a list at every
     * key index.
     */
    public SortedLongIndex(ArrayList<List> valueLists, ArrayList<Long> keys) {
        this.valueLists = valueLists;
        this.keys = keys;
    }
}
