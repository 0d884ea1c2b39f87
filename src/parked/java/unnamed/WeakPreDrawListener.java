/*
 * Pre-draw listener that holds its target only weakly, either a PreDrawTarget (kind 0) or a
 * SizeTarget (kind 1), and runs the same size check for both. On each pre-draw, if the target is
 * still reachable and has pending callbacks, it gets width and height from the target's
 * getTargetDimension, using the view's current size, layout-param size and padding. Once both are
 * usable, it reports them to every callback, unregisters the listener stored on the target and
 * empties the callback list. It always returns true, so drawing is never cancelled.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * A weak reference, so a registered listener does not keep the target alive; once the target
     * is collected, pre-draws do nothing.
     */
    public final WeakReference targetRef;
    /**
     * 0 for a PreDrawTarget and 1 for a SizeTarget, fixed by the constructor used.
     */
    public final int kind;

    public WeakPreDrawListener(PreDrawTarget target) {
        kind = 0;
        targetRef = new WeakReference(target);
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                PreDrawTarget target = (PreDrawTarget) targetRef.get();
                if (target != null) {
                    ArrayList cbs = target.callbacks;
                    View view = target.view;
                    if (!cbs.isEmpty()) {
                        // Missing layout params pass 0 as the requested size. Padding is summed
                        // per axis; for example, left 8 and right 8 give 16.
                        int w = target.getTargetDimension(view.getWidth(), view.getLayoutParams() == null
                            ? 0 : view.getLayoutParams().width, view.getPaddingLeft() + view.getPaddingRight());
                        int h = target.getTargetDimension(view.getHeight(), view.getLayoutParams() == null
                            ? 0 : view.getLayoutParams().height, view.getPaddingTop() + view.getPaddingBottom());
                        // A dimension is usable when it is positive or Integer.MIN_VALUE. A size
                        // of 300 by MIN_VALUE is reported, while 0 by 200 waits for a later
                        // pre-draw and the callbacks are kept.
                        if ((w > 0 || w == Integer.MIN_VALUE) && (h > 0 || h == Integer.MIN_VALUE)) {
                            // Callbacks run from a copy, so a callback that changes the callback
                            // list does not disturb this loop.
                            ArrayList list = new ArrayList(cbs);
                            int i = 0;
                            int size = list.size();
                            for (i = 0; i < size; i++) {
                                Object item = list.get(i);
                                ((SizeCallback) item).onSizeReady(w, h);
                            }
                            ViewTreeObserver treeObserver = view.getViewTreeObserver();
                            // Removing a listener from a ViewTreeObserver that is no longer alive
                            // throws, so the removal is skipped in that case.
                            if (treeObserver.isAlive()) {
                                treeObserver.removeOnPreDrawListener(target.preDrawListener);
                            }
                            target.preDrawListener = null;
                            cbs.clear();
                        }
                    }
                }
                return true;
            // Any kind other than 0 is treated as a SizeTarget; the steps mirror the branch above.
            default:
                SizeTarget sizeTarget = (SizeTarget) targetRef.get();
                if (sizeTarget != null) {
                    ArrayList cbs = sizeTarget.callbacks;
                    View view = sizeTarget.view;
                    if (!cbs.isEmpty()) {
                        int w = sizeTarget.getTargetDimension(view.getWidth(), view.getLayoutParams() == null ? 0 : view.getLayoutParams().width, view.getPaddingLeft() + view.getPaddingRight());
                        int h = sizeTarget.getTargetDimension(view.getHeight(), view.getLayoutParams() == null ? 0 : view.getLayoutParams().height, view.getPaddingTop() + view.getPaddingBottom());
                        if ((w > 0 || w == Integer.MIN_VALUE) && (h > 0 || h == Integer.MIN_VALUE)) {
                            ArrayList list = new ArrayList(cbs);
                            int i = 0;
                            int size = list.size();
                            for (i = 0; i < size; i++) {
                                Object item = list.get(i);
                                ((SizeCallback) item).onSizeReady(w, h);
                            }
                            ViewTreeObserver treeObserver = view.getViewTreeObserver();
                            if (treeObserver.isAlive()) {
                                treeObserver.removeOnPreDrawListener(sizeTarget.preDrawListener);
                            }
                            sizeTarget.preDrawListener = null;
                            cbs.clear();
                        }
                    }
                }
                return true;
        }

    }

    public WeakPreDrawListener(SizeTarget target) {
        kind = 1;
        targetRef = new WeakReference(target);
    }
}
