/*
 * Wraps a measure result for a list layout. Size, alignment lines, layout data and child placement
 * all go to the delegate. The wrapper also keeps the layout's own state: the item list, the
 * first-item info, a scroll index and offset, and the axis sizes. shiftItems moves the already
 * placed items by a delta and updates each item's offset and placeable coordinates. It returns
 * false when the shift cannot be applied that way.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements MeasureResult {
    public final TaskScope alignment;
    public final int crossAxisSize;
    public final MeasureResult delegate;
    public final Density2 horizontalArrangement;
    /**
     * Becomes true after the first positive shift; shiftItems never clears it.
     */
    public boolean hasOffset;
    public int index;
    public final LayoutOrientation layoutDirection;
    public final LazyListItem layoutInfo;
    public final int mainAxisLayoutSize;
    public final int mainAxisSize;
    /**
     * Holds the delta of the most recent successful shift, not a running total.
     */
    public float offset;
    public final List items;
    public final long startOffset;
    public final int itemCount;
    public final boolean reverseLayout;
    public final float spacing;
    public final int visibleItemCount;

    public LazyListMeasureResult(LazyListItem layoutInfo, int index, boolean hasOffset, float offset, MeasureResult delegate, float spacing, boolean reverseLayout, TaskScope alignment, Density2 horizontalArrangement, long startOffset, List items, int mainAxisSize, int crossAxisSize, int mainAxisLayoutSize, LayoutOrientation layoutDirection, int itemCount, int visibleItemCount) {
        this.layoutInfo = layoutInfo;
        this.index = index;
        this.hasOffset = hasOffset;
        this.offset = offset;
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.alignment = alignment;
        this.horizontalArrangement = horizontalArrangement;
        this.startOffset = startOffset;
        this.items = items;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisLayoutSize = mainAxisLayoutSize;
        this.layoutDirection = layoutDirection;
        this.itemCount = itemCount;
        this.visibleItemCount = visibleItemCount;
        this.delegate = delegate;
    }

    @Override
    public final Map getLayoutData() {
        return this.delegate.getLayoutData();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    // Moves the visible items by the given amount when that stays within the viewport.
    public final boolean shiftItems(int delta, boolean updateAnimations) {
        // A reverse layout, an empty item list or a null first-item info each return false and
        // change nothing.
        if (!this.reverseLayout) {
            List list = this.items;
            if (!list.isEmpty()) {
                LazyListItem firstVisible = this.layoutInfo;
                if (firstVisible != null) {
                    int itemSize = firstVisible.mainAxisSizeWithSpacings;
                    // The shifted index must stay within [0, itemSize). For example, index 10 with
                    // delta 4 and itemSize 50 gives 6, which is accepted, and delta 12 gives -2,
                    // which is rejected.
                    int newIndex = this.index - delta;
                    if (newIndex >= 0 && newIndex < itemSize) {
                        LazyListItem first = (LazyListItem) ListUtil.first(list);
                        LazyListItem last = (LazyListItem) ListUtil.last(list);
                        first.getClass();
                        last.getClass();
                        int firstOffset = first.offset;
                        int lastEnd = last.offset + last.mainAxisSizeWithSpacings;
                        // start and end are read from mainAxisSize and crossAxisSize as they
                        // stand.
                        int start = this.mainAxisSize;
                        int end = this.crossAxisSize;
                        // For a negative delta, the room past start at the first item's end and
                        // the room past end at the last item's end must both exceed -delta. For a
                        // positive delta, start minus the first offset and end minus the last
                        // offset must both exceed delta. Example: delta 5, start 20, first offset
                        // 10, end 100, last offset 80 gives min(10, 20) = 10 > 5, so the shift
                        // goes ahead.
                        if (delta < 0 ? Math.min((firstOffset + first.mainAxisSizeWithSpacings) - start, lastEnd - end) > (-delta) : Math.min(start - firstOffset, end - last.offset) > delta) {
                            this.index -= delta;
                            int size = list.size();
                            for (int i8 = 0; i8 < size; i8++) {
                                LazyListItem item = (LazyListItem) list.get(i8);
                                int[] placeableOffsets = item.placeableOffsets;
                                boolean isVertical = item.isVertical;
                                item.offset += delta;
                                int length = placeableOffsets.length;
                                for (int i11 = 0; i11 < length; i11++) {
                                    // Entries alternate between two coordinates. Vertical items
                                    // shift the odd entries and horizontal items the even ones.
                                    // For example, vertical [0, 30, 0, 60] with delta 5 becomes
                                    // [0, 35, 0, 65].
                                    if ((isVertical && i11 % 2 == 1) || (!isVertical && i11 % 2 == 0)) {
                                        placeableOffsets[i11] = placeableOffsets[i11] + delta;
                                    }
                                }
                                // When requested, calls the item's animator with the item key once
                                // per placeable and discards what comes back.
                                if (updateAnimations) {
                                    int placeableCount = item.placeables.size();
                                    for (int i12 = 0; i12 < placeableCount; i12++) {
                                        androidx.compose.foundation.lazy.layout.a animator = item.animator;
                                        Object key = item.key;
                                        ResultUtil.discard(animator.a.e(key));
                                    }
                                }
                            }
                            this.offset = delta;
                            // Only a positive delta sets the flag; a negative shift leaves it as
                            // it was.
                            if (!this.hasOffset && delta > 0) {
                                this.hasOffset = true;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
