/*
 * Mirrors whichever source LiveData is currently set: one shared observer stores each value the
 * source emits in this.value and republishes it through setValue. The source is observed only
 * while this object is active, and setSource moves that observer from the old source to the new
 * one, so it is never attached to two sources at once.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class SourceLiveData<T> extends ObjectWrapper {
    public LiveData source;
    public Object value;
    public final Observer observer = value -> setValue(this.value = value);

    @Override
    public final void onActive() {
        try {
            LiveData baseWrapper = this.source;
            if (baseWrapper != null) {
                baseWrapper.observeForever(this.observer);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onInactive() {
        LiveData baseWrapper = this.source;
        if (baseWrapper != null) {
            baseWrapper.removeObserver(this.observer);
        }
    }

    public final void setSource(LiveData newSource) {
        LiveData baseWrapper = this.source;
        if (baseWrapper == newSource) {
            return;
        }
        Observer observer = this.observer;
        if (baseWrapper != null) {
            baseWrapper.removeObserver(observer);
        }
        this.source = newSource;
        // Subscribes to the new source immediately only when there are active observers; otherwise
        // onActive attaches it later, when this object becomes active.
        if (newSource != null && hasActiveObservers()) {
            newSource.observeForever(observer);
        }
    }
}
