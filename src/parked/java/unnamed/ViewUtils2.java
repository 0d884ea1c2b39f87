package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

public abstract class ViewUtils2 {

   /**
    * Despite the name, this runs action on clicks of view that are throttled by interval, not
    * after a one-off delay.
    */
   public static final void runAfterDelay(View view, long interval, ThunkFunction action) {
      view.getClass();
      f54 clicks = (new ViewClicks(view)).throttle(interval);
      kl2 scheduler = SchedulerProvider.defaultScheduler();
      ActionDispatcher dispatcher = new ActionDispatcher(11, action);
      TaskCallbackAdapter adapter = new TaskCallbackAdapter(12, dispatcher);
      (new ObservableThrottle(clicks, scheduler)).subscribe(new l43(adapter));
   }

   public static final float dpToPx(float dp) {
      DisplayMetrics metrics = AndroidUtils.getDisplayMetrics2();
      // Adding 0.5 lets a later int cast round to nearest. For example, 10dp at density 2.625
      // gives 26.75, which truncates to 26.
      float rounding = 0.5F;
      return dp * metrics.density + rounding;
   }

   // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
   public static boolean isUtf8LeadByte(byte value) {
      boolean result;
      if (value > (byte)-65) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
