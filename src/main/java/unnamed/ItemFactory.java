package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cLive.video.R;

// Builds a list screen's state view: 0 loading, 1 empty, 2 error, 3 no network (a centred text).
public final class ItemFactory {
    private static final int[] TEXTS = {R.string.state_loading, R.string.state_empty, R.string.state_error, R.string.state_no_network};

    public View create(Context context, ViewGroup parent, int index) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_list_state, parent, false);
        view.setText(TEXTS[index]);
        return view;
    }
}
