/*
 * Shows an anchor's weekly bean tiers: three tier labels with bonuses, progress bars between
 * tiers, per-tier icons, a tips line and a tips icon. The constructor inflates the layout and
 * binds each required child, failing on the first one that is missing. setWeeklyLevel then reads
 * an AnchorWeeklyLevelVo and finds the highest of the first three tiers whose bean threshold the
 * anchor's beans reach. It highlights that tier, fills the matching progress bar with the grouped
 * bean count, and wires the tips icon to the chosen tips text. Before choosing, it resets the
 * bonus backgrounds and two bars, so it can be called again with new data.
 */
package com.bw.anchor.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.pojo.AnchorWeeklyLevelVo;
import com.cLive.video.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;
import unnamed.ClickActionListener;
import unnamed.Logger2;
import unnamed.ProgressUpdater;
import unnamed.ViewUtils;
import unnamed.WeeklyLevelBinding;
import unnamed.WeeklyLevelListener;

public final class AnchorWeeklyLevelView extends ConstraintLayout {

    public static final int STABLE = 0;
    @NonNull
    public final WeeklyLevelBinding binding;

    public AnchorWeeklyLevelView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorWeeklyLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorWeeklyLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with this view as parent attaches the layout and returns this view, so root is
        // cast to ConstraintLayout for the binding.
        View root = View.inflate(getContext(), R.layout.view_anchor_weekly_level, this);
        // missingId is advanced before each lookup, so the error below names the first absent
        // view, in the order the lookups run.
        int missingId = R.id.ivLevelA;
        AppCompatImageView ivLevelA = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLevelA, root);
        if (ivLevelA != null) {
            missingId = R.id.ivLevelB;
            AppCompatImageView ivLevelB = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLevelB, root);
            if (ivLevelB != null) {
                missingId = R.id.ivLevelC;
                AppCompatImageView ivLevelC = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLevelC, root);
                if (ivLevelC != null) {
                    missingId = R.id.ivLevelTips;
                    AppCompatImageView ivLevelTips = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLevelTips, root);
                    if (ivLevelTips != null) {
                        missingId = R.id.progressLevelA;
                        View progressLevelA = ViewUtils.findChildViewById(R.id.progressLevelA, root);
                        if (progressLevelA != null) {
                            missingId = R.id.progressLevelB;
                            ProgressBar progressLevelB = (ProgressBar) ViewUtils.findChildViewById(R.id.progressLevelB, root);
                            if (progressLevelB != null) {
                                missingId = R.id.progressLevelC;
                                ProgressBar progressLevelC = (ProgressBar) ViewUtils.findChildViewById(R.id.progressLevelC, root);
                                if (progressLevelC != null) {
                                    missingId = R.id.progressLevelOther;
                                    ProgressBar progressLevelOther = (ProgressBar) ViewUtils.findChildViewById(R.id.progressLevelOther, root);
                                    if (progressLevelOther != null) {
                                        missingId = R.id.tvBonusA;
                                        AppCompatTextView tvBonusA = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBonusA, root);
                                        if (tvBonusA != null) {
                                            missingId = R.id.tvBonusB;
                                            AppCompatTextView tvBonusB = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBonusB, root);
                                            if (tvBonusB != null) {
                                                missingId = R.id.tvBonusC;
                                                AppCompatTextView tvBonusC = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBonusC, root);
                                                if (tvBonusC != null) {
                                                    missingId = R.id.tvLevelA;
                                                    AppCompatTextView tvLevelA = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLevelA,
                                                            root);
                                                    if (tvLevelA != null) {
                                                        missingId = R.id.tvLevelB;
                                                        AppCompatTextView tvLevelB = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLevelB,
                                                                root);
                                                        if (tvLevelB != null) {
                                                            missingId = R.id.tvLevelC;
                                                            AppCompatTextView tvLevelC = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLevelC,
                                                                    root);
                                                            if (tvLevelC != null) {
                                                                missingId = R.id.tvLevelTips;
                                                                AppCompatTextView tvLevelTips = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvLevelTips,
                                                                        root);
                                                                if (tvLevelTips != null) {
                                                                    missingId = R.id.tvProgressLevelB;
                                                                    AppCompatTextView tvProgressLevelB = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvProgressLevelB,
                                                                            root);
                                                                    if (tvProgressLevelB != null) {
                                                                        missingId = R.id.tvProgressLevelC;
                                                                        AppCompatTextView tvProgressLevelC = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvProgressLevelC,
                                                                                root);
                                                                        if (tvProgressLevelC != null) {
                                                                            missingId = R.id.tvTriangleA;
                                                                            View tvTriangleA = ViewUtils.findChildViewById(R.id.tvTriangleA, root);
                                                                            if (tvTriangleA != null) {
                                                                                missingId = R.id.tvTriangleB;
                                                                                View tvTriangleB = ViewUtils.findChildViewById(R.id.tvTriangleB, root);
                                                                                if (tvTriangleB != null) {
                                                                                    missingId = R.id.tvTriangleC;
                                                                                    View tvTriangleC = ViewUtils.findChildViewById(R.id.tvTriangleC, root);
                                                                                    if (tvTriangleC != null) {
                                                                                        missingId = R.id.viewLevelA;
                                                                                        View viewLevelA = ViewUtils.findChildViewById(R.id.viewLevelA, root);
                                                                                        if (viewLevelA != null) {
                                                                                            missingId = R.id.viewLevelB;
                                                                                            View viewLevelB = ViewUtils.findChildViewById(R.id.viewLevelB, root);
                                                                                            if (viewLevelB != null) {
                                                                                                missingId = R.id.viewLevelC;
                                                                                                View viewLevelC = ViewUtils.findChildViewById(R.id.viewLevelC, root);
                                                                                                if (viewLevelC != null) {
                                                                                                    missingId = R.id.viewLevelOther;
                                                                                                    View viewLevelOther = ViewUtils.findChildViewById(R.id.viewLevelOther, root);
                                                                                                    if (viewLevelOther != null) {
                                                                                                        missingId = R.id.viewProgressBg;
                                                                                                        View viewProgressBg = ViewUtils.findChildViewById(R.id.viewProgressBg, root);
                                                                                                        if (viewProgressBg != null) {
                                                                                                            this.binding = new WeeklyLevelBinding((ConstraintLayout) root, ivLevelA,
                                                                                                                    ivLevelB, ivLevelC, ivLevelTips, progressLevelA, progressLevelB,
                                                                                                                    progressLevelC, progressLevelOther, tvBonusA, tvBonusB, tvBonusC,
                                                                                                                    tvLevelA, tvLevelB, tvLevelC, tvLevelTips, tvProgressLevelB,
                                                                                                                    tvProgressLevelC, tvTriangleA, tvTriangleB, tvTriangleC,
                                                                                                                    viewLevelA, viewLevelB, viewLevelC, viewLevelOther,
                                                                                                                    viewProgressBg);
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Throwing null raises a NullPointerException,
        // so construction never finishes with a partial binding.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    @SuppressLint("SetTextI18n")
    public void setWeeklyLevel(AnchorWeeklyLevelVo vo) {
        // Needs four levels: tiers A, B and C plus the tier beyond C, which is the progress target
        // once C is passed. With a null vo or fewer levels, the view is left exactly as it was.
        if (vo == null || vo.getLevels().size() < 4) {
            return;
        }
        // tips.element is the tips text captured by the tips icon click below. It starts empty
        // and keeps that value if no branch matches.
        Ref.ObjectRef tips = new Ref.ObjectRef();
        tips.element = "";
        // Only the first three tiers can become currentItem; the fourth only serves as the target
        // for progress past C.
        Iterable<AnchorWeeklyLevelVo.Level> levels = vo.getLevels().subList(0, 3);
        String currentItem = "";
        // currentItem ends as the last of tiers A, B and C whose beans threshold myBeans reaches, so levels must
        // be in ascending bean order. With thresholds 100, 500, 2000, 5000 and myBeans 600 it
        // becomes B's level. If no threshold is reached it stays empty.
        for (AnchorWeeklyLevelVo.Level level : levels) {
            // A threshold equal to myBeans counts as reached: with A at 100 and myBeans 100, A's
            // level is taken.
            if (vo.getMyBeans() >= level.getBeans()) {
                currentItem = String.valueOf(level.getLevel());
            }
        }
        // These indexes are valid after the size check. The elements may still be null, which the
        // ternaries below guard against.
        AnchorWeeklyLevelVo.Level levelA = vo.getLevels().get(0);
        AnchorWeeklyLevelVo.Level levelB = vo.getLevels().get(1);
        AnchorWeeklyLevelVo.Level levelC = vo.getLevels().get(2);
        AnchorWeeklyLevelVo.Level levelBeyondC = vo.getLevels().get(3);
        // Bonus and level labels are rewritten on every call; a null tier gives null text, which a
        // TextView shows as empty.
        binding.tvBonusA.setText(levelA != null ? levelA.getBonus() : null);
        binding.tvBonusB.setText(levelB != null ? levelB.getBonus() : null);
        binding.tvBonusC.setText(levelC != null ? levelC.getBonus() : null);
        binding.tvLevelA.setText(levelA != null ? levelA.getLevel() : null);
        binding.tvLevelB.setText(levelB != null ? levelB.getLevel() : null);
        binding.tvLevelC.setText(levelC != null ? levelC.getLevel() : null);
        // Reset before a branch is chosen. Both bars are hidden and all three bonus labels and
        // triangles get the normal background below. This way a highlight from an earlier call
        // does not linger when the tier drops.
        binding.progressLevelA.setVisibility(View.GONE);
        binding.progressLevelOther.setVisibility(View.GONE);
        TextView tvBonusC = binding.tvBonusC;
        View tvTriangleC = binding.tvTriangleC;
        TextView tvBonusB = binding.tvBonusB;
        View tvTriangleB = binding.tvTriangleB;
        TextView tvBonusA = binding.tvBonusA;
        View tvTriangleA = binding.tvTriangleA;
        tvBonusC.setBackgroundResource(R.drawable.shape_bg_progress_tv_normal);
        tvTriangleC.setBackgroundResource(R.drawable.shape_progress_triangle_normal);
        tvBonusB.setBackgroundResource(R.drawable.shape_bg_progress_tv_normal);
        tvTriangleB.setBackgroundResource(R.drawable.shape_progress_triangle_normal);
        tvBonusA.setBackgroundResource(R.drawable.shape_bg_progress_tv_normal);
        tvTriangleA.setBackgroundResource(R.drawable.shape_progress_triangle_normal);
        // percent.element carries the computed percentage into the ProgressUpdater posted below.
        Ref.IntRef percent = new Ref.IntRef();
        // formatted keeps "0" unless the grouping step runs. Only one branch runs per call, so its
        // value never carries from one branch to another.
        String formatted = "0";
        // Branch C: the beans reached tier C's threshold. A null levelC yields null here and
        // equals(null) is false, so levelC is non-null whenever this branch runs. Branches are
        // tried C, then B, then A, so equal level strings would resolve to the higher tier.
        if (currentItem.equals(levelC != null ? levelC.getLevel() : null)) {
            binding.progressLevelA.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the hidden views' space, so the rest of the layout
            // does not shift between branches.
            binding.progressLevelB.setVisibility(View.INVISIBLE);
            binding.tvProgressLevelB.setVisibility(View.INVISIBLE);
            binding.progressLevelC.setVisibility(View.INVISIBLE);
            binding.tvProgressLevelC.setVisibility(View.INVISIBLE);
            binding.tvLevelTips.setText(levelC.getTips());
            tips.element = levelC.getTips();
            tvBonusC.setBackgroundResource(R.drawable.shape_bg_progress_tv_select);
            tvTriangleC.setBackgroundResource(R.drawable.shape_progress_triangle_select);
            // All three icons become visible: C gets the current-tier icon, A and B the reached
            // icon.
            binding.ivLevelC.setVisibility(View.VISIBLE);
            binding.ivLevelB.setVisibility(View.VISIBLE);
            binding.ivLevelA.setVisibility(View.VISIBLE);
            binding.ivLevelC.setImageResource(R.drawable.icon_level_current);
            binding.ivLevelB.setImageResource(R.drawable.ic_level_get_svg);
            binding.ivLevelA.setImageResource(R.drawable.ic_level_get_svg);
            // Requires strictly more beans than C's threshold: with C at 2000, myBeans 2000 skips
            // this block and 2001 enters it. Here tips.element switches to the beyond-C tips,
            // while tvLevelTips keeps C's text.
            if (levelBeyondC != null && vo.getMyBeans() > levelC.getBeans()) {
                tips.element = levelBeyondC.getTips();
                AppCompatTextView tvProgressLevelC = (AppCompatTextView) binding.tvProgressLevelC;
                tvProgressLevelC.setVisibility(View.VISIBLE);
                String beansText = "" + vo.getMyBeans();
                // Any exception leaves beansText as the plain, ungrouped number.
                try {
                    // 每三位数字加一个逗号
                    if (!TextUtils.isEmpty(beansText)) {
                        // Grouping works on the reversed digits. A comma goes after each three
                        // digits that another digit follows, then the string is reversed back.
                        // 1234567 becomes "7654321", then "765,432,1", then "1,234,567". 600 has
                        // no fourth digit and stays "600".
                        StringBuffer buffer = new StringBuffer().append(beansText).reverse();
                        String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(buffer.toString()).replaceAll("$1,");
                        formatted = new StringBuffer().append(grouped).reverse().toString();
                    }
                    beansText = formatted;
                } catch (Exception ignored) {
                }
                tvProgressLevelC.setText(beansText);
                ProgressBar progressBar = (ProgressBar) binding.progressLevelOther;
                progressBar.setVisibility(View.VISIBLE);
                // Progress toward the beyond-C tier: 3000 beans against 5000 gives 0.6 × 100 = 60.
                // The float division keeps the fraction, where integer division would give 0 for
                // any count below the target.
                progressBar.setProgress((int) ((float) vo.getMyBeans() / levelBeyondC.getBeans() * 100.0F));
            }
        } else if (currentItem.equals(levelB != null ? levelB.getLevel() : null)) {
            AppCompatTextView tvProgressLevelC2 = (AppCompatTextView) binding.tvProgressLevelC;
            String beansText = "" + vo.getMyBeans();
            try {
                // 每三位数字加一个逗号
                if (!TextUtils.isEmpty(beansText)) {
                    StringBuffer buffer = new StringBuffer().append(beansText).reverse();
                    String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(buffer.toString()).replaceAll("$1,");
                    formatted = new StringBuffer().append(grouped).reverse().toString();
                }
                beansText = formatted;
            } catch (Exception ignored) {
            }
            tvProgressLevelC2.setText(beansText);
            // A marquee scrolls only while the text is single-line and selected, hence the
            // setSingleLine and setSelected calls that follow.
            tvProgressLevelC2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvProgressLevelC2.setSingleLine(true);
            tvProgressLevelC2.setSelected(true);
            tvProgressLevelC2.setFocusable(true);
            tvProgressLevelC2.setFocusableInTouchMode(true);
            tvBonusB.setBackgroundResource(R.drawable.shape_bg_progress_tv_select);
            tvTriangleB.setBackgroundResource(R.drawable.shape_progress_triangle_select);
            binding.tvLevelTips.setText(levelB.getTips());
            tips.element = levelB.getTips();
            ProgressBar progressBar2 = (ProgressBar) binding.progressLevelC;
            progressBar2.setVisibility(View.VISIBLE);
            tvProgressLevelC2.setVisibility(View.VISIBLE);
            binding.progressLevelB.setVisibility(View.INVISIBLE);
            binding.tvProgressLevelB.setVisibility(View.INVISIBLE);
            // Resource id 0 clears the image, since C is not reached yet; B is marked current and
            // A reached.
            binding.ivLevelC.setImageResource(0);
            binding.ivLevelB.setImageResource(R.drawable.icon_level_current);
            binding.ivLevelA.setImageResource(R.drawable.ic_level_get_svg);
            if (levelC != null) {
                // 600 beans against C's 2000 gives 0.3 × 100 = 30. The same value stays in
                // percent.element for the ProgressUpdater.
                percent.element = (int) ((float) vo.getMyBeans() / levelC.getBeans() * 100.0F);
                progressBar2.setProgress(percent.element);
                // post queues the ProgressUpdater to run later on the UI thread, after this method
                // returns. It gets this view, the shared percent holder and the constant 0; branch
                // A passes 1.
                progressBar2.post(new ProgressUpdater(this, percent, 0));
            }
        } else if (currentItem.equals(levelA != null ? levelA.getLevel() : null)) {
            binding.tvLevelTips.setText(levelA.getTips());
            tips.element = levelA.getTips();
            AppCompatTextView tvProgressLevelB = (AppCompatTextView) binding.tvProgressLevelB;
            String beansText = "" + vo.getMyBeans();
            try {
                // 每三位数字加一个逗号
                if (!TextUtils.isEmpty(beansText)) {
                    StringBuffer buffer = new StringBuffer().append(beansText).reverse();
                    String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(buffer.toString()).replaceAll("$1,");
                    formatted = new StringBuffer().append(grouped).reverse().toString();
                }
                beansText = formatted;
            } catch (Exception ignored) {
            }
            tvProgressLevelB.setText(beansText);
            tvProgressLevelB.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvProgressLevelB.setSingleLine(true);
            tvProgressLevelB.setSelected(true);
            tvProgressLevelB.setFocusable(true);
            tvProgressLevelB.setFocusableInTouchMode(true);
            binding.progressLevelC.setVisibility(View.INVISIBLE);
            binding.tvProgressLevelC.setVisibility(View.INVISIBLE);
            binding.progressLevelB.setVisibility(View.VISIBLE);
            binding.tvProgressLevelB.setVisibility(View.VISIBLE);
            tvBonusA.setBackgroundResource(R.drawable.shape_bg_progress_tv_select);
            tvTriangleA.setBackgroundResource(R.drawable.shape_progress_triangle_select);
            // All three icons are cleared first. Further down, A gets the reached icon back only
            // when the progress toward B is at least 1.
            binding.ivLevelC.setImageResource(0);
            binding.ivLevelB.setImageResource(0);
            binding.ivLevelA.setImageResource(0);
            if (levelB != null) {
                ProgressBar progressBar3 = (ProgressBar) binding.progressLevelB;
                // 300 beans against B's 500 gives 60. 2 beans against 500 gives 0.4, which the int
                // cast truncates to 0, so A keeps no icon.
                percent.element = (int) ((float) vo.getMyBeans() / levelB.getBeans() * 100.0F);
                progressBar3.setProgress(percent.element);
                if (percent.element > 0) {
                    binding.ivLevelA.setImageResource(R.drawable.ic_level_get_svg);
                }
                // Posted the same way as in branch B, but with the constant 1.
                progressBar3.post(new ProgressUpdater(this, percent, 1));
            }
        }
        // Runs on every path, including when no tier matched and the tips stay empty. It is set
        // after the branches, so the listener holds the tips chosen above. setOnClickListener
        // replaces any listener from an earlier call.
        binding.ivLevelTips.setOnClickListener(new ClickActionListener(12, tips));
    }

    public void setListener(WeeklyLevelListener weeklyLevelListener) {
        // 监听器不会被保存
    }
}
