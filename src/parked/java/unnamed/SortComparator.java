/*
 * Compares two PathFile objects by the value keyExtractor pulls from their sortKey, using
 * ValueComparator. sortOrder 0 gives ascending order, and any other value reverses it by swapping
 * the arguments. Arguments that are not PathFile throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final KeyExtractor keyExtractor;
    public final int sortOrder;

    public SortComparator(KeyExtractor keyExtractor, int sortOrder) {
        this.sortOrder = sortOrder;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int n = this.sortOrder;
        KeyExtractor keyExtractor = this.keyExtractor;
        switch (n) {
            case 0:
                return ValueComparator.compare(keyExtractor.extract(((PathFile) obj).sortKey), keyExtractor.extract(((PathFile) obj2).sortKey));
            default:
                return ValueComparator.compare(keyExtractor.extract(((PathFile) obj2).sortKey), keyExtractor.extract(((PathFile) obj).sortKey));
        }
    }
}
