/*
 * Splits an annotated text into styled paragraphs and prepares a layout input for each, and holds
 * its minimum and maximum intrinsic widths as LazyValue objects built from this instance. The
 * constructor first turns the text's paragraph style ranges into a gap-free run of ranges covering
 * the whole text. It then builds one ParagraphInfo per range, holding a ParagraphLayoutInput plus
 * the range's start and end in the full text. Placeholders are matched to the paragraph they fall
 * in and rebased to its offsets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Annotated原生的可固有属性类.
 */
public final class AnnotatedParagraphIntrinsics implements ParagraphIntrinsics {

    /**
     * 原生的Annotated组合.
     */
    public final AnnotatedText annotatedString;
    /**
     * 占位符组合位置数据.
     */
    public final List placeholders;
    /**
     * 组合内的段落解析数据组合.
     */
    public final ArrayList paragraphInfos;
    /**
     * lazy属性值.
     */
    public final LazyValue minIntrinsicWidth;
    public final LazyValue maxIntrinsicWidth;

    public AnnotatedParagraphIntrinsics(
            AnnotatedText annotatedString,
            TextStyleWrapper handle,
            List placeholders,
            Density2 density, FontFamilyResolver resolver) {
        this.annotatedString = annotatedString;
        this.placeholders = placeholders;
        this.minIntrinsicWidth = LazyFactory.create(new MinIntrinsicLazy(this));
        this.maxIntrinsicWidth = LazyFactory.create(new MaxIntrinsicLazy(this));
        // 初始化基本属性.
        ParagraphStyleInfo pinfo = handle.paragraphStyle;
        AnnotatedText empty = TextRangeUtil.EMPTY;
        int textLength = annotatedString.text.length();
        List ll = annotatedString.paragraphStyles;
        if (ll == null) {
            ll = EmptyList.INSTANCE;
        }

        // 用默认段落样式补齐没有样式的区间.
        List s = new ArrayList<>();
        int n = ll.size();
        int start = 0;
        // Walks the style ranges in list order, filling each gap before a range with the default
        // style pinfo and merging each range's own style onto pinfo. For text length 10 with
        // ranges [2,5) and [5,8), the result is [0,2) default, [2,5) and [5,8) merged, and [8,10)
        // default.
        for (int i = 0; i < n; i++) {
            RangeItem prange = (RangeItem) ll.get(i);
            ParagraphStyleInfo pstyle = (ParagraphStyleInfo) prange.item;
            int start2 = prange.start;
            int end2 = prange.end;
            if (start2 != start) {
                s.add(new RangeItem(start, start2, pinfo));
            }
            ParagraphStyleInfo pb = pinfo.merge(pstyle);
            s.add(new RangeItem(start2, end2, pb));
            start = end2;
        }
        if (start != textLength) {
            s.add(new RangeItem(start, textLength, pinfo));
        }
        if (s.isEmpty()) {// 若没有段落, 使用一个空的默认段落.
            s.add(new RangeItem(0, 0, pinfo));
        }

        ArrayList infos = new ArrayList<>(s.size());
        int n2 = s.size();
        for (int j = 0; j < n2; j++) {// 每个段落循环.
            RangeItem rangej = (RangeItem) s.get(j);
            int paraStart = rangej.start;
            int paraEnd = rangej.end;
            // An empty range yields the empty string without calling substring; span styles for
            // this paragraph's range come from TextRangeUtil.localSpanStyles.
            String text = paraStart != paraEnd ? annotatedString.text.substring(paraStart, paraEnd) : "";
            List spanStyles = TextRangeUtil.localSpanStyles(annotatedString, paraStart, paraEnd);
            AnnotatedText paragraphText = new AnnotatedText(text, spanStyles, null, null);
            ParagraphStyleInfo stylej = (ParagraphStyleInfo) rangej.item;// 取出当前段落的样式.
            // 未指定文字方向时沿用默认段落样式的方向.
            if (stylej.textDirection == Integer.MIN_VALUE) {
                stylej = new ParagraphStyleInfo(stylej.textAlign, pinfo.textDirection, stylej.lineHeight,
                        stylej.fontStyle, stylej.fontWeight, stylej.textDecoration, stylej.breakStrategy,
                        stylej.hyphenation, stylej.shadow);
            }
            // The paragraph style is merged onto pinfo once more, while the span style comes
            // unchanged from the outer handle.
            TextStyleWrapper stylewrapper = new TextStyleWrapper(handle.spanStyle, pinfo.merge(stylej));
            List of3 = paragraphText.getSpanStyles();

            // 与此段落重叠的占位符.
            List placeholderList = this.placeholders;
            ArrayList localCollection2 = new ArrayList<>(placeholderList.size());
            int n3 = placeholderList.size();
            for (int k = 0; k < n3; k++) {
                Object of4 = placeholderList.get(k);
                RangeItem placeholder = (RangeItem) of4;
                // Keeps only placeholders that TextRangeUtil.overlaps reports as sharing this
                // paragraph's range, in their list order.
                if (TextRangeUtil.overlaps(paraStart, paraEnd, placeholder.start, placeholder.end)) {
                    localCollection2.add(of4);
                }
            }
            // 占位符必须完全位于段落内, 位置换算为段落内的偏移.
            ArrayList localList2 = new ArrayList<>(localCollection2.size());
            int n4 = localCollection2.size();
            for (int k = 0; k < n4; k++) {
                RangeItem prange2 = (RangeItem) localCollection2.get(k);
                if (paraStart > prange2.start || prange2.end > paraEnd) {
                    Logger2.error("placeholder can not overlap with paragraph.");
                    throw null;
                }
                // Offsets become paragraph-relative: for a paragraph [8,20), a placeholder [10,12)
                // becomes [2,4) and keeps its item.
                localList2.add(new RangeItem(prange2.start - paraStart, prange2.end - paraStart, prange2.item));
            }

            ParagraphLayoutInput info = new ParagraphLayoutInput(text, stylewrapper, of3, localList2, resolver, density);

            // ParagraphInfo pairs the layout input with the paragraph's range in the full text,
            // not the local offsets used for placeholders.
            ParagraphInfo pr = new ParagraphInfo(info, paraStart, paraEnd);
            infos.add(pr);
        }

        this.paragraphInfos = infos;
    }

    @Override
    public final boolean hasPlaceholderParagraph() {
        // Returns true as soon as one paragraph's layout input reports a placeholder paragraph.
        // The list always holds at least one entry, because the constructor adds an empty
        // paragraph when no range was produced.
        ArrayList paralist = this.paragraphInfos;
        int size = paralist.size();
        for (int i = 0; i < size; i++) {// 判断内部是否含有占位符.
            ParagraphInfo paragraphInfo = (ParagraphInfo) paralist.get(i);
            if (paragraphInfo.layoutInput.hasPlaceholderParagraph()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float getMinIntrinsicWidth() {
        // Converts the lazy result through Number, so that result must be numeric.
        return ((Number) this.minIntrinsicWidth.getValue()).floatValue();
    }

    @Override
    public final float getMaxIntrinsicWidth() {
        return ((Number) this.maxIntrinsicWidth.getValue()).floatValue();
    }
}
