/*
 * Ties a composition to lifecycle events. ON_CREATE applies the stored content again through a
 * listener registered on the view, and ON_DESTROY disposes. The disposed flag makes the view and
 * holder cleanup run once and stops later ON_CREATE events from applying content.
 */
package unnamed;

import com.cLive.video.R;

public final class LifecycleComposition implements LifecycleListener, LifecycleObserver {
    public boolean disposed;
    public CallbackHolder holder;
    public final Composition original;
    public Function2 content;
    public final LifecycleView view;

    public LifecycleComposition(LifecycleView view, Composition original) {
        this.view = view;
        this.original = original;
        // Starts as DefaultOptions.DEFAULT_OPTIONS, so an ON_CREATE that arrives before any
        // assignment applies that value.
        this.content = DefaultOptions.DEFAULT_OPTIONS;
    }

    @Override
    public final void a(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        if (event == LifecycleEvent.ON_CREATE && !disposed) {
            setContent(content);
        }
    }

    /**
     * The first call clears the view tag and notifies holder when it is set. original.l() sits
     * outside the guard and runs on every call, repeats included.
     */
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            view.getView().setTag(R.id.wrapped_composition_tag, null);
            CallbackHolder h = holder;
            if (h != null) {
                h.dispatchStop(this);
            }
        }
        original.l();
    }

    /**
     * Only builds a listener and registers it on the view; the content field is left unchanged.
     */
    public final void setContent(Function2 _content) {
        ViewTreeOwnersListener listener = new ViewTreeOwnersListener(this, _content);
        view.setOnViewTreeOwnersAvailable(listener);
    }
}
