package unnamed;

import java.util.List;

public final class ListUtils {
    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
