/*
 * Ties observable subscriptions to a view holder so they end together. subscribeTo wraps the
 * handler in a ChangeDispatcher, subscribes it, and records a matching DisposeAction in the
 * holder's DisposableGroup. release later disposes everything in that group. The attach and detach
 * hooks only cast the holder.
 */
package unnamed;

public abstract class RxBinder extends BaseItemAdapter {
    public static void subscribeTo(ObjectWrapper objectWrapper, DisposableViewHolder holder, ValueHandler handler) {
        // getClass fails fast with NullPointerException if either argument is null.
        objectWrapper.getClass();
        holder.getClass();
        final ChangeDispatcher changeDispatcher = new ChangeDispatcher(13, handler);
        objectWrapper.subscribe(changeDispatcher);
        // The UiTask keeps both the wrapper and the dispatcher, so disposal can reach the exact
        // subscription made above.
        DisposeAction disposeAction = new DisposeAction(new UiTask(objectWrapper, 18, changeDispatcher));
        DisposableGroup disposableGroup = holder.disposables;
        // The group is created lazily on the first subscription, so a holder that never subscribes
        // has none.
        if (disposableGroup == null) {
            disposableGroup = new DisposableGroup(0);
            holder.disposables = disposableGroup;
        }
        disposableGroup.add(disposeAction);
    }

    @Override // unnamed.BaseItemAdapter
    public final void onAttached(androidx.recyclerview.widget.i iVar) {
        DisposableViewHolder holder = (DisposableViewHolder) iVar;
    }

    @Override // unnamed.BaseItemAdapter
    public final void onDetached(androidx.recyclerview.widget.i iVar) {
        DisposableViewHolder holder = (DisposableViewHolder) iVar;
    }

    @Override // unnamed.BaseItemAdapter
    public final void release(androidx.recyclerview.widget.i iVar) {
        DisposableGroup disposableGroup = ((DisposableViewHolder) iVar).disposables;
        // Unlocked early exit; disposed is checked again under the lock because another thread may
        // dispose the group in between.
        if (disposableGroup == null || disposableGroup.disposed) {
            return;
        }
        ObjectHashSet objectHashSet;
        synchronized (disposableGroup) {
            if (disposableGroup.disposed) {
                return;
            }
            objectHashSet = (ObjectHashSet) disposableGroup.resources;
            // Takes the resource set out under the lock and disposes it after leaving the lock, so
            // dispose callbacks run without holding the group's monitor.
            disposableGroup.resources = null;
        }
        DisposableGroup.disposeAll(objectHashSet);
    }
}
