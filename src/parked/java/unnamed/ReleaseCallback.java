/*
 * Zero-argument callback that passes the holder's hosted view to its release block and then
 * detaches the holder, so the block sees the view before detachment.
 */
package unnamed;

import android.view.View;

public final class ReleaseCallback extends LambdaBase implements Function0 {
    final HostedViewHolder outer;

    public ReleaseCallback(HostedViewHolder holder) {
        super(0);
        this.outer=holder;
    }

    @Override
    public final Object invoke() {

        View view = this.outer.hostedView;
        this.outer.getReleaseBlock().invoke(view);
        HostedViewHolder.detach(this.outer);
        return UnitValue.UNIT;
    }
}
