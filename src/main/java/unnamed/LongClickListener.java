package unnamed;

import android.view.View;

// Kinds 4 (its text) and 5 (the whole row): a long press on a call record row in a RongCloud chat is taken; no menu opens.
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
