package unnamed;

import android.view.View;

/** Runs an action once the view has been laid out (now, when it already is). */
public final class ViewListenerHelper {
    private ViewListenerHelper() {
    }

    public static void doOnLayout(View view, Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }

    /** The same with an action that takes the laid-out view (ActionDispatcher's default case). */
    public static void doOnLayout(View view, kotlin.jvm.functions.Function1<Object, ?> action) {
        doOnLayout(view, () -> action.invoke(view));
    }
}
