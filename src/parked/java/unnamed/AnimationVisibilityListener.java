/*
 * Runs the visibility changes that go with each PlayerControlsLayout animation, the kind choosing
 * which views change at start and at end. Kind 0 shrinks the time bar scrubber at start and hides
 * the background, center and minimal controls at end. Kind 1 shows them and grows the scrubber at
 * start. Kinds 2 and 3 set UX state 4 for the run of the animation and 0 when it ends. Kind 4
 * brings in the extra controls and hides the basic ones, while kind 5 shows the basic ones and
 * hides the extras. Visibility 0 is VISIBLE and 4 is INVISIBLE, so hidden views keep their layout
 * space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationVisibilityListener extends AnimatorListenerAdapter
{
    public final int kind;
    /**
     * The layout whose child views and time bar these callbacks change; each view is null-checked,
     * since any may be absent.
     */
    public final PlayerControlsLayout owner;
    
    public AnimationVisibilityListener(final PlayerControlsLayout owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        final int kind = this.kind;
        final PlayerControlsLayout owner = this.owner;
        switch (kind) {
            case 0: {
                // Hidden only at the end, so the views stay on screen while the fade-out plays.
                final View controlsBackground = owner.controlsBackground;
                if (controlsBackground != null) {
                    controlsBackground.setVisibility(4);
                }
                final View centerControls = owner.centerControls;
                if (centerControls != null) {
                    centerControls.setVisibility(4);
                }
                final View minimalControls = owner.minimalControls;
                if (minimalControls != null) {
                    minimalControls.setVisibility(4);
                }
                return;
            }
            case 2: {
                // Returns the layout to state 0 once the animation ends, whatever state 4 meant
                // during it.
                owner.setUxState(0);
                return;
            }
            case 3: {
                owner.setUxState(0);
                return;
            }
            case 4: {
                final View basicControls = owner.basicControls;
                if (basicControls != null) {
                    basicControls.setVisibility(4);
                }
                return;
            }
            case 5: {
                final View extraControls = owner.extraControls;
                if (extraControls != null) {
                    extraControls.setVisibility(4);
                }
                return;
            }
            default: {
                // Kind 1 lands here; AnimatorListenerAdapter's method is empty, so nothing changes
                // at the end.
                super.onAnimationEnd(animator);
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        final int kind = this.kind;
        final PlayerControlsLayout owner = this.owner;
        switch (kind) {
            case 0: {
                final View timeBar = owner.timeBar;
                // Only a TimeBarView outside minimal mode has a scrubber to scale; a running scale
                // is cancelled so the new one starts from the current scrubberScale and shrinks to
                // 0 over 250 ms.
                if (timeBar instanceof TimeBarView && !owner.minimalMode) {
                    final TimeBarView timeBarView = (TimeBarView) timeBar;
                    final ValueAnimator scalingAnimator = timeBarView.scalingAnimator;
                    if (scalingAnimator.isStarted()) {
                        scalingAnimator.cancel();
                    }
                    scalingAnimator.setFloatValues(timeBarView.scrubberScale, 0.0f);
                    scalingAnimator.setDuration(250L);
                    scalingAnimator.start();
                }
                return;
            }
            case 1: {
                final View controlsBackground = owner.controlsBackground;
                if (controlsBackground != null) {
                    controlsBackground.setVisibility(0);
                }
                final View centerControls = owner.centerControls;
                if (centerControls != null) {
                    centerControls.setVisibility(0);
                }
                final View minimalControls = owner.minimalControls;
                if (minimalControls != null) {
                    // Minimal controls show only in minimal mode; otherwise they keep their space
                    // but stay invisible.
                    minimalControls.setVisibility(owner.minimalMode ? 0 : 4);
                }
                final View timeBar = owner.timeBar;
                if (timeBar instanceof TimeBarView && !owner.minimalMode) {
                    final TimeBarView timeBarView = (TimeBarView) timeBar;
                    final ValueAnimator scalingAnimator = timeBarView.scalingAnimator;
                    if (scalingAnimator.isStarted()) {
                        scalingAnimator.cancel();
                    }
                    // Padding is turned back on before the scrubber grows back to full size.
                    timeBarView.paddingDisabled = false;
                    scalingAnimator.setFloatValues(timeBarView.scrubberScale, 1.0f);
                    scalingAnimator.setDuration(250L);
                    scalingAnimator.start();
                }
                return;
            }
            case 2: {
                owner.setUxState(4);
                return;
            }
            case 3: {
                owner.setUxState(4);
                return;
            }
            case 4: {
                final View extraControls = owner.extraControls;
                if (extraControls != null) {
                    extraControls.setVisibility(0);
                    // Shifting by its own width puts the view just past its right edge, ready for
                    // the animation to slide it in.
                    extraControls.setTranslationX((float) extraControls.getWidth());
                    extraControls.scrollTo(extraControls.getWidth(), 0);
                }
                return;
            }
            // Covers kind 5 and any kind not listed above.
            default: {
                final View basicControls = owner.basicControls;
                if (basicControls != null) {
                    basicControls.setVisibility(0);
                }
                return;
            }
        }
    }
}
