package unnamed;

import java.util.List;

public final class ListFactory {
    /** The last index of the list (-1 when empty). */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
