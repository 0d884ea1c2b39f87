/*
 * Wraps a platform View.AccessibilityDelegate, and by default every callback forwards to it. Node
 * info arrives as AccessibilityNodeInfoCompat and is unwrapped to its platform info. A platform
 * node provider is wrapped in a WorkHolder. performAccessibilityAction tries three handlers in
 * order: the custom actions stored in a view tag, then the wrapped delegate, then clickable spans
 * registered in a second view tag. The helper is created in the constructor with a reference back
 * to this object.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import com.cLive.video.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared plain delegate used by the no-argument constructor, so a subclass that overrides only
     * some methods gets platform behavior for the rest.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityDelegateHelper helper;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Returns null when the wrapped delegate has no provider. Otherwise the provider is wrapped
     * together with the code 3.
     */
    public WorkHolder getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new WorkHolder(3, accessibilityNodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The tag holds the view's custom actions. A missing tag is treated as an empty list, so
        // the loop does nothing.
        List<AccessibilityActionCompat> list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        boolean z = false;
        int i2 = 0;
        // Only the first action with a matching id is considered.
        while (i2 < list.size()) {
            AccessibilityActionCompat accessibilityActionCompat = list.get(i2);
            if (accessibilityActionCompat.getId() == i) {
                Class cls = accessibilityActionCompat.argumentClass;
                CommandAction commandAction = accessibilityActionCompat.command;
                // An action without a command leaves z false. The loop still stops there, and the
                // wrapped delegate gets the next turn.
                if (commandAction != null) {
                    if (cls != null) {
                        // Every exception raised while instantiating the argument class is caught
                        // here, so the command still runs.
                        try {
                            if (cls.getDeclaredConstructor(null).newInstance(null) == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        } catch (Exception unused) {
                        }
                    }
                    z = commandAction.perform(view);
                }
                break;
            }
            i2++;
        }
        // Consulted only when no custom command reported the action as handled.
        if (!z) {
            z = this.delegate.performAccessibilityAction(view, i, bundle);
        }
        // Runs last, and only for the clickable-span action id with arguments present. Its outcome
        // becomes the return value.
        if (!z && i == R.id.accessibility_action_clickable_span && bundle != null) {
            boolean clicked = false;
            // The default of -1 covers arguments without a span id.
            int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (sparseArray != null) {
                // Spans are held through weak references, so a span that has been
                // garbage-collected yields null and nothing is clicked.
                WeakReference weakReference = (WeakReference) sparseArray.get(i3);
                ClickableSpan clickableSpan = weakReference != null ? (ClickableSpan) weakReference.get() : null;
                if (clickableSpan != null) {
                    // The span is clicked only if it is still among the spans of the view's
                    // current accessibility text, compared with equals. If the text has been
                    // replaced and no longer holds that span, the method returns false.
                    CharSequence text = view.createAccessibilityNodeInfo().getText();
                    ClickableSpan[] spans = null;
                    if (text instanceof Spanned) {
                        spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                    }
                    for (int i4 = 0; spans != null && i4 < spans.length; i4++) {
                        if (clickableSpan.equals(spans[i4])) {
                            clickableSpan.onClick(view);
                            clicked = true;
                            break;
                        }
                    }
                }
            }
            z = clicked;
        }
        return z;
    }

    public void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }

    /**
     * Main constructor. The delegate is assigned before the helper is built from this object.
     */
    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        this.helper = new AccessibilityDelegateHelper(this);
    }
}
