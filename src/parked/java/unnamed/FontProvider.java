/*
 * Base class for typeface creation strategies. Subclasses build typefaces from font families or
 * font files, while shared helpers pick the closest matching font and load a font resource through
 * a temporary file.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontProvider {
   public FontProvider() {
      new ConcurrentHashMap();
   }

   public FontProvider(int unused) {
   }

   /**
    * Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic. For example,
    * style 3 wants weight 700 italic: a 600 italic font scores 200, while a 700 upright font
    * scores 1, so the upright font wins. A tie keeps the earlier font, because only a strictly
    * lower score replaces it. An empty array gives null.
    */
   public static FontInfo findClosestMatch(FontInfo[] fonts, int style) {
      int wantedWeight = (style & 1) == 0 ? 400 : 700;
      boolean isItalic = (style & 2) != 0;
      FontInfo bestMatch = null;
      int bestScore = Integer.MAX_VALUE;

      for (FontInfo font : fonts) {
         // Weight distance counts double; a mismatched italic flag adds one.
         int score = Math.abs(font.weight - wantedWeight) * 2 + (font.italic == isItalic ? 0 : 1);
         if (bestMatch == null || bestScore > score) {
            bestScore = score;
            bestMatch = font;
         }
      }

      return bestMatch;
   }

   public boolean supportsFallback() {
      return false;
   }

   public void prepareCache() {
   }

   public abstract void clearCache();

   public abstract void reset();

   public abstract Typeface createFromFamily(Context context, FontFamily family, Resources resources, int style);

   public abstract Typeface createFromFontFiles(Context context, FontInfo[] fonts, int style);

   /**
    * Throws by default, so only subclasses that override this method can serve it.
    */
   public Typeface createFromFontInfos(Context context, List families, int style) {
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   /**
    * The resource is copied to a temporary file and loaded from there. The finally block deletes
    * that file on every path once it exists. The method returns null when no temp file is
    * available, when the copy fails, or when createFromFile throws a RuntimeException.
    */
   public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
      File tmpFile = FontFileCache.getTempFile(context);
      if (tmpFile == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            if (!FontFileCache.copyToFile(tmpFile, resources, id)) {
               return null;
            }

            typeface = Typeface.createFromFile(tmpFile.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            tmpFile.delete();
         }

         return typeface;
      }
   }
}
