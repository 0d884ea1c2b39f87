package unnamed;

import com.bw.anchor.mine.AnchorFragment;

import kotlin.jvm.functions.Function0;

/** Kind 2: a banner without a link on the anchor home opens the live room, as the go-live answer routes it. */
public final class FragmentActionListener implements Function0 {
    public final AnchorFragment fragment;
    public final int kind;

    public FragmentActionListener(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            fragment.openRoom2();
        }
        return UnitValue.UNIT;
    }
}
