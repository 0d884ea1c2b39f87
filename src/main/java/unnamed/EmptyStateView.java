package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

// Swaps a content view for one of its state views (0 loading, 1 empty, 2 error, 3 no network). The state views are placed
// in the content's parent with a copy of the content's layout; a tap on a state view tells the listener which state it was.
public final class EmptyStateView {
    public final DanmakuFilters config;
    public OnStateClickListener listener;

    public EmptyStateView(DanmakuFilters config) {
        this.config = config;
        View[] views = views();
        ViewGroup parent = (ViewGroup) config.target.getParent();
        for (int i = 0; i < views.length; i++) {
            int state = i;
            views[i].setVisibility(View.GONE);
            views[i].setOnClickListener(v -> {
                if (listener != null) listener.onClick(state);
            });
            if (parent != null) parent.addView(views[i], sameArea(config.target.getLayoutParams()));
        }
    }

    // A new layout with the content's size and constraints (ConstraintLayout's own copy would share the content's solver widget).
    private static ViewGroup.LayoutParams sameArea(ViewGroup.LayoutParams params) {
        if (!(params instanceof ConstraintLayout.LayoutParams)) return new ViewGroup.LayoutParams(params);
        ConstraintLayout.LayoutParams source = (ConstraintLayout.LayoutParams) params;
        ConstraintLayout.LayoutParams copy = new ConstraintLayout.LayoutParams(source.width, source.height);
        copy.topToTop = source.topToTop;
        copy.topToBottom = source.topToBottom;
        copy.bottomToBottom = source.bottomToBottom;
        copy.bottomToTop = source.bottomToTop;
        copy.startToStart = source.startToStart;
        copy.startToEnd = source.startToEnd;
        copy.endToEnd = source.endToEnd;
        copy.endToStart = source.endToStart;
        copy.validate();
        return copy;
    }

    private View[] views() {
        return new View[]{config.stateView0, config.stateView1, config.stateView2, config.stateView3};
    }

    public void showState(int state) {
        show(state);
    }

    public void show(int state) {
        View[] views = views();
        for (int i = 0; i < views.length; i++) views[i].setVisibility(i == state ? View.VISIBLE : View.GONE);
        config.target.setVisibility(View.INVISIBLE);
    }

    public void hide() {
        for (View view : views()) view.setVisibility(View.GONE);
        config.target.setVisibility(View.VISIBLE);
    }

    public interface OnStateClickListener {
        void onClick(int state);
    }
}
