package unnamed;

import android.view.View;

import com.bw.anchor.call.widget.CallControlView;

/** A CallControlView button's click, passed on to the view's listener with the button's index. */
public final class CallControlClickListener implements View.OnClickListener {
    public final CallControlView view;
    public final int index;

    public CallControlClickListener(CallControlView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override public void onClick(View v) {
        if (view.listener != null) view.listener.onControl(index);
    }
}
