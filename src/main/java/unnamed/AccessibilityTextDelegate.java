/*
 * Replaces the accessibility node text of whatever view it is attached to with one string
 * resource. The base delegate fills the node first, so only its text changes.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityTextDelegate extends View.AccessibilityDelegate {
  public final Resources resources;
  public final int textResId;

  public AccessibilityTextDelegate(Resources resources, int textResId) {
    super();
    this.resources = resources;
    this.textResId = textResId;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // The string is read from the resources on every node initialization, not once at
    // construction.
    info.setText(resources.getString(textResId));
  }
}
