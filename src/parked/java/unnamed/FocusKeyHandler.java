/*
 * Turns a key event into a focus direction and tries to move focus, first through the Compose
 * focus owner and then, for directions 1 and 2, among the Android views around lifecycleView.
 * invoke returns true when the event is taken, FALSE when it is not, and null when the direction
 * or rect cannot be converted. Each step runs only if the one before it left the result open, so
 * the order of the first focus-owner call, the view search and the final retry matters.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class FocusKeyHandler extends BaseLambda implements ConversationCallback {
    final LifecycleView lifecycleView;

    public FocusKeyHandler(LifecycleView lifecycleView) {
        super(1);
        this.lifecycleView = lifecycleView;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((ComposeKeyEvent) event).nativeKeyEvent;
        lifecycleView.getClass();
        long key = KeyEventHelper.getKey(keyEvent);
        MoveDirection focusDirection;

        // Each key constant, or group of constants, maps to one direction value; KEY_CODE_61 gives
        // 2 with Shift held and 1 without, and any other key leaves the direction null.
        if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_61)) {
            int i = keyEvent.isShiftPressed() ? 2 : 1;
            focusDirection = new MoveDirection(i);
        } else if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_22)) {
            focusDirection = new MoveDirection(4);
        } else if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_21)) {
            focusDirection = new MoveDirection(3);
        } else if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_19) || KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_92)) {
            focusDirection = new MoveDirection(5);
        } else if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_20) || KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_93)) {
            focusDirection = new MoveDirection(6);
        } else if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_23) || KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_66) || KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_160)) {
            focusDirection = new MoveDirection(7);
        } else if (KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_4) || KeyCode.isSameKeyCode(key, KeyCode.KEY_CODE_111)) {
            focusDirection = new MoveDirection(8);
        } else {
            focusDirection = null;
        }

        if (focusDirection == null) {
            return Boolean.FALSE;
        }

        int direction = focusDirection.value;

        // Only events of type 2 continue; any other type returns FALSE even when the key is
        // mapped.
        if (KeyEventHelper.getType(keyEvent) != 2) {
            return Boolean.FALSE;
        }

        Rect2 rect = lifecycleView.calculateFocusedRect();
        FocusOwnerApi focusOwner = lifecycleView.getFocusOwner();
        // A null result from c counts as true, so handling stops with true unless c returns FALSE.
        Boolean moveResult = ((androidx.compose.ui.focus.b) focusOwner).c(direction, rect, new FocusFoundCallback(focusDirection));
        if (moveResult != null ? moveResult : true) {
            return true;
        }

        // Only directions 1 and 2 fall back to the Android view search; every other direction ends
        // here with FALSE.
        if (direction != 1 && direction != 2) {
            return Boolean.FALSE;
        }
        // A failed conversion logs an error and returns null instead of a Boolean.
        Number androidDirection = FocusInteropUtils.toViewFocusDirection(direction);
        if (androidDirection == null) {
            Logger2.error("Invalid focus direction");
            return null;
        }
        int viewDirection = androidDirection.intValue();
        // A null focused rect also ends with null, because the view search below needs an Android
        // Rect.
        Rect rect2 = rect != null ? RectConversions.toAndroidRect(rect) : null;
        if (rect2 == null) {
            Logger2.error("Invalid rect");
            return null;
        }

        // Look for the next focusable view that lies outside this view's own hierarchy.
        View sourceView = lifecycleView;
        sourceView.getClass();
        View v = sourceView;
        View source = null;
        loop:
        while (v != null) {
            View next = FocusFinder.getInstance().findNextFocus(
                    (ViewGroup) sourceView.getRootView(), v, viewDirection);
            if (next == null) {
                v = null;
                continue;
            } else if (next.equals(sourceView)) {
                source = next;
                break loop;
            } else {
                ViewParent parent = next.getParent();
                while (parent != null) {
                    if (parent == sourceView) {
                        v = next;
                        continue loop;
                    }
                    parent = parent.getParent();
                }
                source = next;
                break loop;

            }

        }
        // Coming back round to lifecycleView counts as finding no target.
        if (ChannelComparator.areEqual(source, lifecycleView)) {
            source = null;
        }
        if (source != null) {
            // If the outside view accepts focus for the direction and rect, the event is taken.
            if (FocusInteropUtils.requestViewFocus(source, viewDirection, rect2)) {
                return true;
            }
        }
        FocusOwnerApi focusOwner1 = lifecycleView.getFocusOwner();
        // A false result from a(direction, false, false) still counts as taken; only a true result
        // leads to the retry below.
        if (!((androidx.compose.ui.focus.b) focusOwner1).a(direction, false, false)) {
            return true;
        }
        FocusOwnerApi focusOwner2 = lifecycleView.getFocusOwner();
        // The retry passes a null rect and a wrapped callback, and again treats a null result as
        // true.
        Boolean moveResult2 = ((androidx.compose.ui.focus.b) focusOwner2).c(direction, null, new WrappedFocusFoundCallback(focusDirection));
        return moveResult2 != null ? moveResult2 : true;
    }

}
