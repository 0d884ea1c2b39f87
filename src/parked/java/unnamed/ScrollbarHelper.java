/*
 * All three compute methods share the same guard: they return 0 when nothing is laid out or when
 * either edge child is null. Each one measures the span between startChild and endChild. With
 * smoothScrollbarEnabled false they work in item counts, and with it true in pixels estimated from
 * that span. Extent, offset and range must therefore use the same flag to stay in one unit.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrollbar extent, offset and range computations for layout managers, plus chromaticity
 * white-point constants.
 */
public abstract class ScrollbarHelper {

    /**
     * x, y chromaticity of the named CIE standard illuminants.
     */
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint D55 = new WhitePoint(0.33242f, 0.34743f);
    public static final WhitePoint D60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);

    // Absolute CIE XYZ values of D50 white point.
    public static final float[] d50Xyz = new float[] { 0.9642120f, 1.0f, 0.8251880f };

    // Size of the scrollbar thumb: item count on screen, or the laid out pixel span when smooth.
    @SuppressWarnings("SameParameterValue")
    public static int computeScrollExtent(RecyclerState state, OrientationMeasurer orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Visible item count: children at positions 10 and 14 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        final int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
        // Capped at the total space, so a span of 500 px in a 400 px area gives 400.
        return Math.min(orientation.getTotalSpace(), extend);
    }

    // Scrolled distance, estimated from the average size of the visible items when smooth.
    @SuppressWarnings("SameParameterValue")
    public static int computeScrollOffset(RecyclerState state, OrientationMeasurer orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        final int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In reverse layout the items before the viewport are those after the last visible
        // position: 100 items with position 14 last gives 85. Otherwise it is the first visible
        // position.
        final int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
        final int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        // Average item size taken from the visible span; 500 px over positions 10 to 14 gives 100
        // px.
        final float avgSizePerRow = (float) laidOutArea / itemRange;
        // How far the first child has moved past the padded start: start padding 0 and a child
        // start of -30 give 30.
        final int laidOutAreaOffset = orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild);
        // With 10 items before, 100 px each and an offset of 30, this returns 1030.
        return Math.round(itemsBefore * avgSizePerRow + laidOutAreaOffset);
    }

    // Total scrollable length: item count, or the estimated pixel length of all items when smooth.
    @SuppressWarnings("SameParameterValue")
    public static int computeScrollRange(RecyclerState state, OrientationMeasurer orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        final int laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
        final int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        // Scales the average visible size up to all items: 500 px over 5 items with 100 items
        // gives 10000. The int cast truncates any fraction.
        return (int) ((float) laidOutArea / itemRange * state.getItemCount());
    }
}
