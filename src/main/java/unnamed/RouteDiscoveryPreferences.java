/*
 * Static helpers that build android.media.RouteDiscoveryPreference.Builder instances from a list
 * of feature strings and a boolean flag; the ArrayList variant always passes false for that flag.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteDiscoveryPreferences {
    public static void doNothing() {
    }

    public static RouteDiscoveryPreference.Builder newBuilder(List<String> list, boolean z) {
        return new RouteDiscoveryPreference.Builder(list, z);
    }

    public static RouteDiscoveryPreference.Builder newBuilderFromList(ArrayList<String> arrayList) {
        return new RouteDiscoveryPreference.Builder(arrayList, false);
    }
}
