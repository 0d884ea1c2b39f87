package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;

import kotlin.jvm.internal.Ref;

/**
 * Runs once the weekly level's bar is laid out: moves the beans text over the bar's filled end
 * (kind 0: tier C's bar and text, kind 1: tier B's), keeping it inside the bar.
 */
public final class ProgressUpdater implements Runnable {
    public final AnchorWeeklyLevelView view;
    public final Ref.IntRef percent;
    public final int kind;

    public ProgressUpdater(AnchorWeeklyLevelView view, Ref.IntRef percent, int kind) {
        this.view = view;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WeeklyLevelBinding binding = view.binding;
        ProgressBar bar = kind == 0 ? binding.progressLevelC : binding.progressLevelB;
        View text = kind == 0 ? binding.tvProgressLevelC : binding.tvProgressLevelB;
        float end = bar.getX() + bar.getWidth() * Math.min(percent.element, 100) / 100f;
        float x = Math.max(bar.getX(), Math.min(end - text.getWidth() / 2f, bar.getX() + bar.getWidth() - text.getWidth()));
        text.setX(x);
    }
}
