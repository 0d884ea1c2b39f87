package unnamed;

import java.util.List;

public final class ListFactory {
    /** The last index of the list (-1 when empty). */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** The size of a collection, or defaultSize for anything else (an initial capacity for a list built from it). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
