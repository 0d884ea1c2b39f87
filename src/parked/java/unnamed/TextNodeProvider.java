/*
 * Computes text ranges around a position, using the node's horizontal position and a layout
 * result, both of which must be set first. e keeps the start at the position and computes an end
 * after it, while k keeps the end at the position and computes a start before it. Both convert
 * values through layoutResult's b and adjust the computed bound with lineBoundary before passing
 * the pair to h. A null node or layoutResult always ends in a throw, and an IllegalStateException
 * while reading the node's position turns into a null result.
 */
package unnamed;

public final class TextNodeProvider extends AccessibilityProviderBase {

    public TextNode node;
    public LayoutResult layoutResult;
    public static TextNodeProvider instance;

    /**
     * Returns null for empty text or for a position at or past the end. A negative position is
     * treated as 0, so position -3 on text of length 10 starts at offset 0.
     */
    @Override
    public final int[] e(int position) {
        if (this.i().length() <= 0 || position >= this.i().length()) {
            return null;
        }

        int startX;
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                Intrinsics.q("node");
                throw null;
            }
            startX = Math.round(textNode.e().b());
        } catch (IllegalStateException ignored) {
            return null;
        }

        int startOffset = position > 0 ? position : 0;
        LayoutResult layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        int lineIndex = layout.f(startOffset);
        layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        // startX is added to the value b.d gives for the start offset's line. When that sum is
        // below the value for the last index, b.f - 1, b.c maps the sum back to an index;
        // otherwise endLine is b.f itself.
        float lineStart = layout.b.d(lineIndex) + (float) startX;
        layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        float lastLineStart = layout.b.d(layout.b.f - 1);
        int endLine;
        if (lineStart < lastLineStart) {
            layout = this.layoutResult;
            if (layout == null) {
                Intrinsics.q("layoutResult");
                throw null;
            }
            endLine = layout.b.c(lineStart);
        } else {
            layout = this.layoutResult;
            if (layout == null) {
                Intrinsics.q("layoutResult");
                throw null;
            }
            endLine = layout.b.f;
        }

        // lineBoundary runs in Ltr for the index just before endLine, and 1 is added to its result
        // before it becomes the second argument of h.
        return this.h(startOffset, this.lineBoundary(endLine - 1, TextDirection.Ltr) + 1);
    }


    /**
     * Returns null for empty text or for a position of 0 or below. A position past the end is
     * clamped, so position 50 on 20 characters gives endOffset 20.
     */
    @Override
    public final int[] k(int position) {
        if (this.i().length() <= 0 || position <= 0) {
            return null;
        }

        int startX;
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                Intrinsics.q("node");
                throw null;
            }
            startX = Math.round(textNode.e().b());
        } catch (IllegalStateException ignored) {
            return null;
        }

        int length = this.i().length();
        int endOffset = length < position ? length : position;
        LayoutResult layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        int lineIndex = layout.f(endOffset);
        layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        // Here startX is subtracted. A result of 0 or less leaves startOffset at 0; otherwise b.c
        // converts it to an index.
        float lineStart = layout.b.d(lineIndex) - (float) startX;
        int startOffset = 0;
        if (lineStart > 0.0F) {
            layout = this.layoutResult;
            if (layout == null) {
                Intrinsics.q("layoutResult");
                throw null;
            }
            startOffset = layout.b.c(lineStart);
        }

        // When the range ends at the end of the text and startOffset is still below lineIndex, the
        // start moves up by one before lineBoundary adjusts it in Rtl.
        if (endOffset == this.i().length() && startOffset < lineIndex) {
            startOffset++;
        }

        return this.h(this.lineBoundary(startOffset, TextDirection.Rtl), endOffset);
    }

    /**
     * Compares the requested direction with what j reports for the index that i gives at offset.
     * On a match the result is e(offset, false) minus 1; otherwise it is i(offset) again. Each use
     * reads layoutResult afresh and fails if it is null.
     */
    public final int lineBoundary(int offset, TextDirection direction) {
        LayoutResult layout = this.layoutResult;
        int lineIndex;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        lineIndex = layout.i(offset);
        layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        }

        TextDirection segmentDirection = layout.j(lineIndex);
        layout = this.layoutResult;
        if (direction == segmentDirection) {
            if (layout == null) {
                Intrinsics.q("layoutResult");
                throw null;
            }
            lineIndex = layout.e(offset, false);
            return lineIndex - 1;
        } else if (layout == null) {
            Intrinsics.q("layoutResult");
            throw null;
        } else {
            return layout.i(offset);
        }
    }
}
