/*
 * Registers one view with a shared WindowInsetsHolder each time the effect runs, raising
 * accessCount and returning a DisposeAction for the same holder and view. accessCount is the state
 * shared across views.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAttachBlock extends LambdaBase implements Function1 {
    final WindowInsetsHolder insets;
    final View view;

    public InsetsAttachBlock(WindowInsetsHolder insets, View view) {
        super(1);
        this.insets = insets;
        this.view = view;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        EffectScope scope = (EffectScope) scopeArg;
        WindowInsetsHolder holder = this.insets;
        View targetView = this.view;
        InsetsListener listener = holder.insetsListener;
        // The listener is attached only for the first user.
        if (holder.accessCount == 0) {
            WeakHashMap viewRefs = ViewSupport.VIEW_REFS;
            ViewListenerApi.setInsetsListener(targetView, listener);
            // Insets are requested at once only for an attached view; a detached one is left to
            // the same listener, which is also added as its attach-state listener.
            if (targetView.isAttachedToWindow()) {
                targetView.requestApplyInsets();
            }
            targetView.addOnAttachStateChangeListener(listener);
            ViewSupport.setInsetsCallback(targetView, listener);
        }
        holder.accessCount++;
        return new DisposeAction(this.insets, 4, this.view);
    }
}
