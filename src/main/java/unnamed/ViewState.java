/*
 * Holds the view given at construction together with its layout params and id, plus mutable slots
 * for a replacement view, an overlay, a parent and an index.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewState {
   public View overlayView;
   public ViewGroup parentGroup;
   public int originalIndex;
   public final View view;
   public final ViewGroup.LayoutParams originalParams;
   public View currentView;
   public final int viewId;

   public ViewState(View view) {
      this.view = view;
      this.originalParams = view.getLayoutParams();
      this.currentView = view;
      this.viewId = view.getId();
   }
}
