package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cLive.video.R;

// The views of item_agency_setting (one settings row): the row itself (root, rootView), its title and its end text.
public final class DanmakuBinding {
    public final View root;
    public final RelativeLayout rootView;
    public final TextView titleView;
    public final TextView endView;

    private DanmakuBinding(RelativeLayout rootView) {
        this.root = rootView;
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.tvItemTitle);
        this.endView = rootView.findViewById(R.id.tvItemEnd);
    }

    public static DanmakuBinding inflate(LayoutInflater inflater) {
        return new DanmakuBinding((RelativeLayout) inflater.inflate(R.layout.item_agency_setting, null, false));
    }
}
