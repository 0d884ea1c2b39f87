/*
 * Carries out a pop on the fragment manager c using id a and flags b, and first offers a pop to
 * the child manager of c.z.
 */
package unnamed;

import java.util.ArrayList;

public final class bc2 implements ac2 {
    public final int a;
    public final int b;
    public final androidx.fragment.app.x c;

    public bc2(androidx.fragment.app.x manager, int id, int flags) {
        this.c = manager;
        this.a = id;
        this.b = flags;
    }

    @Override
    public final boolean a(ArrayList records, ArrayList isRecordPop) {
        androidx.fragment.app.x mFragmentManager = this.c;
        androidx.fragment.app.n primaryNav = mFragmentManager.z;
        int id = this.a;
        int flags = this.b;
        // For a negative id with c.z present, a successful child pop returns false and skips V.
        if (primaryNav == null || id >= 0 || !primaryNav.getChildFragmentManager().U(-1, 0)) {
            return mFragmentManager.V(id, flags, records, isRecordPop);
        }
        return false;
    }
}
