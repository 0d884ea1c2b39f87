/*
 * Adds the bounds of each text line that a rectangle overlaps to a CursorAnchorInfo.Builder, and
 * returns that same builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {

    public static final CursorAnchorInfo.Builder addVisibleCharacterRects(CursorAnchorInfo.Builder builder, LayoutResult textLayoutResult, Rect2 rect) {
        if (!rect.isEmpty()) {
            float top = rect.top;
            ParagraphLayout paragraph = textLayoutResult.paragraph;
            int line = paragraph.getLineForVertical(top);
            int lastLine = paragraph.getLineForVertical(rect.bottom);
            if (line <= lastLine) {
                // Add the bounds of every line from the first to the last visible one.
                while (true) {
                    CursorAnchorCompat.addVisibleLineBounds(builder, textLayoutResult.getLineLeft(line), paragraph.getLineTop(line), textLayoutResult.getLineRight(line), paragraph.getLineBottom(line));
                    if (line == lastLine) {
                        return builder;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
