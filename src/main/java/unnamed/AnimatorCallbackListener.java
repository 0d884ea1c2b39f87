package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/** Runs an end action when an animation ends (kind 2: BeesPullRefreshLayout's offset animation). */
public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Function0 onEnd;

    public AnimatorCallbackListener(int kind, Function0 onEnd) {
        this.kind = kind;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}
