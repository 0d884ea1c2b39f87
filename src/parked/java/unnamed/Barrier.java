/*
 * Holds a type and forwards margin and gone-widget settings to the zz widget that g creates and
 * also stores in the inherited d. h resolves the type against layout direction and passes the
 * result to the widget.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class Barrier extends pv0 {
   public int type;
   public int resolvedType;
   public zz barrierWidget;

   public Barrier(Context context) {
      super(context);
   }

   @Override
   public final void g(AttributeSet attrs) {
      // barrierWidget is assigned only here, so the margin and gone-widget accessors need g to
      // have run first, otherwise they throw a NullPointerException.
      zz widget = new zz();
      this.barrierWidget = widget;
      this.d = widget;
      this.i();
   }

   public boolean getAllowsGoneWidget() {
      return this.barrierWidget.v0;
   }

   public int getMargin() {
      return this.barrierWidget.w0;
   }

   public int getType() {
      return this.type;
   }

   // Types 5 and 6 resolve to 0 or 1 depending on the layout direction
   @Override
   public final void h(gw0 widget, boolean isRtl) {
      int type = this.type;
      this.resolvedType = type;
      if (isRtl) {
         if (type == 5) {
            this.resolvedType = 1;
         } else if (type == 6) {
            this.resolvedType = 0;
         }
      } else {
         if (type == 5) {
            this.resolvedType = 0;
         } else if (type == 6) {
            this.resolvedType = 1;
         }
      }

      if (widget instanceof zz) {
         ((zz)widget).u0 = this.resolvedType;
      }

   }

   public void setAllowsGoneWidget(boolean allowsGoneWidget) {
      this.barrierWidget.v0 = allowsGoneWidget;
   }

   public void setDpMargin(int margin) {
      // Converts dp to pixels and rounds to nearest by adding 0.5 before truncating: margin 3 at
      // density 2.5 gives 7.5 + 0.5 = 8 pixels.
      int pixels = (int) (getResources().getDisplayMetrics().density * (float) margin + 0.5F);
      this.barrierWidget.w0 = pixels;
   }

   public void setMargin(int margin) {
      this.barrierWidget.w0 = margin;
   }

   public void setType(int type) {
      // The type is only stored here; it reaches the widget the next time h resolves it.
      this.type = type;
   }
}
