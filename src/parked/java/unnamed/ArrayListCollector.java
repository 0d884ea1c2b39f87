/*
 * Keeps a de-duplicated list loaded by populate. matches reports whether that list holds a marker
 * element and sets a flag bit on the measured item when it does. Mode 0 looks for a null entry,
 * and any other mode looks for Integer 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ArrayListCollector extends BaseCollector {
    public final int mode;
    public final ArrayList items = new ArrayList();

    public ArrayListCollector(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean matches(MeasuredItem measuredItem, int n, Deadline deadline, boolean isLast, DanmakuContext danmakuContext) {
        int i = this.mode;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0: {
                // The result depends only on mode and the stored items; none of the other
                // parameters is read.
                boolean contains = arrayList.contains(null);
                if (contains) {
                    measuredItem.measured |= 32;
                }
                return contains;
            }
            default: {
                // contains(0) boxes to Integer, so a Long or Short zero in the list does not
                // match.
                boolean contains = arrayList.contains(0);
                if (contains) {
                    measuredItem.measured |= 16;
                }
                return contains;
            }
        }
    }

    @Override
    public final void populate(Serializable serializable) {
        List list = (List) serializable;
        ArrayList arrayList = this.items;
        // Clearing first makes each call replace the previous contents, and a null list leaves it
        // empty. A duplicate keeps its first position, so [3, 1, 3] becomes [3, 1].
        arrayList.clear();
        if (list != null) {
            for (Object next : list) {
                if (!arrayList.contains(next)) {
                    arrayList.add(next);
                }
            }
        }
    }
}
