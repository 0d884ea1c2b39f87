/*
 * Callback that receives an untyped ArrayList through onListReady.
 */
package unnamed;

import java.util.ArrayList;

public interface ArrayListCallback {
    void onListReady(ArrayList arrayList);
}
