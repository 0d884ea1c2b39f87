/*
 * Static view helpers: a click throttle that drops taps arriving within an interval of the last
 * accepted one, a dp-to-pixel conversion, and a UTF-8 lead-byte test.
 */
package unnamed;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import kotlin.jvm.functions.Function0;

public abstract class ViewUtils2 {

   public static final void runAfterDelay(View view, long interval, Function0<?> action) {
      view.getClass();
      // A one-element array lets the lambda update the last accepted time; it starts at 0, so the
      // first tap passes once uptime exceeds the interval.
      long[] last = {0L};
      ActionDispatcher dispatcher = new ActionDispatcher(11, action);
      TaskCallbackAdapter adapter = new TaskCallbackAdapter(12, dispatcher);
      view.setOnClickListener(v -> {
         long now = SystemClock.elapsedRealtime();
         // Example with interval 500: taps at 1000 and 1300 differ by 300, so the second is
         // dropped and last stays 1000.
         if (now - last[0] >= interval) {
            last[0] = now;
            adapter.accept(null);
         }
      });
   }

   public static void setOnClickWithInterval(View view, long interval, Function0<?> action) {
      runAfterDelay(view, interval, action);
   }

   public static float b(float dp) {
      return dpToPx(dp);
   }

   public static final float dpToPx(float dp) {
      DisplayMetrics metrics = AndroidUtils.getDisplayMetrics();
      float rounding = 0.5F;
      // The added 0.5 rounds when a caller truncates to int; for example 10dp at density 2.75
      // gives 27.5 + 0.5 = 28.0.
      return dp * metrics.density + rounding;
   }

   // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
   public static boolean isUtf8LeadByte(byte value) {
      boolean result;
      // Java bytes are signed, so 0x80..0xBF are -128..-65; every greater value, ASCII and
      // 0xC0..0xFF alike, returns true.
      if (value > (byte)-65) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
