/*
 * Platform accessibility callback that wraps the AccessibilityNodeInfo in a NodeInfoWrapper. It
 * forwards the int id, the extra-data key and the argument bundle to the inherited compatProvider.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataAccessibilityDelegate extends NodeProviderBridge {
    public ExtraDataAccessibilityDelegate(WorkHolder workHolder) {
        super(workHolder);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        NodeInfoWrapper wrapped = new NodeInfoWrapper(accessibilityNodeInfo);
        compatProvider.addExtraData(i, wrapped, str, bundle);
    }
}
