/*
 * Builds a StaticLayout from text, paint and width. Callers set the public fields and then call
 * build, which clamps the width and end, ellipsizes single-line text first, and picks a path by
 * API level. On API 23 and later it configures StaticLayout.Builder through helper calls. Below
 * that it looks up a hidden StaticLayout constructor by reflection once and caches it in static
 * fields shared by every builder. Failures in the reflective path are rethrown as
 * StaticLayoutBuilderCompatException.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.internal.StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {
   /**
    * 1 on API 23 and later, otherwise 0; it becomes the default hyphenation frequency, where 1 is
    * the normal frequency and 0 is none.
    */
   public static final int builderSupported;
   /**
    * The static reflection cache is filled once, by whichever builder first takes the pre-23 path,
    * and reused by all later ones.
    */
   public static boolean reflectionInitialized = false;
   public static Constructor staticLayoutConstructor;
   public static TextDirectionHeuristic textDirection;
   public int end;
   public float spacingAdd;
   public float spacingMult;
   public boolean includePad;
   public int maxLines;
   public TextUtils.TruncateAt ellipsize;
   public SwitchingCallback textInputLayoutHolder;
   public CharSequence text;
   public final int width;
   public Layout.Alignment alignment;
   public boolean isRtl;
   public int hyphenation;
   public final TextPaint paint;

   static {
      builderSupported = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
   }

   public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
      this.text = text;
      this.paint = paint;
      this.width = width;
      // end covers the whole text by default; build later cuts it down to the length of the
      // content.
      this.end = text.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      // MAX_VALUE means no line limit.
      this.maxLines = Integer.MAX_VALUE;
      this.spacingAdd = 0.0F;
      this.spacingMult = 1.0F;
      this.hyphenation = builderSupported;
      this.includePad = true;
      this.ellipsize = null;
   }

   public final StaticLayout build() throws StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException {
      // The text may have been set to null after construction, so it is replaced with an empty
      // string before any use.
      if (this.text == null) {
         this.text = "";
      }

      // A negative width is clamped to 0.
      int layoutWidth = Math.max(0, this.width);
      CharSequence source = this.text;
      int lines = this.maxLines;
      TextPaint textPaint = this.paint;
      CharSequence content = source;
      // Only single-line layouts are ellipsized in advance, to the full layout width.
      if (lines == 1) {
         content = TextUtils.ellipsize(source, textPaint, (float)layoutWidth, this.ellipsize);
      }

      // Ellipsizing can shorten the text, so end is cut to fit and stored back for the reflective
      // path; for example, 40 chars ellipsized to 12 turn end 40 into 12.
      int contentEnd = Math.min(content.length(), this.end);
      this.end = contentEnd;
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 23) {
         // Single-line right-to-left text is aligned to the opposite side.
         if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
         }

         StaticLayout.Builder builder = StaticLayoutApi.obtain(contentEnd, layoutWidth, textPaint, content);
         StaticLayoutApi.setAlignment(builder, this.alignment);
         StaticLayoutApi.setIncludePad(builder, this.includePad);
         TextDirectionHeuristic direction;
         if (this.isRtl) {
            direction = TextDirectionHeuristics.RTL;
         } else {
            direction = TextDirectionHeuristics.LTR;
         }

         StaticLayoutApi.setTextDirection(builder, direction);
         TextUtils.TruncateAt truncateAt = this.ellipsize;
         if (truncateAt != null) {
            StaticLayoutApi.setEllipsize(builder, truncateAt);
         }

         StaticLayoutApi.setMaxLines(builder, this.maxLines);
         float add = this.spacingAdd;
         float mult = this.spacingMult;
         // Line spacing is set only when it differs from the defaults, add 0 and multiplier 1.
         if (!(add == 0.0F) || !(mult == 1.0F)) {
            StaticLayoutApi.setLineSpacing(builder, add, mult);
         }

         // Hyphenation is applied only when the layout can have more than one line.
         if (this.maxLines > 1) {
            StaticLayoutApi.setHyphenationFrequency(builder, this.hyphenation);
         }

         // When a TextInputLayout holder is present, the break strategy of that layout's J view is
         // copied to the builder.
         SwitchingCallback holder = this.textInputLayoutHolder;
         if (holder != null) {
            TextInputLayout layout = (TextInputLayout)holder.target;
            if (sdk >= 23) {
               StaticLayoutApi.setBreakStrategy(builder, layout.J.getBreakStrategy());
            } else {
               int[][] states = TextInputLayout.S0;
            }
         }

         return builder.build();
      } else {
         // The reflective lookup runs only until it succeeds once; after that the cached
         // constructor is reused.
         if (!reflectionInitialized) {
            try {
               byte rtl = 1;
               if (!this.isRtl || Build.VERSION.SDK_INT < 23) {
                  rtl = 0;
               }

               if (rtl != 0) {
                  textDirection = TextDirectionHeuristics.RTL;
               } else {
                  textDirection = TextDirectionHeuristics.LTR;
               }

               // The constructor takes text, start, end, paint, width, alignment, direction,
               // spacing multiplier, spacing add, includePad, ellipsize, ellipsized width and max
               // lines.
               staticLayoutConstructor = StaticLayout.class.getDeclaredConstructor(
                  CharSequence.class,
                  Integer.TYPE,
                  Integer.TYPE,
                  TextPaint.class,
                  Integer.TYPE,
                  Layout.Alignment.class,
                  TextDirectionHeuristic.class,
                  Float.TYPE,
                  Float.TYPE,
                  Boolean.TYPE,
                  TextUtils.TruncateAt.class,
                  Integer.TYPE,
                  Integer.TYPE
               );
               // setAccessible is needed because this constructor is hidden.
               staticLayoutConstructor.setAccessible(true);
               reflectionInitialized = true;
            } catch (Exception e) {
               throw new StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException(e);
            }
         }

         try {
            Constructor constructor = staticLayoutConstructor;
            constructor.getClass();
            // The arguments follow the constructor order above, with the layout width also used as
            // the ellipsized width.
            Object[] arguments = new Object[]{
               content, 0, this.end, textPaint, layoutWidth, this.alignment, textDirection, 1.0F, 0.0F, this.includePad, null, layoutWidth, this.maxLines
            };
            return (StaticLayout)constructor.newInstance(arguments);
         } catch (Exception e) {
            throw new StaticLayoutBuilderCompat$StaticLayoutBuilderCompatException(e);
         }
      }
   }
}
