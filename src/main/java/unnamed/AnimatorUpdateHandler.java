package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import com.ralsario.im.ui.widget.BeesPullRefreshLayout;
// [out of the build: only NumberTextView (case 4) and BeesPullRefreshLayout (case 0) are built; the other targets are absent or library internals] import com.bw.anchor.im.rollingtextview.RollingTextView;
import com.bw.anchor.room.widget.NumberTextView;
// [out of the build: only NumberTextView (case 4) and BeesPullRefreshLayout (case 0) are built; the other targets are absent or library internals] import com.google.android.material.timepicker.ClockHandView;
// [out of the build: only NumberTextView (case 4) and BeesPullRefreshLayout (case 0) are built; the other targets are absent or library internals] import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * One listener type shared by several animations. label decides which type value is cast to, so a
 * mismatched pair fails with ClassCastException on the first frame.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int label;
    public final Object value;

    public AnimatorUpdateHandler(int label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.label;
        Object obj = this.value;
        switch (i) {
            case 0: {
                BeesPullRefreshLayout layout = (BeesPullRefreshLayout) obj;
                // The animator must produce Integer values here.
                layout.pullOffset = (Integer) valueAnimator.getAnimatedValue();
                layout.layoutChildren();
                return;
            }
/* [out of the build: only NumberTextView (case 4) and BeesPullRefreshLayout (case 0) are built; the other targets are absent or library internals]
            case 1: {
                ClockHandView clockHandView = (ClockHandView) obj;
                int k = ClockHandView.K;
                clockHandView.c((Float) valueAnimator.getAnimatedValue(), true);
                return;
            }
            case 2: {
                ProgressIndicator progressIndicator = (ProgressIndicator) obj;
                progressIndicator.value = (Float) valueAnimator.getAnimatedValue();
                progressIndicator.invalidate(progressIndicator.dirtyRect);
                return;
            }
            case 3: {
                // Only the content child is faded, not the view itself.
                FadeView fadeView = (FadeContentView) obj;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                fadeView.content.setAlpha(alpha);
                return;
            }
*/
            case 4: {
                NumberTextView numberTextView = (NumberTextView) obj;
                int mode = NumberTextView.DEFAULT_VALUE;
                // Parsed from the value's text, so the animator must yield whole numbers; a text
                // such as "1.0" would throw NumberFormatException.
                int current = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
                // Reaching endValue clears started, marking the count as finished on its last
                // frame.
                if (current == numberTextView.endValue) {
                    numberTextView.started = false;
                }
                String endString = numberTextView.endString;
                NumberFormat numberFormat = numberTextView.format;
                String text;
                if (endString != null) {
                    text = numberFormat.format(current) + numberTextView.endString;
                } else {
                    text = numberFormat.format(current);
                }
                numberTextView.setText(text);
                return;
            }
/* [out of the build: only NumberTextView (case 4) and BeesPullRefreshLayout (case 0) are built; the other targets are absent or library internals]
            case 5: {
                RollingTextView rollingTextView = (RollingTextView) obj;
                int mode = RollingTextView.DEFAULT_MODE;
                RollingTextManager manager = rollingTextView.textManager;
                float fraction = valueAnimator.getAnimatedFraction();
                // progress.progress is the overall fraction, and each per-column replacement below
                // carries it forward unchanged.
                ColumnProgress progress = new ColumnProgress(0, 0.0, fraction, '\0', 0.0F);
                ArrayList columns = manager.columns;
                if (!columns.isEmpty()) {
                    // Columns are advanced from the last one to the first.
                    ListIterator iterator = columns.listIterator(columns.size());
                    while (iterator.hasPrevious()) {
                        int previousIndex = iterator.previousIndex();
                        RollingColumn column = (RollingColumn) iterator.previous();
                        List charLists = manager.charLists;
                        int lastIndex = column.currentIndex;
                        charLists.size();
                        // Each column's character list is matched by its position in columns.
                        List chars = (List) charLists.get(previousIndex);
                        double lastPosition = chars.size() - 1;
                        double overallProgress = progress.progress;
                        // Example: 5 characters and fraction 0.6 give position 2.4, so index 2 and
                        // stepProgress 0.4.
                        double position = lastPosition * overallProgress;
                        int index = (int) position;
                        double offsetFraction = position - index;
                        double stepProgress;
                        if (offsetFraction >= 0.0) {
                            stepProgress = offsetFraction * 1.0 - 0.0;
                        } else {
                            stepProgress = 0.0;
                        }
                        Paint paint = column.paint;
                        List columnChars = column.chars;
                        RollingTextManager columnManager = column.manager;
                        ScrollDirection direction = column.direction;
                        // The width at the moment a column moves to a new character becomes the
                        // start of the width blend.
                        if (column.currentIndex != index) {
                            column.previousWidth = column.currentWidth;
                        }
                        column.currentIndex = index;
                        column.currentChar = (Character) columnChars.get(index);
                        // Always 0.0, so the offset is only distance times sign.
                        double baseOffset = (1.0 - overallProgress) * 0.0;
                        double distance;
                        int sign;
                        // Orientation 0 scrolls by the character width; any other orientation
                        // scrolls by the text height.
                        if (direction.orientation() == 0) {
                            distance = column.currentWidth * stepProgress;
                            sign = direction.sign();
                        } else {
                            distance = columnManager.textHeight * stepProgress;
                            sign = direction.sign();
                        }
                        column.offset = distance * sign + baseOffset;
                        float width;
                        // Past halfway, the target width comes from the next character, clamped to
                        // the last one.
                        if (stepProgress <= 0.5) {
                            width = columnManager.charWidth(column.currentChar, paint);
                        } else {
                            index++;
                            width = columnManager.charWidth((Character) columnChars.get(Math.min(index, columnChars.size() - 1)), paint);
                        }
                        // Exactly on a character the width is used as is; otherwise it blends from
                        // previousWidth. For example 10 to 20 at step 0.4 gives 14.
                        if (!(stepProgress <= 0.0)) {
                            float previousWidth = column.previousWidth;
                            width = (float) ((width - previousWidth) * stepProgress + previousWidth);
                        }
                        column.currentWidth = width;
                        progress = new ColumnProgress(column.currentIndex, stepProgress, overallProgress, column.currentChar, width);
                    }
                }
                // Layout is updated before invalidate so the redraw uses the new widths.
                rollingTextView.updateLayoutIfNeeded();
                rollingTextView.invalidate();
                return;
            }
            // Any other label expects a SmartRefreshLayout target and Integer animated values.
            default:
                ((SmartRefreshLayout) obj).L0.z((Integer) valueAnimator.getAnimatedValue(), false);
                return;
*/
        }
    }
}
