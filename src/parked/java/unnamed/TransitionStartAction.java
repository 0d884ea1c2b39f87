/*
 * Runs as a no-argument action: it calls i on the fragment's f with the container and the merged
 * transition, stores the result in q, and throws IllegalStateException when that result is null.
 * On success it puts a new SeekCancelAction into the holder's element and returns Unit.UNIT.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionStartAction extends BaseLambda implements ThunkFunction {
    final androidx.fragment.app.g fragment;
    final ViewGroup container;
    final Object mergedTransition;
    final DialogHolder seekCancelLambda;

    public TransitionStartAction(androidx.fragment.app.g fragment, ViewGroup container,
            Object mergedTransition, DialogHolder seekCancelLambda) {
        super(0);
        this.fragment = fragment;
        this.container = container;
        this.mergedTransition = mergedTransition;
        this.seekCancelLambda = seekCancelLambda;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.g g1 = fragment;
        g1.q = g1.f.i(container, mergedTransition);
        int i = this.fragment.q != null ? 1 : 0;
        Object o = mergedTransition;
        ViewGroup group = container;
        if (i == 0) {
            String message = "Unable to start transition " + o + " for container " + group + ".";
            throw new IllegalStateException(message.toString());
        }
        // The holder gets the action only after q is known to be non-null, so a failed start
        // leaves element as it was.
        seekCancelLambda.element = new SeekCancelAction(group, fragment, o);
        if (androidx.fragment.app.x.L(2)) {
            Objects.toString(this.fragment.d);
            Objects.toString(this.fragment.e);
        }
        return Unit.UNIT;
    }

}
