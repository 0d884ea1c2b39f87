package unnamed;

import android.view.View;

// Kinds 7 (its text) and 8 (the whole row): a tap on a call record row in a RongCloud chat is taken and does nothing
// (VideoLineViewProvider.onItemClick does not handle it either).
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
