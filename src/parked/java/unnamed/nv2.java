/*
 * Manages the caption area under a TextInputLayout. It builds an indicator row holding a weighted
 * left frame for views at index 0 or 1 and appends other views after that frame. It pads the row
 * to match the edit text, or uses fixed values at large font scales. It also switches which
 * caption is shown. Caption states are 0 for none, 1 for helper and 2 for error, as getTextView
 * maps them. setCaptionState either plays an AnimatorSet of fades and slides built by
 * addFadeAnimators or swaps visibility at once. In both cases it then lets the input layout
 * refresh.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cLive.video.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class nv2 {
   /**
    * The caption animation in progress; it is cancelled before a new update.
    */
   public AnimatorSet captionAnimator;
   /**
    * The caption now on screen: 0 none, 1 helper, 2 error.
    */
   public int captionState;
   /**
    * Views added through addIndicatorView minus those removed; when it reaches 0 the row is
    * hidden.
    */
   public int captionViewCount;
   public Typeface captionTypeface;
   /**
    * Pixel distance above its final spot from which a caption slides in.
    */
   public final float captionTranslationY;
   public ColorStateList hintColor;
   public final Context hostContext;
   public final TimeInterpolator decelerateInterpolator;
   public final TimeInterpolator emphasizedInterpolator;
   public CharSequence errorText;
   public AppCompatTextView errorView;
   public final TimeInterpolator linearInterpolator;
   public final int hideDuration;
   public final int showDurationMedium;
   public final int showDurationShort;
   public LinearLayout indicatorArea;
   public FrameLayout leftFrame;
   public boolean helperTextEnabled;
   public int helperTextAppearance;
   public int errorTextAppearance;
   public final TextInputLayout inputLayout;
   public CharSequence helperText;
   public AppCompatTextView helperTextView;
   /**
    * The caption state to move to next.
    */
   public int pendingState;
   public ColorStateList helperTextColor;
   public boolean errorEnabled;
   public CharSequence errorMessage;
   public int errorTextColorId;

   public nv2(TextInputLayout layout) {
      this.hostContext = layout.getContext();
      this.inputLayout = layout;
      this.captionTranslationY = (float)this.hostContext.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
      // Theme motion attributes override these fallback durations, given in milliseconds.
      this.showDurationShort = ThemeMotion.resolveDuration(this.hostContext, R.attr.motionDurationShort4, 217);
      this.showDurationMedium = ThemeMotion.resolveDuration(this.hostContext, R.attr.motionDurationMedium4, 167);
      this.hideDuration = ThemeMotion.resolveDuration(this.hostContext, R.attr.motionDurationShort4, 167);
      this.decelerateInterpolator = ThemeMotion.resolveInterpolator(this.hostContext, R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.DECELERATE);
      LinearInterpolator linear = Interpolators.LINEAR;
      this.emphasizedInterpolator = ThemeMotion.resolveInterpolator(this.hostContext, R.attr.motionEasingEmphasizedDecelerateInterpolator, linear);
      this.linearInterpolator = ThemeMotion.resolveInterpolator(this.hostContext, R.attr.motionEasingLinearInterpolator, linear);
   }

   public final void addIndicatorView(int index, AppCompatTextView view) {
      // The row is created lazily on the first add: a horizontal LinearLayout added to the input
      // layout with match_parent width and wrap_content height.
      if (this.indicatorArea == null && this.leftFrame == null) {
         Context context = this.hostContext;
         this.indicatorArea = new LinearLayout(context);
         this.indicatorArea.setOrientation(0);
         LinearLayout area = this.indicatorArea;
         TextInputLayout layout = this.inputLayout;
         layout.addView(area, -1, -2);
         this.leftFrame = new FrameLayout(context);
         // Width 0 with weight 1 lets the left frame take all the width that the other row views
         // leave.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
         this.indicatorArea.addView(this.leftFrame, params);
         // Padding is aligned now only if the edit text already exists.
         if (layout.getEditText() != null) {
            this.adjustEditTextPadding();
         }
      }

      // Indices 0 and 1 share the left frame; any other index is appended to the row at wrap size,
      // after the frame.
      if (index != 0 && index != 1) {
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
         this.indicatorArea.addView(view, params);
      } else {
         FrameLayout frame = this.leftFrame;
         frame.setVisibility(0);
         frame.addView(view);
      }

      this.indicatorArea.setVisibility(0);
      // Each add counts, including the first one, which also built the row.
      ++this.captionViewCount;
   }

   public final void adjustEditTextPadding() {
      if (this.indicatorArea != null) {
         TextInputLayout layout = this.inputLayout;
         if (layout.getEditText() != null) {
            EditText editText = layout.getEditText();
            Context context = this.hostContext;
            // At a large font scale, start, top and end use the fixed helper-text dimensions;
            // otherwise start and end copy the edit text's padding and top uses the default.
            // Bottom padding is always 0.
            boolean largeFont = FontScales.isLargeFontScale(context);
            LinearLayout area = this.indicatorArea;
            int start = editText.getPaddingStart();
            if (largeFont) {
               start = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }

            int defaultTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int top = defaultTop;
            if (largeFont) {
               top = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }

            int end = editText.getPaddingEnd();
            if (largeFont) {
               end = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }

            area.setPaddingRelative(start, top, end, 0);
         }
      }

   }

   public final void cancelAnimation() {
      AnimatorSet animator = this.captionAnimator;
      if (animator != null) {
         animator.cancel();
      }

   }

   public final void addFadeAnimators(
      ArrayList animators, boolean enabled, AppCompatTextView view, int captionType, int currentState, int targetState
   ) {
      if (view != null && enabled) {
         // Only the caption being shown (targetState) or hidden (currentState) is animated; any
         // other caption is left unchanged.
         if (captionType != targetState && captionType != currentState) {
            return;
         }

         boolean showing;
         if (targetState == captionType) {
            showing = true;
         } else {
            showing = false;
         }
         float alpha;
         if (showing) {
            alpha = 1.0F;
         } else {
            alpha = 0.0F;
         }

         // A shown caption fades to 1 over the medium duration with the emphasized interpolator; a
         // hidden one fades to 0 over the hide duration, linearly.
         ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
         int hide = this.hideDuration;
         int duration = hide;
         if (showing) {
            duration = this.showDurationMedium;
         }

         fade.setDuration((long)duration);
         TimeInterpolator interpolator = this.linearInterpolator;
         if (showing) {
            interpolator = this.emphasizedInterpolator;
         }

         fade.setInterpolator(interpolator);
         // When another caption was visible, the incoming one waits for the hide duration so that
         // the old one fades out first.
         if (targetState == captionType && currentState != 0) {
            fade.setStartDelay((long)hide);
         }

         animators.add(fade);
         if (targetState == captionType) {
            // When nothing was shown before (state 0), the incoming caption only fades in and does
            // not slide.
            if (currentState == 0) {
               return;
            }

            // The caption slides down from -captionTranslationY to 0 after the hide delay; for
            // example, going from helper to error, helper fades out over 167 ms, then error fades
            // and slides in starting at 167 ms.
            Animator slide = ObjectAnimator.ofFloat(
               view, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0F}
            );
            slide.setDuration((long)this.showDurationShort);
            slide.setInterpolator(this.decelerateInterpolator);
            slide.setStartDelay((long)hide);
            animators.add(slide);
         }
      }

   }

   /**
    * Maps 1 to the helper view and 2 to the error view; any other state, 0 included, gives null.
    */
   public final TextView getTextView(int captionType) {
      Object view;
      if (captionType != 1) {
         if (captionType != 2) {
            view = null;
         } else {
            view = this.errorView;
         }
      } else {
         view = this.helperTextView;
      }

      return (TextView)view;
   }

   public final void updateCaptionState() {
      this.errorText = null;
      // Cancels any running caption animation before choosing a new state.
      this.cancelAnimation();
      // Only while the helper is shown is pendingState recomputed: error when errors are enabled
      // with a non-empty message, otherwise none.
      if (this.captionState == 1) {
         if (this.errorEnabled && !TextUtils.isEmpty(this.errorMessage)) {
            this.pendingState = 2;
         } else {
            this.pendingState = 0;
         }
      }

      boolean animate = this.shouldAnimate(this.helperTextView, "");
      this.setCaptionState(this.captionState, this.pendingState, animate);
   }

   /**
    * Undoes addIndicatorView with the same index rule.
    */
   public final void removeIndicatorView(int index, AppCompatTextView view) {
      LinearLayout area = this.indicatorArea;
      if (area != null) {
         // Index 0 or 1 is removed from the left frame when that frame exists; otherwise the view
         // is removed from the row.
         if (index != 0 && index != 1 || this.leftFrame == null) {
            area.removeView(view);
         } else {
            FrameLayout frame = this.leftFrame;
            frame.removeView(view);
         }

         int remaining = this.captionViewCount - 1;
         this.captionViewCount = remaining;
         area = this.indicatorArea;
         // When the last counted view is gone, the row becomes GONE (8) and no longer takes space.
         if (remaining == 0) {
            area.setVisibility(8);
         }
      }

   }

   /**
    * Animates only when the layout is laid out and enabled and something changes: the pending and
    * shown states differ, the view is null, or its text differs from the given text.
    */
   public final boolean shouldAnimate(AppCompatTextView view, CharSequence text) {
      boolean result;
      label31: {
         TextInputLayout layout = this.inputLayout;
         if (layout.isLaidOut() && layout.isEnabled()) {
            if (this.pendingState != this.captionState || view == null || !TextUtils.equals(view.getText(), text)) {
               result = true;
               break label31;
            }
         }

         result = false;
      }

      return result;
   }

   public final void setCaptionState(int fromState, int toState, boolean animate) {
      // Equal states return at once, without the layout refresh at the end.
      if (fromState == toState) {
         return;
      }

      TextView toView;
      TextView view;
      if (animate) {
         AnimatorSet set = new AnimatorSet();
         this.captionAnimator = set;
         ArrayList<Animator> animators = new ArrayList<>();
         this.addFadeAnimators(animators, this.errorEnabled, this.errorView, 2, fromState, toState);
         this.addFadeAnimators(animators, this.helperTextEnabled, this.helperTextView, 1, fromState, toState);
         // An empty animator as long as the longest child keeps the set running until all children end.
         int count = animators.size();
         // For example, a fade of 167 ms and a slide of 217 ms that each start after 167 ms give a
         // total of 384 ms.
         long totalDuration = 0L;
         for (int index = 0; index < count; index++) {
            Animator child = animators.get(index);
            long startDelay = child.getStartDelay();
            totalDuration = Math.max(totalDuration, child.getDuration() + startDelay);
         }
         // ValueAnimator.ofInt(0, 0) animates nothing and only fills time.
         Animator spacer = ValueAnimator.ofInt(0, 0);
         spacer.setDuration(totalDuration);
         animators.add(0, spacer);
         set.playTogether(animators);
         final TextView fromView = this.getTextView(fromState);
         toView = this.getTextView(toState);
         // On this path captionState is not set here; the listener gets both states and both views
         // to complete the switch.
         set.addListener(new CaptionAnimationListener(this, toState, fromView, fromState, toView));
         set.start();
      } else if (fromState != toState) {
         // The incoming caption, when there is one, becomes VISIBLE at full alpha at once.
         if (toState != 0) {
            view = this.getTextView(toState);
            if (view != null) {
               view.setVisibility(0);
               view.setAlpha(1.0F);
            }
         }

         if (fromState != 0) {
            view = this.getTextView(fromState);
            if (view != null) {
               // The outgoing caption becomes INVISIBLE (4), keeping its space; hiding the helper
               // also clears its text.
               view.setVisibility(4);
               if (fromState == 1) {
                  view.setText((CharSequence)null);
               }
            }
         }

         this.captionState = toState;
      }

      // Both paths reach these layout calls, with animate passed on to w.
      TextInputLayout layout = this.inputLayout;
      layout.t();
      layout.w(animate, false);
      layout.z();
   }
}
