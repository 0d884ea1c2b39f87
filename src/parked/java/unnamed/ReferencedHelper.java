/*
 * ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. init switches each behaviour on when its styled attribute index appears in the XML.
 * Once attached to a ConstraintLayout parent, it copies its visibility to each referenced child
 * and adds its elevation to their translationZ. Later setVisibility and setElevation calls reapply
 * layout features through that parent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedHelper extends LayoutHelper {
   public boolean applyVisibility;
   public boolean applyElevation;

   @Override
   public final void updatePreLayout(ConstraintLayout container) {
      applyLayoutFeatures(container);
   }

   public abstract void applyConstraints(LayoutWidget container, int widthSpec, int heightSpec);

   @Override
   public void init(AttributeSet attrs) {
      super.init(attrs);
      if (attrs != null) {
         TypedArray a = this.getContext().obtainStyledAttributes(attrs, Styleables.constraintLayout);
         int count = a.getIndexCount();

         for (int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);
            // Only the presence of indexes 6 and 22 in the styled array is checked; their values
            // are not read.
            if (attr == 6) {
               this.applyVisibility = true;
            } else if (attr == 22) {
               this.applyElevation = true;
            }
         }

         a.recycle();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (this.applyVisibility || this.applyElevation) {
         ViewParent parent = this.getParent();
         if (parent instanceof ConstraintLayout) {
            ConstraintLayout parent1 = (ConstraintLayout) parent;
            int layoutVisibility = this.getVisibility();
            float layoutElevation = this.getElevation();
            int i = 0;

            for (int total = this.count; i < total; ++i) {
               int id = this.ids[i];
               // Ids with no matching child in the parent are skipped.
               View view = (View) parent1.mChildrenByIds.get(id);
               if (view != null) {
                  if (this.applyVisibility) {
                     view.setVisibility(layoutVisibility);
                  }

                  // Elevation is added, not assigned: a child at translationZ 2 under a helper
                  // with elevation 4 ends at 6, and an elevation of zero or less leaves it
                  // unchanged.
                  if (this.applyElevation && layoutElevation > 0.0F) {
                     view.setTranslationZ(view.getTranslationZ() + layoutElevation);
                  }
               }
            }
         }

      }
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      ViewParent parent = this.getParent();
      if (parent != null && parent instanceof ConstraintLayout) {
         ConstraintLayout parent1 = (ConstraintLayout) parent;

         this.applyLayoutFeatures(parent1);
      }
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      ViewParent parent = this.getParent();
      if (parent != null && parent instanceof ConstraintLayout) {
         ConstraintLayout parent1 = (ConstraintLayout) parent;

         this.applyLayoutFeatures(parent1);
      }
   }

   public ReferencedHelper(Context context) {
      super(context);
   }

   public ReferencedHelper(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ReferencedHelper(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
