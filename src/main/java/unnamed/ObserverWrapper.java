/*
 * Wraps one ConversationCallback as a LiveData Observer<Object> and as a Kotlin FunctionAdapter,
 * so each value LiveData delivers goes straight to that callback's onChanged. An int kind is
 * stored next to the callback and every method switches on it. All 29 numbered cases and the
 * default run identical code, so behaviour is the same for any kind. Identity comes from the
 * callback alone: equals compares callbacks through getFunctionDelegate and hashCode hashes the
 * callback. Two wrappers built around equal callbacks therefore act as one key in hash-based
 * collections.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

// Kotlin's SAM wrapper: a LiveData Observer over a function, equal to any other such wrapper of the same function.
public final class ObserverWrapper implements Observer<Object>, FunctionAdapter {
    /**
     * Variant tag chosen by the caller. Any int is accepted, including values above 28 or negative
     * ones, and those fall to the default branch with the same result.
     */
    public final int kind;
    /**
     * The wrapped callback. equals, hashCode and onChanged all dereference it, so it must be
     * non-null or those calls throw NullPointerException.
     */
    public final ConversationCallback observer;

    /**
     * Stores both values without any check, so a null callback is only detected when it is first
     * used.
     */
    public ObserverWrapper(ConversationCallback conversationCallback, int i) {
        this.kind = i;
        this.observer = conversationCallback;
    }

    /**
     * Hands the raw callback to Kotlin's SAM-equality handling. When another wrapper's equals
     * calls this, the comparison is callback against callback rather than wrapper against wrapper.
     */
    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.observer;
    }

    /**
     * Returns the stored callback for every kind. hashCode goes through this accessor while equals
     * and onChanged read the field directly, and both reach the same object.
     */
    public final ConversationCallback getObserver() {
        switch (this.kind) {
            case 0:
                return this.observer;
            case 1:
                return this.observer;
            case 2:
                return this.observer;
            case 3:
                return this.observer;
            case 4:
                return this.observer;
            case 5:
                return this.observer;
            case 6:
                return this.observer;
            case 7:
                return this.observer;
            case 8:
                return this.observer;
            case 9:
                return this.observer;
            case 10:
                return this.observer;
            case 11:
                return this.observer;
            case 12:
                return this.observer;
            case 13:
                return this.observer;
            case 14:
                return this.observer;
            case 15:
                return this.observer;
            case 16:
                return this.observer;
            case 17:
                return this.observer;
            case 18:
                return this.observer;
            case 19:
                return this.observer;
            case 20:
                return this.observer;
            case 21:
                return this.observer;
            case 22:
                return this.observer;
            case 23:
                return this.observer;
            case 24:
                return this.observer;
            case 25:
                return this.observer;
            case 26:
                return this.observer;
            case 27:
                return this.observer;
            case 28:
                return this.observer;
            // Reached for kind values outside 0 to 28, such as 29 or -1, and still returns the
            // same callback.
            default:
                return this.observer;
        }
    }

    /**
     * True only when obj is both an Observer and a FunctionAdapter whose delegate equals this
     * callback. A null obj or any other object gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: new ObserverWrapper(cb, 3) and new ObserverWrapper(cb, 17) are equal,
                // because kind is never compared, only cb against the other's
                // getFunctionDelegate().
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 3:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 6:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 7:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 8:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 9:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 10:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 11:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 12:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 13:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 14:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 15:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 16:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 17:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 18:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 19:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 20:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 21:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 22:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 23:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 24:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 25:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 26:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 27:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 28:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            // The comparison uses this callback's own equals, so whether two distinct callback
            // instances count as the same observer is decided by ConversationCallback.
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.observer.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    /**
     * Hashes only the callback, so wrappers judged equal above also get equal hash codes; kind
     * plays no part.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getObserver().hashCode();
            case 1:
                return getObserver().hashCode();
            case 2:
                return getObserver().hashCode();
            case 3:
                return getObserver().hashCode();
            case 4:
                return getObserver().hashCode();
            case 5:
                return getObserver().hashCode();
            case 6:
                return getObserver().hashCode();
            case 7:
                return getObserver().hashCode();
            case 8:
                return getObserver().hashCode();
            case 9:
                return getObserver().hashCode();
            case 10:
                return getObserver().hashCode();
            case 11:
                return getObserver().hashCode();
            case 12:
                return getObserver().hashCode();
            case 13:
                return getObserver().hashCode();
            case 14:
                return getObserver().hashCode();
            case 15:
                return getObserver().hashCode();
            case 16:
                return getObserver().hashCode();
            case 17:
                return getObserver().hashCode();
            case 18:
                return getObserver().hashCode();
            case 19:
                return getObserver().hashCode();
            case 20:
                return getObserver().hashCode();
            case 21:
                return getObserver().hashCode();
            case 22:
                return getObserver().hashCode();
            case 23:
                return getObserver().hashCode();
            case 24:
                return getObserver().hashCode();
            case 25:
                return getObserver().hashCode();
            case 26:
                return getObserver().hashCode();
            case 27:
                return getObserver().hashCode();
            case 28:
                return getObserver().hashCode();
            default:
                return getObserver().hashCode();
        }
    }

    /**
     * LiveData calls this with each new value. The value is passed on unchanged and uncast, so any
     * type checks happen inside the callback.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.observer.onChanged(obj);
                return;
            case 1:
                this.observer.onChanged(obj);
                return;
            case 2:
                this.observer.onChanged(obj);
                return;
            case 3:
                this.observer.onChanged(obj);
                return;
            case 4:
                this.observer.onChanged(obj);
                return;
            case 5:
                this.observer.onChanged(obj);
                return;
            case 6:
                this.observer.onChanged(obj);
                return;
            case 7:
                this.observer.onChanged(obj);
                return;
            case 8:
                this.observer.onChanged(obj);
                return;
            case 9:
                this.observer.onChanged(obj);
                return;
            case 10:
                this.observer.onChanged(obj);
                return;
            case 11:
                this.observer.onChanged(obj);
                return;
            case 12:
                this.observer.onChanged(obj);
                return;
            case 13:
                this.observer.onChanged(obj);
                return;
            case 14:
                this.observer.onChanged(obj);
                return;
            case 15:
                this.observer.onChanged(obj);
                return;
            case 16:
                this.observer.onChanged(obj);
                return;
            case 17:
                this.observer.onChanged(obj);
                return;
            case 18:
                this.observer.onChanged(obj);
                return;
            case 19:
                this.observer.onChanged(obj);
                return;
            case 20:
                this.observer.onChanged(obj);
                return;
            case 21:
                this.observer.onChanged(obj);
                return;
            case 22:
                this.observer.onChanged(obj);
                return;
            case 23:
                this.observer.onChanged(obj);
                return;
            case 24:
                this.observer.onChanged(obj);
                return;
            case 25:
                this.observer.onChanged(obj);
                return;
            case 26:
                this.observer.onChanged(obj);
                return;
            case 27:
                this.observer.onChanged(obj);
                return;
            case 28:
                this.observer.onChanged(obj);
                return;
            // Forwards exactly like every numbered case. The wrapper does no filtering, so a null
            // value reaches the callback too.
            default:
                this.observer.onChanged(obj);
                return;
        }
    }
}
