package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cLive.video.R;

// The views of item_agency_setting (one settings row): the row itself (root, rootView), its title and its end text.
// Kind 1: chat_lib_fragment_danmaku, whose root is the DanmakuView (view to the fragment, danmakuView to the live room).
public final class DanmakuBinding {
    public final View root;
    public final RelativeLayout rootView;
    public final TextView titleView;
    public final TextView endView;
    public final View view;
    public final View danmakuView;

    private DanmakuBinding(RelativeLayout rootView) {
        this.root = rootView;
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.tvItemTitle);
        this.endView = rootView.findViewById(R.id.tvItemEnd);
        this.view = this.danmakuView = null;
    }

    public DanmakuBinding(View root, View view, int kind) {
        this.root = root;
        this.rootView = null;
        this.titleView = this.endView = null;
        this.view = this.danmakuView = view;
    }

    public static DanmakuBinding inflate(LayoutInflater inflater) {
        return new DanmakuBinding((RelativeLayout) inflater.inflate(R.layout.item_agency_setting, null, false));
    }
}
