package unnamed;

import android.util.DisplayMetrics;

public abstract class ViewUtils2 {

   public static final float dpToPx(float dp) {
      DisplayMetrics metrics = AndroidUtils.getDisplayMetrics2();
      return dp * metrics.density + 0.5F;
   }
}
