/*
 * Mutable pair of a span style and a paragraph style for text.
 */
package unnamed;

/**
 * 文字style.
 */
public final class TextStyleHolder {

    public SpanStyleHolder spanStyle;
    public ParagraphStyleHolder paragraphStyle;
}
