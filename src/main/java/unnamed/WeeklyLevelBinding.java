/*
 * Holds the views of the weekly-level layout, grouped as tiers A, B and C plus an "other" level,
 * and hands out the layout root through op6.getRoot. The constructor only stores the references it
 * is given. It does no lookup and no null check, so every field is exactly what the caller passed,
 * null included. Tier A's progress is typed as a plain View, while B, C and "other" are
 * ProgressBars, so code that drives tier A cannot set a progress value on it the way it can for
 * the other tiers.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of view_anchor_weekly_level (AnchorWeeklyLevelView's three tiers A, B, C and the level beyond). */
public final class WeeklyLevelBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivLevelA, ivLevelB, ivLevelC, ivLevelTips;
    public final View progressLevelA;
    public final ProgressBar progressLevelB, progressLevelC, progressLevelOther;
    public final AppCompatTextView tvBonusA, tvBonusB, tvBonusC, tvLevelA, tvLevelB, tvLevelC, tvLevelTips;
    public final AppCompatTextView tvProgressLevelB, tvProgressLevelC;
    public final View tvTriangleA, tvTriangleB, tvTriangleC, viewLevelA, viewLevelB, viewLevelC, viewLevelOther, viewProgressBg;

    /**
     * Arguments are matched by position. Many of them share a type, so swapping two of them still
     * compiles and silently binds the wrong view to a field.
     */
    public WeeklyLevelBinding(ConstraintLayout root, AppCompatImageView ivLevelA, AppCompatImageView ivLevelB,
                              AppCompatImageView ivLevelC, AppCompatImageView ivLevelTips, View progressLevelA,
                              ProgressBar progressLevelB, ProgressBar progressLevelC, ProgressBar progressLevelOther,
                              AppCompatTextView tvBonusA, AppCompatTextView tvBonusB, AppCompatTextView tvBonusC,
                              AppCompatTextView tvLevelA, AppCompatTextView tvLevelB, AppCompatTextView tvLevelC,
                              AppCompatTextView tvLevelTips, AppCompatTextView tvProgressLevelB, AppCompatTextView tvProgressLevelC,
                              View tvTriangleA, View tvTriangleB, View tvTriangleC, View viewLevelA, View viewLevelB,
                              View viewLevelC, View viewLevelOther, View viewProgressBg) {
        this.root = root;
        this.ivLevelA = ivLevelA;
        this.ivLevelB = ivLevelB;
        this.ivLevelC = ivLevelC;
        this.ivLevelTips = ivLevelTips;
        this.progressLevelA = progressLevelA;
        this.progressLevelB = progressLevelB;
        this.progressLevelC = progressLevelC;
        this.progressLevelOther = progressLevelOther;
        this.tvBonusA = tvBonusA;
        this.tvBonusB = tvBonusB;
        this.tvBonusC = tvBonusC;
        this.tvLevelA = tvLevelA;
        this.tvLevelB = tvLevelB;
        this.tvLevelC = tvLevelC;
        this.tvLevelTips = tvLevelTips;
        this.tvProgressLevelB = tvProgressLevelB;
        this.tvProgressLevelC = tvProgressLevelC;
        this.tvTriangleA = tvTriangleA;
        this.tvTriangleB = tvTriangleB;
        this.tvTriangleC = tvTriangleC;
        this.viewLevelA = viewLevelA;
        this.viewLevelB = viewLevelB;
        this.viewLevelC = viewLevelC;
        this.viewLevelOther = viewLevelOther;
        this.viewProgressBg = viewProgressBg;
    }

    /**
     * Returns the ConstraintLayout passed as the constructor's first argument, unchanged.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
