/*
 * Forwards host events to an owner, selecting the event by kind: 0 takes a Configuration, 1 an
 * Integer level, 2 multi-window info, and any other kind picture-in-picture info. Each case acts
 * only when owner.N() returns true and passes false as the final argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentHostConsumer implements ValueConsumer {
    public final int kind;
    public final androidx.fragment.app.x owner;

    @Override
    public final void accept(Object obj) {
        int optionType = this.kind;
        androidx.fragment.app.x fmConfig = this.owner;
        switch (optionType) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fmConfig.N()) {
                    fmConfig.i(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer level = (Integer) obj;
                // Only a level of exactly 80 calls m(false); any other value is ignored. A null
                // Integer throws on unboxing.
                if (fmConfig.N() && level.intValue() == 80) {
                    fmConfig.m(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                if (fmConfig.N()) {
                    fmConfig.n(multiWindowInfo.isInMultiWindowMode, false);
                    return;
                }
                return;
            default:
                PictureInPictureInfo pictureInPictureInfo = (PictureInPictureInfo) obj;
                if (fmConfig.N()) {
                    fmConfig.s(pictureInPictureInfo.isInPictureInPictureMode, false);
                    return;
                }
                return;
        }
    }

    /**
     * Kind fixes which argument type accept casts to, so passing a mismatched object throws
     * ClassCastException.
     */
    public FragmentHostConsumer(androidx.fragment.app.x xVar, int i) {
        this.kind = i;
        this.owner = xVar;
    }
}
